package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import io.reactivex.functions.Predicate
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppFragment

// One captured value serves several unrelated single-method roles
internal class MultiRoleCapture(private val captured: Any?) : MediaCodecUtil.f<MediaCodecInfo>, DrmSessionManagerProvider, Predicate<Any?>, Creator<Any?, Any?> {
    /**
     * Returns 1 if the captured Format is supported, 0 if it is not, and -1 when the decoder query
     * fails.
     */
    override fun a(decoderInfo: MediaCodecInfo): Int {
        return try
        {
            if (decoderInfo.isFormatSupported(captured as Format?)) 1 else 0
        }
        catch (e: MediaCodecUtil.DecoderQueryException)
        {
            -1
        }
    }

    /**
     * Every media item gets the same captured manager, so captured must be a DrmSessionManager.
     */
    override fun get(mediaItem: MediaItem): DrmSessionManager {
        return captured as DrmSessionManager
    }

    /**
     * Keeps chats that were not left; any value that is not a ChatDB throws.
     */
    override fun test(t: Any): Boolean {
        return !(t as ChatDB).left
    }

    /**
     * captured must be Parcelable and is passed under "smart_app_extra".
     */
    override fun create(t: Any?): Any {
        return SmartAppFragment.newInstance(Bundle().apply {
            putParcelable("smart_app_extra", captured as Parcelable)
        })
    }

}
