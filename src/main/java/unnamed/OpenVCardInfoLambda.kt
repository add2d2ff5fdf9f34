/*
 * Builds the effect that opens vCard info from the attachment's local payload and the chat id. The
 * chat id is read from the view model's current state each time the lambda is invoked.
 */
package unnamed

import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class OpenVCardInfoLambda(@JvmField val attachment: Attachment, @JvmField val viewModel: ChatViewModel) : () -> Any {

    override fun invoke(): Any {
        return ChatEffect.OpenVCardInfoScreen(attachment.localPayload,
                viewModel.currentState.baseMeta.chatId)
    }
}
