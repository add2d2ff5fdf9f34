/*
 * Rx BiFunction that takes a media file and its preview file and passes both, with the fixed
 * attachment and path, to the interactor's encryptor; path!! throws if path is null, and
 * IOException may propagate.
 */
package unnamed

import io.reactivex.functions.BiFunction
import java.io.File
import java.io.IOException
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor

class EncryptFunction(
    val interactor: AttachmentPushInteractor, val attachment: Attachment, val path: String?
) : BiFunction<File, File, Any> {
    @Throws(IOException::class)
    override fun apply(mediaFile: File, previewFile: File) : Any {
        return interactor.attachmentEncryptor.encrypt(attachment, path!!, mediaFile, previewFile)
    }
}
