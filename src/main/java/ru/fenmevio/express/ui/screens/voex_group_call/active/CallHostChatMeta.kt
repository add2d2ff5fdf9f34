/*
 * Immutable value holder for a host chat; data-class equality compares all seven fields, and
 * imAdmin defaults to false.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

data class CallHostChatMeta(
    val hostChatId: String,
    val chatName: String,
    val chatAvatar: String?,
    val myConnType: String,
    val membersType: String,
    val imAdmin: Boolean = false,
    val chatType: String
)
