/*
 * Deletes an attachment's local files and its temporary encrypted files as deferred Completables,
 * so nothing is removed until subscription.
 */
package ru.fenmevio.express.domain.interactors.attachments.pick

import io.reactivex.Completable
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import java.io.File
import timber.log.Timber

class AttachmentFileManager(internal val fileHelper: FileHelper,
                            private val attachmentFileSaver: AttachmentFileSaver) {

    /**
     * Each null path is skipped. If deleting the payload throws, the preview is not attempted and
     * the error reaches the subscriber.
     */
    fun remove(payload: String?, preview: String?): Completable {
        return Completable.fromAction {
            payload?.let { fileHelper.deleteFile(File(it)) }
            preview?.let { fileHelper.deleteFile(File(it)) }
        }
    }

    fun removeTempEncryptedFile(id: String): Completable {
        return Completable.fromAction {
            attachmentFileSaver.deleteTempFiles(id)
        }
            .doOnError {
                // Failures are only logged; onErrorComplete then turns them into normal
                // completion, so callers never see an error from this method.
                Timber.d(it, "error while deleting file $id")
            }
            .onErrorComplete()
    }
}
