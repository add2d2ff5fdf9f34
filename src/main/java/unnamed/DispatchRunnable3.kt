/*
 * Packs six unrelated deferred actions into one Runnable type. The constructor keeps an untyped
 * target and argument, and run casts both according to branch. A caller must therefore pass the
 * pair that branch expects, or run throws ClassCastException. Each branch does its work once and
 * returns, and nothing is shared between branches or between runs.
 */
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.location.LocationManagerCompat

import java.util.concurrent.Executor

import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.VideoSink
import org.webrtc.VideoTrack

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.ui.screens.chat.ChatFragment
import ru.fenmevio.express.utils.webrtc.PeerConnectionClientMind
import ru.fenmevio.express.utils.webrtc.VinteoPCClient

// Runs one of several deferred actions; branch selects the action and how target and argument are read.
class DispatchRunnable3(
    val target: Any?,
    val argument: Any?,
    val branch: Int,
) : Runnable {
    override fun run() {
        when (branch) {
            0 -> {
                val callback: LocationManagerCompat.i = target as LocationManagerCompat.i
                val callbackExecutor: Executor = argument as Executor
                // This is reference equality, not equals: onStopped is forwarded only when c is
                // the very Executor object passed as argument.
                if (callback.c === callbackExecutor) {
                    callback.b.onStopped()
                }
                return
            }
            1 -> {
                val controller: RoomController = target as RoomController
                val text: String = argument as String
                // Toast needs a Looper thread, typically the main thread, so run must execute
                // there to show it.
                Toast.makeText(controller.context, text, Toast.LENGTH_SHORT).show()
                return
            }
            2 -> {
                val v: View = target as View
                val onOpened: Function0<Unit>? = argument as Function0<Unit>?
                (v.context.getSystemService("input_method") as InputMethodManager).showSoftInput(v, 1)
                // Runs right after showSoftInput is requested, not once the keyboard is actually
                // visible; a null callback is skipped.
                if (onOpened != null) {
                    onOpened.invoke()
                }
                return
            }
            3 -> {
                val fragment: ChatFragment = target as ChatFragment
                val head: String = argument as String
                // fragment.view!! throws once the fragment's view is gone. v_chat_style is looked
                // up three times, for the target and for its width and height, which are zero
                // before layout.
                ImageLoader.loadCorpBg(
                    fragment.view!!.findViewById(R.id.v_chat_style),
                    head,
                    fragment.view!!.findViewById<View>(R.id.v_chat_style).width,
                    fragment.view!!.findViewById<View>(R.id.v_chat_style).height
                )
                return
            }
            4 -> {
                val remover: PeerConnectionClientMind.IceCandidatesRemover =
                    target as PeerConnectionClientMind.IceCandidatesRemover
                val receiver: RtpReceiver = argument as RtpReceiver
                val mediaStreamTrack: MediaStreamTrack? = receiver.track()
                // A null track or a non-video track is ignored; only a VideoTrack is enabled and
                // fed to sinks.
                if (mediaStreamTrack is VideoTrack) {
                    val videoTrack: VideoTrack = mediaStreamTrack as VideoTrack
                    videoTrack.setEnabled(true)
                    val videoSinks: List<VideoSink>? =
                        remover.outer.remoteSinks
                    // A null remoteSinks list attaches nothing.
                    if (videoSinks != null) {
                        for (sink in videoSinks) {
                            videoTrack.addSink(sink)
                        }
                    }
                }
                return
            }
            else -> {
                // Any branch outside 0 to 4 lands here. Unlike the other branches, target is the
                // state and argument is the client.
                val newState: PeerConnection.IceGatheringState = target as PeerConnection.IceGatheringState
                val pc: VinteoPCClient = argument as VinteoPCClient
                // NEW and GATHERING are ignored; only COMPLETE notifies the client's events.
                if (newState == PeerConnection.IceGatheringState.COMPLETE) {
                    pc.events.onIceGatheringComplete()
                }
                return
            }
        }
    }
}
