/*
 * Makes the confirm dialog effect that asks whether to resend a failed message.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ResendDialogLambda(
    val chatViewModel: ChatViewModel,
    val clickAction: ChatIntent.Messages.OnAttachmentClick
) : () -> ChatEffect {
    
    /**
     * Nothing is resent here; this only builds the effect, and the resend runs later from the
     * dialog callback.
     */
    override fun invoke(): ChatEffect {
        // The resend runs only when the dialog is confirmed. The positive button keeps its
        // default text.
        return ChatEffect.OpenConfirmDialog(
            title = R.string.chat_msg_resend_message_title,
            message = R.string.chat_msg_resend_message,
            positiveButton = null,
            onComplete = { confirmed ->
                if (confirmed) chatViewModel.launchOnIO {
                    // await suspends the IO coroutine until the Rx retry for this attachment
                    // click's syncId finishes, and it rethrows any error.
                    chatViewModel.sendMessageInteractor.retrySendMessage(clickAction.syncId).await()
                }
            }
        )
    }
}
