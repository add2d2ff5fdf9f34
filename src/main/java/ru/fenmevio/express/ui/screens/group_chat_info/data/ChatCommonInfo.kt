/*
 * Parcelable snapshot of a chat's details, so it can travel in Android bundles; the avatar hash
 * and initials default to the chat id and name when omitted.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChatCommonInfo(
    val chatId: String,
    val avatarHash: String = chatId,
    val chatType: String,
    val name: String,
    val avatarInitials: String = name,
    val membersType: String,
    val myConnectionType: String,
    val avatarUrl: String? = null,
    val membersTypeIcon: Int,
    val isNotificationEnabled: Boolean,
    val isOpenChat: Boolean,
    val parentChatId: String? = null,
    val parentIsActive: Boolean = true
) : Parcelable {
    /**
     * True whenever a parent chat id is set, even if parentIsActive is false.
     */
    fun isThread(): Boolean {
        return parentChatId != null
    }
}
