/*
 * Parcelable chat snapshot with its id, type, display name, avatar and membership connection
 * types, able to travel in a Bundle or Intent.
 */
package ru.fenmevio.express.data.model.chat

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChatInfoVo(
    val chatId: String,
    val chatType: String,

    val name: String,
    val avatar: String?,
    val membersType: String,
    val myConnType: String?,

    val isTrustedCtsUsers: Boolean = false
) : Parcelable
