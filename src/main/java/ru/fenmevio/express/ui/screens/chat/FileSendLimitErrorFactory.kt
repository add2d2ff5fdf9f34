/*
 * Produces the over-size-limit error effect, carrying the attachment name shortened in the middle
 * to 30 characters (an empty string if the payload or name is null) and the view model's file size
 * limit.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.core_base.extensions.ellipsizeMiddle
import ru.fenmevio.express.ui.screens.chat.domain.AttachmentState

internal class FileSendLimitErrorFactory(
    private val state: AttachmentState,
    private val model: ChatViewModel
) : () -> ChatEffect{

    override fun invoke(): ChatEffect {
        return ChatEffect.ShowFileSendLimitError(state.payload?.name?.ellipsizeMiddle(30) ?: "" ,model.fileSizeLimit)
    }
}
