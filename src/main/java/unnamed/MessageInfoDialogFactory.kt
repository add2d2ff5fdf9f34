package unnamed

import ru.fenmevio.express.extensions.toJson
import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.domain.MessageState

class MessageInfoDialogFactory(private val state: MessageState) : () -> ChatEffect.OpenInfoDialog {

    /**
     * packedMessage is always true here, together with JSON built from the whole message state.
     */
    override fun invoke(): ChatEffect.OpenInfoDialog =
        ChatEffect.OpenInfoDialog(
            syncId = state.syncId,
            message = state.toJson(true),
            packedMessage = true
        )
}
