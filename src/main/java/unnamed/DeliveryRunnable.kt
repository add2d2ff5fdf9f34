package unnamed

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerImplInternal
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.util.Log
import org.webrtc.IceCandidate
import ru.fenmevio.express.utils.webrtc.MindPCClient

class DeliveryRunnable(player: Any?, payload: Any?, number: Int) : Runnable {

    override fun run() {
        // Any non-zero number forwards payload as an ICE candidate; a null payload fails that
        // non-null cast.
        when (number) {
            0 -> {
                try {
                    (this.player as ExoPlayerImplInternal).b(this.payload as PlayerMessage?)
                    return
                } catch (exc: ExoPlaybackException) {
                    Log.e(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        exc,
                    )
                    // Logged, then rethrown unchecked so the failure still surfaces on the thread
                    // running this.
                    throw RuntimeException(exc)
                }
            }
            else -> (this.player as MindPCClient)
                .events
                .onIceCandidate(this.payload as IceCandidate)
        }


    }

    val number: Int = number

    val payload: Any? = payload

    val player: Any? = player

}
