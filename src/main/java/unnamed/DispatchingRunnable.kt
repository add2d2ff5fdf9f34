/*
 * Runs one of five actions picked by kind, each casting target and argument to its own types. The
 * actions are: enqueue a command on a dispatch queue, report a released audio decoder to a
 * listener, push a new ad playback state into an ad media source, refresh a participants adapter,
 * or remove ICE candidates from a peer connection. A target or argument of the wrong type for its
 * kind throws ClassCastException when run.
 */
package unnamed

import androidx.lifecycle.DispatchQueue
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.ServerSideInsertedAdsMediaSource
import com.google.android.exoplayer2.util.Util
import org.webrtc.IceCandidate
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientConf

/** Runnable shared by several callers; [kind] selects which action runs. */
class DispatchingRunnable(val target: Any, val argument: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val dispatchQueue = target as DispatchQueue
                val command = argument as Runnable
                dispatchQueue.enqueue(command)
            }
            1 -> {
                val eventDispatcher = target as AudioRendererEventListener.EventDispatcher
                val decoderName = argument as String
                // castNonNull does no check of its own, so the listener must already be set when
                // this runs.
                Util.castNonNull(eventDispatcher.listener).onAudioDecoderReleased(decoderName)
            }
            2 -> {
                val serverSideInsertedAdsMediaSource = target as ServerSideInsertedAdsMediaSource
                val adPlaybackState = argument as AdPlaybackState
                // The same state object goes to every value of i, to m when it is set, and into o.
                for (period in serverSideInsertedAdsMediaSource.i.values()) {
                    period.e = adPlaybackState
                }
                serverSideInsertedAdsMediaSource.m?.e = adPlaybackState
                serverSideInsertedAdsMediaSource.o = adPlaybackState
                // The source info is rebuilt only while n is non-null; until then the new state is
                // just stored.
                if (serverSideInsertedAdsMediaSource.n != null) {
                    serverSideInsertedAdsMediaSource.refreshSourceInfo(
                        ServerSideInsertedAdsMediaSource.c(serverSideInsertedAdsMediaSource.n, adPlaybackState)
                    )
                }
            }
            3 -> {
                val fragment = target as GroupChatInfoFragment
                @Suppress("UNCHECKED_CAST")
                val membersTree = argument as List<Nothing>
                fragment.participantsAdapter.refresh(membersTree)
            }
            else -> {
                val peerConnectionClientConf = target as PeerConnectionClientConf
                val iceCandidateArr = argument as Array<IceCandidate>
                // While peerConnection is null, the candidates are dropped and pending candidates
                // are not flushed either.
                if (peerConnectionClientConf.peerConnection != null) {
                    peerConnectionClientConf.flushPendingCandidates()
                    peerConnectionClientConf.peerConnection.removeIceCandidates(iceCandidateArr)
                }
            }
        }
    }
}
