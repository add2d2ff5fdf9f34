/*
 * Casts the target to the type its kind expects and performs one action: starting a codec, showing
 * a chat button, a screen params call, tearing down a MindPCClient, or sending a SIP offer. A
 * target and kind that do not match throw ClassCastException.
 */
package unnamed

import android.media.MediaCodec

import com.google.android.material.floatingactionbutton.FloatingActionButton

import org.webrtc.PeerConnectionFactory

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.findScreenGlobalParamsHolder
import ru.fenmevio.express.exceptions.StopCaptureException
import ru.fenmevio.express.ui.components.chats.ChatsComponentFragment
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppFragment
import ru.fenmevio.express.utils.webrtc.MindPCClient
import ru.fenmevio.express.utils.webrtc.SipPCClient

// Runs one of several actions on the target, selected by kind.
internal class CleanupRunnable(
    private val target: Any,
    private val kind: Int
) : Runnable {

    override fun run() {
        // Kinds 1, 3, 4 and 5 have their own branches, and every other value, including 0 and 2,
        // falls to the SIP branch.
        when (kind) {
            1 -> {
                (target as MediaCodec).start()
            }

            3 -> {
                // view!! throws if the fragment has no view when this runs, and the button lookup
                // itself may still return null.
                val button = (target as ChatsComponentFragment).view!!
                    .findViewById<FloatingActionButton>(R.id.fab_create_new_chat)

                if (button != null) {
                    button.show()
                }

            }

            4 -> {
                (target as SmartAppFragment).findScreenGlobalParamsHolder()
                    ?.aquireAdjustResize()
            }

            5 -> {
                val client = target as MindPCClient
                client.statsTimer.cancel()
                client.peerConnection?.dispose()
                client.peerConnection = null
                client.audioSource?.dispose()
                client.audioSource = null

                // An interrupted stop aborts the rest of the teardown: audioEnabled stays
                // unchanged, and the capturer, sources, factory and EGL base are not released.
                try {
                    client.videoCapturer?.stopCapture()
                } catch (e: InterruptedException) {
                    throw StopCaptureException("Stop capture exception: $e")
                }

                // Setting audioEnabled to true makes ViewActionRunnable kind 2 skip its
                // stopCapture call for this client.
                client.audioEnabled = true
                client.videoCapturer?.dispose()
                client.videoCapturer = null
                client.videoSource?.dispose()
                client.videoSource = null
                client.surfaceTextureHelper?.dispose()
                client.surfaceTextureHelper = null
                client.remoteSinks = null
                client.factory.dispose()
                client.rootEglBase.release()
                PeerConnectionFactory.stopInternalTracingCapture()
                PeerConnectionFactory.shutdownInternalTracer()
            }

            else -> {
                val sipClient = target as SipPCClient
                // isInitiator is set first; the offer is attempted only when a peer connection exists.
                sipClient.isInitiator = true
                sipClient.peerConnection?.createOffer(
                    sipClient.sdpObserver,
                    sipClient.videoConstraints
                )
            }
        }
    }
}
