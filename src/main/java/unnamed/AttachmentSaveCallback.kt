/*
 * Handles a Boolean result: true saves the attachment to local storage, false sends a toast effect
 * instead; a non-Boolean result throws ClassCastException.
 */
package unnamed

import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class AttachmentSaveCallback(
    val viewModel: ChatViewModel,
    val attachment: Attachment
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        if (result as Boolean) {
            viewModel.saveAttachmentFileToLocalStorage(attachment)
        } else {
            viewModel.sendEffect(ShowPermissionToastLambda)
        }
    }
}
