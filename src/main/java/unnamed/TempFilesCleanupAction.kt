/*
 * Deletes the temporary files kept for one attachment id through the file manager's file helper
 * when the action runs.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentFileManager

class TempFilesCleanupAction(
    private val fileManager: AttachmentFileManager,
    private val attachmentId: String
) : Action {
    override fun run() {
        fileManager.fileHelper.deleteTempFiles(attachmentId)
    }
}
