/*
 * Runs one deferred callback chosen by type, casting task and argument to what that branch
 * expects. The branches deliver a window layout, report a prepared download, complete ad
 * preparation, run a renderer step on a looper, or apply a fragment strict-mode death penalty. Any
 * other type hands an ICE candidate to a peer connection.
 */
package unnamed

import android.os.Looper
import android.util.Log
import androidx.fragment.app.strictmode.Violation
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import org.webrtc.EglRenderer
import org.webrtc.IceCandidate
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind

class MultiTaskRunnable2(
  val task: Any,
  val argument: Any,
  val type: Int
) : Runnable {

  override fun run() {
    when (type) {
      1 -> (task as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper).c.accept(argument as WindowLayoutInfo)
      2 -> {
        val helper = task as DownloadHelper
        val callback = argument as DownloadHelper.Callback
        callback.onPrepared(helper)
      }
      3 -> {
        val pair = task as AdsMediaSource.b
        val mediaPeriodId = argument as MediaSource.MediaPeriodId
        val source = pair.`this$0`
        source.m.handlePrepareComplete(
          source,
          mediaPeriodId.adGroupIndex,
          mediaPeriodId.adIndexInAdGroup
        )
      }
      4 -> EglRenderer.g(task as EglRenderer, argument as Looper)
      0 -> {
        val tag = task as String
        val violation = argument as Violation
        Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
        // Rethrowing after logging crashes whichever thread runs this, which the death penalty
        // requires.
        throw violation
      }
      else -> {
        val client = task as PeerConnectionClientMind
        val candidate = argument as IceCandidate
        val isConnection = client.peerConnection
        // Without a peer connection the candidate is dropped. While a pending list exists,
        // candidates are queued there instead of being applied directly.
        if (isConnection != null) {
          val pendingCandidates = client.pendingIceCandidates
          if (pendingCandidates != null) pendingCandidates.add(candidate) else isConnection.addIceCandidate(candidate)
        }
      }
    }
  }
}
