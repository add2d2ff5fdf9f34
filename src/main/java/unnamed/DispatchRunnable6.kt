/*
 * Runs one of four deferred tasks picked by kind, each casting target and argument to the types
 * that kind expects. Kind 0 recomputes c on a DefaultDrmSessionManager.d entry from a format and
 * adds the entry to the outer manager's m. Kind 1 installs a provider once and hands it to the
 * waiting handler. Kinds 2 and 3 apply a local session description to a WebRTC peer connection,
 * but only when one exists.
 */
package unnamed

import android.util.Log
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.util.Assertions
import com.google.firebase.inject.Provider
import org.webrtc.SessionDescription
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind
import ru.fenmevio.express.utils.webrtc.VinteoPCClient

public class DispatchRunnable6(
    private val target: Any?,
    private val argument: Any?,
    private val kind: Int
) : Runnable {
  public override fun run() {
    when(kind) {
      0 -> {

        val t0 = target as
            DefaultDrmSessionManager.d
        val t01 = argument as
            Format
        // Nothing happens when o is zero or d is already true; otherwise checkNotNull throws if s
        // is null.
        if(t0.`this$0`.o != 0 && !t0.d) {
          t0.c = t0.`this$0`.a(Assertions.checkNotNull(t0.`this$0`.s), t0.b, t01, false)
          t0.`this$0`.m.add(t0)
        }
      }

      1 -> {

        val t1 = target as ConfigConstants

        val p = argument as Provider<*>
        // The provider may be set only once; the pending handler is notified outside the lock.
        if(t1.provider !== DeferredStateConstants.EMPTY_PROVIDER) {
          throw IllegalStateException("provide() can be called only once.")
        }
        // Reading and clearing the handler in the same locked block that stores the provider means
        // the handler is taken exactly once.
        val holder = synchronized(t1) {
          val validHolder = t1.handler
          t1.handler = null
          t1.provider = p
          validHolder
        }
        holder!!.handle(p)
      }

      2 -> {

        val t2 = target as PeerConnectionClientMind.SdpObserverAdapter

        val sessionDescription = argument as SessionDescription
        if(t2.outer.peerConnection != null) {
          Log.d("PCRTCClient",
              "Set local SDP from ${sessionDescription.type}")
          t2.outer.peerConnection!!.setLocalDescription(t2.outer.sdpObserver, sessionDescription)
        }
      }

      else -> {

        val t3 = target as VinteoPCClient

        val sessionDescription = argument as SessionDescription
        val peerConnection = t3.peerConnection
        peerConnection?.setLocalDescription(t3.sdpObserver, sessionDescription)
      }

    }
  }
}
