package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ResendDialogLambda(
    val chatViewModel: ChatViewModel,
    val clickAction: ChatIntent.Messages.OnAttachmentClick
) : () -> ChatEffect {
    
    override fun invoke(): ChatEffect {
        // The resend runs only through onConfirm. The third argument is passed by position as
        // null.
        return ChatEffect.OpenConfirmDialog(
            title = R.string.chat_msg_resend_message_title,
            desc = R.string.chat_msg_resend_message,
            null,
            onConfirm = ResendMessageLambda(chatViewModel, clickAction)
        )
    }
}
