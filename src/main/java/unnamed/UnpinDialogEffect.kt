/*
 * Produces a confirm dialog for unpinning a message, and only a positive answer runs
 * UnpinMessageAction through the view model's launchOnIO.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class UnpinDialogEffect(val viewModel: ChatViewModel) : () -> ChatEffect.OpenConfirmDialog {
    /**
     * Declining does nothing, and each call builds a new effect with its own callback.
     */
    override fun invoke(): ChatEffect.OpenConfirmDialog =
        ChatEffect.OpenConfirmDialog(
            message = R.string.chat_unpin_message_dialog_message,
            positiveButton = R.string.chat_unpin_message_confirm_dialog_message,
            onComplete = { confirmed ->
                if (confirmed) viewModel.launchOnIO { UnpinMessageAction(viewModel).run() }
            },
        )
}
