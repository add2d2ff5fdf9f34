/*
 * On true, resolves the attachment's URI from its URL or local file and saves it through
 * launchOnIO; on false, sends an effect that requests permission for the URLs.
 */
package unnamed

import java.io.File
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class AttachmentDownloadLambda constructor(
        val viewModel: ChatViewModel,
        val attachment: Attachment,
        val urls: List<String>
) : (Boolean) -> Unit {

    override fun invoke(isDownloaded: Boolean) {
        if (isDownloaded) {
            // A null URI ends the call quietly, with nothing saved and no permission requested.
            val uri = viewModel.fileHelper.getUriByUrlOrFile(attachment.urlText, File(attachment.localPayload)) ?: return
            viewModel.launchOnIO { SaveAttachmentCoroutine(viewModel, uri, attachment)() }
        } else {
            viewModel.sendEffect(RequestPermissionLambda(urls, viewModel, attachment))
        }
    }

}
