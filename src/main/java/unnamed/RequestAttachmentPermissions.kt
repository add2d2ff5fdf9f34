/*
 * Builds a permission-check effect whose follow-up, an AttachmentDownloadLambda, gets the same
 * view model, attachment and permission list.
 */
package unnamed

import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class RequestAttachmentPermissions(
    val permissions: List<String>,
    val viewModel: ChatViewModel,
    val attachment: Attachment,
) : () -> ChatEffect.CheckPermissions {
    /**
     * Each call creates a new effect and lambda.
     */
    override fun invoke(): ChatEffect.CheckPermissions =
        ChatEffect.CheckPermissions(permissions, AttachmentDownloadLambda(viewModel, attachment, permissions))
}
