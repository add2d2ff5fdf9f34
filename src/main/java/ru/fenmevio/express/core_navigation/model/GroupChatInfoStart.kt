package ru.fenmevio.express.core_navigation.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * data class для передачи данных о групповом чате
 * через интенты.
 */
@Parcelize
data class GroupChatInfoStart(

    /**
     * Идентификатор чата
     */
    val chatId: String,

    /**
     * Присоединяется ли пользователь к чату
     */
    val isJoining: Boolean = false,

    /**
     * Объект, содержащий в себе различные данные чата.
     */
    val chatInfo: Parcelable?

) : Parcelable
