/*
 * Runnable that posts work to a job service or a WebRTC client, with kind choosing the branch and
 * the casts of first and second. Kind 0 finishes a scheduled job. Kind 1 reports ICE gathering
 * completion, and any other kind maps peer connection states onto the SIP client's events.
 */
package unnamed

import android.app.job.JobParameters
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import org.webrtc.PeerConnection
import ru.fenmevio.express.utils.webrtc.MindPCClient
import ru.fenmevio.express.utils.webrtc.SipPCClient

class DelegatingRunnable(
	private val first: Any?,
	private val second: Any?,
	private val kind: Int
) : Runnable {

	override fun run() {
		when (kind) {
			0 -> {
				val service = first as JobInfoSchedulerService
				val parameters = second as JobParameters
				// The false argument tells the job scheduler that this job does not need to be
				// rescheduled.
				service.jobFinished(parameters, false)
			}
			1 -> {
				val newState = first as PeerConnection.IceGatheringState
				val client = second as MindPCClient
				// Only COMPLETE is reported; NEW and GATHERING pass without effect.
				if (newState == PeerConnection.IceGatheringState.COMPLETE) {
					client.events.onIceGatheringComplete()
				}
			}
			else -> {
				val newState = first as PeerConnection.PeerConnectionState
				val client = second as SipPCClient

				// Only three states become events; NEW, CONNECTING and CLOSED are ignored.
				when (newState) {
					PeerConnection.PeerConnectionState.CONNECTED -> client.events.onConnected()
					PeerConnection.PeerConnectionState.DISCONNECTED -> client.events.onDisconnected()
					PeerConnection.PeerConnectionState.FAILED -> client.events.onFailed()
					else -> {}
				}
			}
		}
	}
}
