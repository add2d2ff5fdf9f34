/*
 * Media recorder error listener that logs each error and passes an AudioRecordException to the
 * given callback.
 */
package unnamed

import android.media.MediaRecorder
import ru.fenmevio.express.exceptions.AudioRecordException
import timber.log.Timber

class RecorderErrorListener(
    val onError: (AudioRecordException) -> Unit
) : MediaRecorder.OnErrorListener {
    override fun onError(
        recorder: MediaRecorder?,
        what: Int,
        extra: Int
    ) {
        // Only MEDIA_ERROR_SERVER_DIED gets its own message; every other code, and the extra
        // value, collapse into the unknown message.
        val message = when (what) {
            MediaRecorder.MEDIA_ERROR_SERVER_DIED -> "media error server died"
            else -> "media error unknown"
        }
        Timber.e(AudioRecordException(message))
        // A second exception instance is built, so the one logged and the one the caller receives
        // are different objects.
        onError.invoke(AudioRecordException(message))
    }
}
