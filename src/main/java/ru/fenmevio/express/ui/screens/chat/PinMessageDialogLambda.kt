/*
 * Builds a confirm-dialog effect for pinning or unpinning a message: the pin flag picks both the
 * dialog text and the positive button label, and confirming hands the same flag, model and message
 * state to PinToggleHandler.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.domain.MessageState

internal class PinMessageDialogLambda(
    private val pin: Boolean,
    private val model: ChatViewModel,
    private val state: MessageState
) : () -> ChatEffect {

    // When pin is true the dialog offers to unpin the message
    override fun invoke(): ChatEffect =
        ChatEffect.OpenConfirmDialog(
            message = if (pin) R.string.chat_unpin_message_dialog_message
            else R.string.chat_pin_message_dialog_message,
            positiveButton = if (pin) R.string.chat_unpin_message_confirm_dialog_message
            else R.string.chat_pin_message_confirm_dialog_message,
            onComplete = PinToggleHandler(model, pin, state)
        )

}
