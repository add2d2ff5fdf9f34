package unnamed

import com.google.android.exoplayer2.source.ads.AdsMediaSource
import org.webrtc.PeerConnection
import ru.fenmevio.express.utils.webrtc.SipPCClient

// Kind 0 starts the ads loader of a media source; any other kind reports finished ICE gathering to the SIP client.
class DeferredAction(val target: Any, val argument: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The casts throw ClassCastException if target and argument don't match the kind.
                // Kind 0 needs an AdsMediaSource and its listener.
                val source = target as AdsMediaSource
                val listener = argument as AdsMediaSource.c
                source.m.start(source, source.o, source.p, source.n, listener)
            }
            else -> {
                val state = target as PeerConnection.IceGatheringState
                val client = argument as SipPCClient
                // Other gathering states are ignored. Only COMPLETE is reported.
                if (state == PeerConnection.IceGatheringState.COMPLETE) {
                    client.events.onIceGatheringComplete()
                }
            }
        }
    }
}
