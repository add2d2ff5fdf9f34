/*
 * Immutable value holder for a room chat; imAdmin defaults to false and unreadCounter to zero when
 * a caller omits them.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

data class CallRoomChatMeta(
    val roomChatId: String,
    val chatName: String,
    val chatAvatar: String?,
    val myConnType: String,
    val membersType: String,
    val imAdmin: Boolean = false,
    val unreadCounter: Int = 0
)
