package unnamed

import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

/**
 * Requests the permissions needed to save the attachment. Once they are granted the attachment is
 * saved; a refusal shows the permissions-not-granted toast.
 */
class RequestPermissionLambda(
    val permissions: List<String>,
    val viewModel: ChatViewModel,
    val attachment: Attachment,
) : () -> ChatEffect.RequestPermission {
    override fun invoke(): ChatEffect.RequestPermission =
        ChatEffect.RequestPermission(permissions.toSet()) { isGranted ->
            if (isGranted) {
                AttachmentDownloadLambda(viewModel, attachment, permissions).invoke(true)
            } else {
                ChatNotActiveEffectLambda(viewModel).invoke(false)
            }
        }
}
