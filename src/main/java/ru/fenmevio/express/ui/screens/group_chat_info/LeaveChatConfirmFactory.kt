/*
 * Picks one of three leave confirm dialogs for the captured state. The channel and regular chat
 * dialogs dispatch OnChatLeaveConfirm, while the thread dialog dispatches OnLeaveThreadClick.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.R

/**
 * Produces the leave confirm-dialog effect for the given [GroupChatInfoState].
 * Messages differ for channels, threads, and regular chats.
 */
class LeaveChatConfirmFactory(
    private val state: GroupChatInfoState,
) : () -> GroupChatInfoEffect {

    override fun invoke(): GroupChatInfoEffect {
        // Branches are checked in order, so a state for which both isChannel and isThread hold
        // gets the channel dialog.
        return when {
            state.isChannel() -> GroupChatInfoEffect.ShowConfirm(
                titleResId = R.string.channel_info_msg_leave_chat_title,
                messageResId = R.string.channel_info_msg_leave_chat,
                intent = GroupChatInfoIntent.OnChatLeaveConfirm
            )
            // Only this branch confirms with the thread intent. Any state that is neither a
            // channel nor a thread falls through to the chat dialog below.
            state.isThread() -> GroupChatInfoEffect.ShowConfirm(
                titleResId = R.string.chat_list_msg_leave_thread_confirm_title,
                messageResId = R.string.chat_list_msg_leave_thread_confirm,
                intent = GroupChatInfoIntent.OnLeaveThreadClick
            )
            else -> GroupChatInfoEffect.ShowConfirm(
                titleResId = R.string.group_chat_info_msg_leave_chat_title,
                messageResId = R.string.group_chat_info_msg_leave_chat,
                intent = GroupChatInfoIntent.OnChatLeaveConfirm
            )
        }
    }
}
