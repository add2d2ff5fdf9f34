/*
 * Returns the same confirm dialog on every call for deleting all messages. Confirming it
 * dispatches OnDeleteAllMessagesConfirm.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.R

/**
 * Confirm-dialog for bulk message deletion.
 */
object DeleteMessagesConfirmFactory : () -> GroupChatInfoEffect {
    /**
     * The inferred return type is ShowConfirm, a subtype that still satisfies the declared
     * function type.
     */
    override fun invoke() =
        GroupChatInfoEffect.ShowConfirm(
            titleResId = R.string.group_chat_info_msg_delete_messages_title,
            messageResId = R.string.group_chat_info_msg_delete_messages,
            intent = GroupChatInfoIntent.OnDeleteAllMessagesConfirm
        )
}
