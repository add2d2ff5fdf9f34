package ru.fenmevio.express.core_navigation.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * data class для передачи настроек группового чата
 * через интенты.
 */
@Parcelize
data class GroupChatSettingsData(

    /**
     * Идентификатор чата
     */
    val chatId: String,

    /**
     * Название чата
     */
    val name: String,

    /**
     * Аватар чата
     */
    val avatar: String?,

    /**
     * Тип чата
     */
    val type: String,

    /**
     * Флаг, включено ли шифрование
     */
    val isEncryptionEnabled: Boolean,

    /**
     * Флаг, включено ли создание тредов
     */
    val isThreadsEnabled: Boolean,

    /**
     * Тип тех, кто может добавлять участников
     */
    val membersType: String

) : Parcelable
