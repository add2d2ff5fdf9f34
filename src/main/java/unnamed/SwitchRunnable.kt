/*
 * Runs one deferred UI or WebRTC task, chosen by the integer action, and casts target to the type
 * that task needs. Each code from 0 to 6 picks one short task, such as a toolbar menu refresh, a
 * visibility change, a stream sort or stopping video capture. Any other value, negatives included,
 * tears down a whole peer connection client. A target of the wrong type throws ClassCastException
 * when the runnable runs.
 */
package unnamed

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import org.webrtc.PeerConnectionFactory
import ru.fenmevio.express.R
import ru.fenmevio.express.exceptions.StopCaptureException
import ru.fenmevio.express.ui.components.chats.page.ChatsComponentPageVH
import ru.fenmevio.express.ui.screens.create_chat.create.CreateChatFragment
import ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream.PublisherStreamFragment
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientConf
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind

/** Runs one of several deferred UI / WebRTC actions on [target], selected by [action]. */
class SwitchRunnable(val target: Any, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> (target as Toolbar).invalidateMenu()
            1 -> {
                val initializer = target as WorkInitializer
                initializer.d.runCriticalSection(WorkInitializerCriticalSection(initializer))
            }
            2 -> (target as com.google.android.exoplayer2.ui.a).m.start()
            3 -> (target as ChatsComponentPageVH).containerView.findViewById<LinearLayout>(R.id.ll_cts_unauthorized).setVisibility(View.VISIBLE)
            // view!! throws if the fragment has no view at run time, while a missing progress bar
            // is skipped through the safe call.
            4 -> (target as CreateChatFragment).view!!.findViewById<ProgressBar>(R.id.pb_loading)?.setVisibility(View.VISIBLE)
            5 -> (target as PublisherStreamFragment).showSortedStream()
            6 -> {
                val client = target as PeerConnectionClientConf
                // The isCaptureStopped guard makes repeat runs skip stopCapture. The flag is set
                // only after capture has stopped, so an interrupted stop leaves it false.
                if (client.videoCapturer != null && !client.isCaptureStopped) {
                    Log.d("PCRTCClient", "Stop video source.")
                    try {
                        client.videoCapturer!!.stopCapture()
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        throw StopCaptureException("Stop capture exception: $e")
                    }
                    client.isCaptureStopped = true
                }
            }
            else -> {
                val client = target as PeerConnectionClientMind
                val factory = client.peerConnectionFactory
                // The AEC dump is stopped here while the factory is still alive, because the
                // factory is disposed near the end of this branch.
                if (factory != null && client.peerConnectionParameters.aecDump) {
                    factory.stopAecDump()
                }
                Log.d("PCRTCClient", "Closing peer connection.")
                // Most resources below are disposed and then set to null, so a second teardown
                // skips whatever was already released.
                val timer = client.statsTimer
                if (timer != null) {
                    timer.cancel()
                }
                if (client.dataChannel != null) {
                    client.dataChannel!!.dispose()
                    client.dataChannel = null
                }
                val rtcEventLog = client.WYLRTCEventLog
                if (rtcEventLog != null) {
                    rtcEventLog.stop()
                    client.WYLRTCEventLog = null
                }
                if (client.peerConnection != null) {
                    client.peerConnection!!.dispose()
                    client.peerConnection = null
                }
                Log.d("PCRTCClient", "Closing audio source.")
                val audioSource = client.audioSource
                if (audioSource != null) {
                    audioSource.dispose()
                    client.audioSource = null
                }
                Log.d("PCRTCClient", "Stopping capture.")
                val capturer = client.videoCapturer
                if (capturer != null) {
                    // If stopCapture is interrupted, the exception leaves the video source,
                    // texture helper, recorder, factory and EGL context unreleased, and events is
                    // never notified.
                    try {
                        client.videoCapturer!!.stopCapture()
                    } catch (e2: InterruptedException) {
                        Thread.currentThread().interrupt()
                        throw StopCaptureException("Stop capture exception: $e2")
                    }
                    client.videoCapturerStopped = true
                    client.videoCapturer!!.dispose()
                    client.videoCapturer = null
                }
                Log.d("PCRTCClient", "Closing video source.")
                val videoSource = client.videoSource
                if (videoSource != null) {
                    videoSource.dispose()
                    client.videoSource = null
                }
                val textureHelper = client.surfaceTextureHelper
                if (textureHelper != null) {
                    textureHelper.dispose()
                    client.surfaceTextureHelper = null
                }
                if (client.recordedAudioToFileController != null) {
                    Log.d("PCRTCClient", "Closing audio file for recorded input audio.")
                    client.recordedAudioToFileController!!.stop()
                    client.recordedAudioToFileController = null
                }
                client.localProxyVideoSink = null
                client.remoteSinks = null
                Log.d("PCRTCClient", "Closing peer connection factory.")
                // The factory is disposed only after the connection, sources, capturer and helper
                // above have been released.
                if (client.peerConnectionFactory != null) {
                    client.peerConnectionFactory!!.dispose()
                    client.peerConnectionFactory = null
                }
                // eglBase is not nulled, so it is released, and the callback and tracer calls run,
                // on every pass through this branch.
                client.eglBase.release()
                Log.d("PCRTCClient", "Closing peer connection done.")
                val events = client.events
                // onPeerConnectionClosed fires only after every resource above has been released.
                events.onPeerConnectionClosed()
                PeerConnectionFactory.stopInternalTracingCapture()
                PeerConnectionFactory.shutdownInternalTracer()
            }
        }
    }
}
