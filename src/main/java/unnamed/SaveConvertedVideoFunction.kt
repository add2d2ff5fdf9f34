/*
 * Rx mapping step that chooses the observable following a video conversion result.
 */
package unnamed

import android.net.Uri
import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor
import ru.fenmevio.express.domain.interactors.video.converter.ConversionResult

class SaveConvertedVideoFunction(
    private val saveInteractor: AttachmentSaveInteractor,
    private val attachment: Attachment,
    private val fileName: String,
    private val sourceUri: Uri
) : Function<ConversionResult, Observable<*>> {

    override fun apply(t: ConversionResult): Observable<*> {
        // A successful conversion just re-emits its output. Any other result falls back to saving
        // the video from sourceUri under the attachment's id and fileName through the attachment
        // file saver.
        return if (t is ConversionResult.Success) {
            Observable.just(t.output)
        } else {
            saveInteractor.attachmentFileSaver.saveVideo(
                attachment.attachmentId,
                fileName,
                sourceUri
            )
        }
    }
}
