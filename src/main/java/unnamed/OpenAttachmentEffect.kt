package unnamed

import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import ru.fenmevio.express.ui.screens.chat.domain.MessageState

/**
 * Opens the clicked message's attachment in the view model's chat. The attachment of a stealth
 * message (burn or expiry timer set) opens in stealth mode.
 */
class OpenAttachmentEffect(
    private val viewModel: ChatViewModel,
    private val messageState: MessageState,
    private val attachment: Attachment,
) : () -> ChatEffect {
    override fun invoke(): ChatEffect =
        ChatEffect.OpenAttachment(attachment, viewModel.baseMeta.chatId, messageState.stealth.isEnabled)
}
