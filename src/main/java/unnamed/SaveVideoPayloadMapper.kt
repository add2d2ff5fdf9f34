/*
 * Serves as an RxJava mapper that takes a converted video file and, when the send quality is a
 * video quality, saves its payload by running the suspend saveVideoPayload inside rxSingle.
 */
package unnamed

import android.net.Uri
import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlinx.coroutines.rx2.rxSingle
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor
import ru.fenmevio.express.domain.interactors.video.converter.ConversionResult
import ru.fenmevio.express.domain.interactors.video.model.MediaQualityType
import java.io.File

class SaveVideoPayloadMapper(
    private val sendQuality: MediaQualityType,
    private val interactor: AttachmentSaveInteractor,
    private val sourceUri: Uri,
    private val attachment: Attachment
) : Function<Any?, Observable<ConversionResult>> {

    override fun apply(conversionResult: Any): Observable<ConversionResult> {

        val file: File = conversionResult as File

        // The is-check smart-casts sendQuality to VideoQuality; any other quality skips saving and
        // emits ConversionResult.NotNeeded at once. An input that is not a File throws on the cast
        // above.
        return if (sendQuality is MediaQualityType.VideoQuality) {
            rxSingle {
                saveVideoPayload(interactor, sourceUri, file, sendQuality, attachment)
            }.toObservable()
        } else Observable.just(ConversionResult.NotNeeded)
    }

}
