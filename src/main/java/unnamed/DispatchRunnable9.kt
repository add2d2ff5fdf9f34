/*
 * Runs one of four unrelated callbacks chosen by kind, casting owner and argument to the types
 * that kind expects. Kind 0 may report a stop, kind 1 forwards a DRM-keys-loaded event, kind 2
 * copies text to the clipboard, and every other kind passes an ICE candidate to the peer
 * connection's event listener. A mismatched kind, owner and argument combination fails with
 * ClassCastException at run time.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager

import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

import com.google.android.exoplayer2.drm.DrmSessionEventListener

import java.util.concurrent.Executor

import org.webrtc.IceCandidate

import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientConf

class DispatchRunnable9(
    val owner: Any,
    val argument: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        if (kind == 0) {
            with(owner as LocationManagerCompat.m) {
                // This is an identity check, so onStopped fires only when argument is the very
                // same Executor instance as this.b.
                if (this.b === (argument as Executor)) {
                    a.onStopped()
                }
            }
        } else if (kind == 1) {
            val dispatcher: DrmSessionEventListener.EventDispatcher = (owner as DrmSessionEventListener.EventDispatcher)
            (argument as DrmSessionEventListener).onDrmKeysLoaded(dispatcher.windowIndex, dispatcher.mediaPeriodId)
        } else if (kind == 2) {
            val text: String = argument as String
            // The safe call skips the copy when no ClipboardManager is returned, and the text
            // serves as both the clip label and its content.
            ContextCompat.getSystemService(
                (owner as JoinDeepLinkInteractor).context,
                ClipboardManager::class.java
            )?.setPrimaryClip(ClipData.newPlainText(text, text))
        } else {
            (owner as PeerConnectionClientConf.PeerConnectionObserver).outer.eventListener
                .onIceCandidate(argument as IceCandidate)
        }
    }
}
