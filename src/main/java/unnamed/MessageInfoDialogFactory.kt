package unnamed

import ru.fenmevio.express.extensions.toJson
import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.domain.MessageState

class MessageInfoDialogFactory(private val state: MessageState) : () -> ChatEffect.OpenInfoDialog {

    /**
     * The dialog is titled with the sync id and shows selectable JSON built from the whole message state.
     */
    override fun invoke(): ChatEffect.OpenInfoDialog =
        ChatEffect.OpenInfoDialog(
            title = state.syncId,
            message = state.toJson(true),
            selectableText = true
        )
}
