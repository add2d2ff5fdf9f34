/*
 * Casts the target to the type its kind expects and runs one UI or call action: refreshing an
 * activity menu, showing a progress state, or stopping a client's video capture once. Kinds other
 * than 0, 1 and 2 all take the SipPCClient branch.
 */
package unnamed

import androidx.activity.ComponentActivity

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.views.media_settings.CallMediaDialogState
import ru.fenmevio.express.ui.views.media_settings.CallMediaSettingsDialogView
import ru.fenmevio.express.ui.views.media_settings.CallMediaSettingsFragment
import ru.fenmevio.express.utils.webrtc.MindPCClient
import ru.fenmevio.express.utils.webrtc.SipPCClient

import timber.log.Timber

// Runs one of several actions on the target, selected by kind.
internal class ViewActionRunnable(
    private val target: Any,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                (target as ComponentActivity).invalidateMenu()
            }

            1 -> {
                // view!! throws if the fragment has no view when this runs.
                val callDialogView = (target as CallMediaSettingsFragment).view!!
                    .findViewById<CallMediaSettingsDialogView>(R.id.cmd_media_dialog)

                callDialogView.showActiveState(CallMediaDialogState.PROGRESS)
            }

            2 -> {
                val client = target as MindPCClient
                // audioEnabled acts as a done flag. The finally block sets it even after an
                // interrupted stop, so capture is stopped at most once and an interruption is only
                // logged.
                if (!client.audioEnabled) {
                    try {
                        val videoCapturer = client.videoCapturer
                        videoCapturer?.stopCapture()
                    } catch (e: InterruptedException) {
                        Timber.e("Video capturer not stopped: $e")
                    } finally {
                        client.audioEnabled = true
                    }
                }
            }

            else -> {
                val sipClient = target as SipPCClient
                // created guards the SIP client in the same way.
                if (!sipClient.created) {
                    try {
                        val videoCapturer = sipClient.videoCapturer
                        videoCapturer?.stopCapture()
                    } catch (e: InterruptedException) {
                        Timber.e("Video capturer not stopped: $e")
                    } finally {
                        sipClient.created = true
                    }
                }
            }
        }
    }
}
