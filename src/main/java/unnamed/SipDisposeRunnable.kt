/*
 * Runnable whose mode either runs a stored block or tears down a SIP peer-connection client.
 * Teardown follows a fixed order: the stats timer, the peer connection, the audio source, the
 * capturer, the video source and the texture helper, then the factory, the EGL context and the
 * global tracer.
 */
package unnamed

import org.webrtc.PeerConnectionFactory
import ru.fenmevio.express.exceptions.StopCaptureException
import ru.fenmevio.express.utils.webrtc.SipPCClient

// mode 0 runs the given block, any other mode releases all WebRTC resources of the client
class SipDisposeRunnable(private val target: Any, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val block = target as () -> Unit
                block()
            }
            else -> {
                val client = target as SipPCClient
                client.statsTimer.cancel()
                // Each resource is disposed and then set to null, so later code cannot reach a
                // disposed object through the client.
                if (client.peerConnection != null) {
                    client.peerConnection?.dispose()
                    client.peerConnection = null
                }
                if (client.audioSource != null) {
                    client.audioSource?.dispose()
                    client.audioSource = null
                }
                try {
                    // Capture is stopped before the capturer is disposed. An interruption is
                    // rethrown as StopCaptureException, which skips the rest of the teardown.
                    client.videoCapturer?.stopCapture()
                } catch (e: InterruptedException) {
                    throw StopCaptureException("Stop capture exception: $e")
                }
                client.created = true
                if (client.videoCapturer != null) {
                    client.videoCapturer?.dispose()
                    client.videoCapturer = null
                }
                if (client.videoSource != null) {
                    client.videoSource?.dispose()
                    client.videoSource = null
                }
                if (client.surfaceTextureHelper != null) {
                    client.surfaceTextureHelper?.dispose()
                    client.surfaceTextureHelper = null
                }
                client.remoteSinks = null

                // The factory is disposed only after the objects released above.
                client.factory.dispose()

                client.rootEglBase.release()
                // These calls stop tracing for PeerConnectionFactory as a whole, not only for this
                // client.
                PeerConnectionFactory.stopInternalTracingCapture()
                PeerConnectionFactory.shutdownInternalTracer()
            }
        }
    }
}
