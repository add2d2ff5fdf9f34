/*
 * Runs one of five deferred actions chosen by kind: forwarding a DRM keys-removed event, passing a
 * frame to VideoFileRenderer.b, attaching a JavaScript interface to the smart app web view,
 * reporting removed ICE candidates, or queueing or applying one ICE candidate. Nothing is checked
 * before the casts inside run.
 */
package unnamed

import com.google.android.exoplayer2.drm.DrmSessionEventListener
import org.webrtc.IceCandidate
import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppFragment
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppWebView
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientConf
import ru.fenmevio.express.utils.webrtc.SipPCClient

/**
 * kind selects the action, and target and argument must match that branch's casts. Any kind above
 * 3 is handled as the SipPCClient case.
 */
class ActionRunnable(private val target: Any, private val argument: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // The dispatcher supplies the window index and media period id that the listener
                // receives with the event.
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                (this.argument as DrmSessionEventListener).onDrmKeysRemoved(dispatcher.windowIndex, dispatcher.mediaPeriodId)
            }
            1 -> VideoFileRenderer.b(target as VideoFileRenderer, this.argument as VideoFrame)
            2 -> {
                val fragment = target as SmartAppFragment
                val jsInterface = this.argument as SmartAppFragment.JsInterface
                // view!! throws if the fragment has no view at run time, while a missing web view
                // is skipped by the ?. call.
                val webView = fragment.view!!.findViewById<SmartAppWebView>(R.id.wv_smart_app)
                // The interface is registered under its own name, which is how page JavaScript
                // reaches it.
                webView?.addJavascriptInterface(jsInterface, jsInterface.name)
            }
            // The removed candidates reach the events object through the observer's `this$0`
            // field, and the array is cast without an element check.
            3 -> (target as PeerConnectionClientConf.PcObserver).`this$0`.events
                .onIceCandidatesRemoved(this.argument as Array<IceCandidate>)
            else -> {
                val client = target as SipPCClient
                val candidate = this.argument as IceCandidate
                // Candidates go to the pending list while it exists, otherwise straight to the peer connection
                val pendingCandidates = client.pendingCandidates
                if (pendingCandidates != null) {
                    pendingCandidates.add(candidate)
                } else {
                    // If peerConnection is null as well, the candidate is dropped.
                    client.peerConnection?.addIceCandidate(candidate)
                }
            }
        }
    }

}
