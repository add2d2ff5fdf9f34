/*
 * Builds the effect that opens the share preparation dialog for an attachment, together with a
 * handler bound to the view model.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.data.database.models.Attachment

class PrepareShareDialogProvider(
    private val attachment: Attachment,
    private val model: ChatViewModel
) : () -> ChatEffect {

    override fun invoke(): ChatEffect {
        // A new handler is made on each call, tied to the same model and attachment.
        val prepareShareDialogHandler = LoadAttachmentHandler(
            model = model,
            attachment = attachment
        )

        return ChatEffect.OpenPrepareShareDialog(attachment, prepareShareDialogHandler)
    }

}
