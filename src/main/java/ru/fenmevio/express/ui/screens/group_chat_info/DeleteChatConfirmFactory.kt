/*
 * Builds a confirm dialog whose title and message come from the given string resources. The dialog
 * carries the intent to dispatch once deletion is confirmed.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import androidx.annotation.StringRes

import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatCommonInfo

/**
 * Confirm-dialog effect factory for deleting a chat-like entity.
 */
class DeleteChatConfirmFactory(
    @param:StringRes private val titleResId: Int,
    @param:StringRes private val messageResId: Int,
    private val info: ChatCommonInfo,
) : () -> GroupChatInfoEffect {

    override fun invoke(): GroupChatInfoEffect {
        // The chat id is read from info each time invoke runs and carried in OnDeleteChatComplete,
        // so confirming targets that chat.
        return GroupChatInfoEffect.ShowConfirm(
            titleResId = titleResId,
            messageResId = messageResId,
            intent = GroupChatInfoIntent.OnDeleteChatComplete(info.chatId),
        )
    }
}
