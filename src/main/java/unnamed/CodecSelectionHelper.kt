package unnamed

import androidx.lifecycle.Lifecycle
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.util.Util
import io.reactivex.functions.Predicate

object CodecSelectionHelper {
    val codecInfoSorter: MediaCodecUtil.f = object : MediaCodecUtil.f {
        // Scores a codec by name: OMX.google and c2.android codecs get 1, the raw MTK audio
        // decoder gets -1 below API 26, all others 0.
        override fun a(mediaCodecInfo: MediaCodecInfo): Int {
            val name = mediaCodecInfo.name
            return if (name.startsWith("OMX.google") || name.startsWith("c2.android")) 1 else if (Util.SDK_INT < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0
        }
    }

    /**
     * Returns the whole buffer, including anything already in sb, never null.
     */
    fun <T> appendClassName(c: Class<T>, sb: java.lang.StringBuilder): String? {
        sb.append(c.name)
        return sb.toString()
    }

    /**
     * Passes only ON_DESTROY.
     */
    val lifecyclePredicate =
        Predicate<Lifecycle.Event> { t -> t === Lifecycle.Event.ON_DESTROY }
}
