/*
 * Runs one of three blocking tasks chosen by index, with first and second as that task's inputs.
 * Index 0 registers a GPS status listener on a location manager. Index 1 parses a Lottie
 * composition from a zip stream. Any other index, including negative ones, merges remote
 * attachment data into a stored attachment. The casts throw ClassCastException when the inputs do
 * not match the index.
 */
package unnamed

import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import com.airbnb.lottie.LottieCompositionFactory
import java.util.concurrent.Callable
import java.util.zip.ZipInputStream
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.message.attachment.RemoteData
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor

class MultiTaskCallable(
    private val first: Any,
    private val second: Any,
    private val index: Int
) : Callable<Any> {
  override fun call(): Any {
    when (index) {
      0 -> {
        val manager = first as LocationManager
        val listener = second as LocationManagerCompat.i
        val instance = LocationManagerCompat.a
        // Returns the Boolean result of the registration.
        return manager.addGpsStatusListener(listener)
      }
      // second serves as the composition's cache key.
      1 -> return LottieCompositionFactory.fromZipStreamSync(first as ZipInputStream, second as String)
      else -> {
        val remoteData = first as RemoteData
        val attachment = second as Attachment
        val companion = AttachmentSaveInteractor.Companion
        // The listed fields come from the remote data, and every other attachment field is kept.
        return attachment.copy(
            payload = remoteData.payload,
            name = remoteData.name,
            preview = remoteData.preview,
            size = remoteData.size,
            mimeType = remoteData.mimeType,
            localPreview = remoteData.localPreview,
            duration = remoteData.duration,
            parentAttachmentId = remoteData.parentAttachmentId
        )
      }
    }
  }
}
