/*
 * Adapts one untyped target to four callback interfaces. Each callback casts that target to its
 * own expected type, so an instance serves only the callback that matches what it was built with.
 * Any other call throws ClassCastException.
 */
package unnamed

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.decoder.OutputBuffer
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.google.android.exoplayer2.util.ListenerSet

import io.reactivex.functions.Predicate

import ru.fenmevio.express.domain.event_bus.MessageEvent

class BoundEventHandler(
    private val target: Any
) : ListenerSet.Event<Any>, RequirementsWatcher.Listener,
    OutputBuffer.Owner<OutputBuffer>, Predicate<Any> {
    override fun invoke(t: Any) {
        val state = target as PlaybackState
        (t as Player.EventListener).onIsPlayingChanged(com.google.android.exoplayer2.a.j(state))
    }

    /**
     * Keeps only status updates whose chat id equals the bound id string.
     */
    override fun test(t: Any): Boolean {
        val chatId = target as String
        val status = t as MessageEvent.Updated.Status
        return status.chatId == chatId
    }

    override fun onRequirementsStateChanged(
        requirementsWatcher: RequirementsWatcher,
        notMetRequirements: Int
    ) {
        val manager = target as DownloadManager
        val i = DownloadManager.DEFAULT_MAX_PARALLEL_DOWNLOADS
        manager.c(requirementsWatcher, notMetRequirements)
    }

    /**
     * Hands the buffer back to the bound pool, cast to the pool's own buffer type.
     */
    override fun releaseOutputBuffer(outputBuffer: OutputBuffer) {
        val pool = target as OutputBufferPool
        (pool::releaseOutputBuffer)(outputBuffer as OutputBufferPool.Buffer)
    }
}
