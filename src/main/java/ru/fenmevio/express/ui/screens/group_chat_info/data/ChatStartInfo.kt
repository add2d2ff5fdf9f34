/*
 * Holds the starting state of a chat as a Parcelable value so it can travel in a Bundle. When
 * avatarHash and avatarInitials are not passed, they take the values of chatId and name.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.data

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ChatStartInfo(
    val chatId: String,
    val chatType: String,
    val amIAdmin: Boolean,
    val name: String,
    val avatarHash: String = chatId,
    val avatarInitials: String = name,
    val membersType: String,
    val myConnectionType: String,
    val avatarUrl: String? = null,
    val membersTypeIcon: Int,
    val isNotificationEnabled: Boolean,
    val isLeft: Boolean = false,
    val isEndedCall: Boolean = false,
    val threadEnabled: Boolean,
    val isActive: Boolean = true,
    val parentChatId: String? = null,
    val isOpenChat: Boolean = false,
    val parentIsActive: Boolean = true
) : Parcelable
