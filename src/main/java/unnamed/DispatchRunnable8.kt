// Policy.listener is internal to the fragment library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import java.util.concurrent.CountDownLatch
import org.webrtc.EglRenderer

/**
 * Runnable that defers one call on a target chosen by kind, with payload as its argument; target
 * and payload must have the types the chosen branch casts them to.
 */
class DispatchRunnable8(val target: Any, val payload: Any?, val kind: Int) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        (target as FragmentStrictMode.Policy).run {
          // Kind 0 reports the payload as a Violation to the policy's listener.
          listener.onViolation(payload as Violation)
        }
      }
      1 -> {
        (target as VideoRendererEventListener.EventDispatcher).run {
          // castNonNull only drops nullability, so a null listener fails here instead of being
          // skipped, while the decoder name may still be null.
          Util.castNonNull(listener).onVideoDecoderReleased(payload as String?)
        }
      }
      else -> {
        // Every kind other than 0 and 1 lands here, passing the renderer and the latch to
        // EglRenderer.d.
        EglRenderer.d(target as EglRenderer, payload as CountDownLatch)
      }
    }
  }
}
