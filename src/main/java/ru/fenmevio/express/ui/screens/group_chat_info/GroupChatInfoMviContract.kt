/*
 * Extension predicates that classify a state by admin role, chat type, membership and threads.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

fun GroupChatInfoState.isAdmin(): Boolean =
    this is GroupChatInfoState.ChatMember &&
        (role == MemberRole.GROUP_ADMIN || role == MemberRole.CHANNEL_ADMIN)

fun GroupChatInfoState.isChannel(): Boolean =
    this is ChatCommonState && this.commonInfo.chatType == "channel"

/**
 * A Joining state also counts as left.
 */
fun GroupChatInfoState.isLeft(): Boolean =
    this is GroupChatInfoState.Left || this is GroupChatInfoState.Joining

fun GroupChatInfoState.isThread(): Boolean =
    this is GroupChatInfoState.Thread

/**
 * False for every state other than ChatMember.
 */
fun GroupChatInfoState.isThreadsEnabled(): Boolean =
    (this as? GroupChatInfoState.ChatMember)?.threadsEnabled == true
