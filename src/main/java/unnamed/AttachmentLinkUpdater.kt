/*
 * Validates a downloaded file's checksum against the attachment's stored hash. When it passes,
 * reads the local file as JSON link data and saves the local path and link fields through the
 * attachments DAO, returning that DAO Completable.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import java.io.File
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.message.attachment.LinkData
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPullInteractor
import ru.fenmevio.express.exceptions.WrongFileHashException

class AttachmentLinkUpdater(
    private val attachment: Attachment,
    private val localFilePath: String,
    private val interactor: AttachmentPullInteractor
) : Function<String, Completable> {

    override fun apply(checkSum: String): Completable {
        // A null stored hash skips the check, so any checksum passes. A mismatch fails with
        // WrongFileHashException before the file is read.
        return if (attachment.fileHash != null && checkSum != attachment.fileHash) {
            Completable.error(WrongFileHashException())
        } else {
            // If parsing yields null, the link fields are stored as null, but the local path is
            // still saved.
            val parsedLink =
                interactor.envelopeParser.fromJson(
                    File(localFilePath).readText(),
                    LinkData::class.java
                )

            interactor.attachmentsDao.updateLocalLink(
                attachment.syncId,
                localFilePath,
                parsedLink?.url,
                parsedLink?.urlTitle,
                parsedLink?.urlText,
                parsedLink?.urlPreview
            )
        }
    }
}
