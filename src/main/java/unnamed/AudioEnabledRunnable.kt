/*
 * Applies one enabled flag to the client's stats flag, send-audio parameter and local audio track,
 * then reports that state through the client's events.
 */
package unnamed

import ru.fenmevio.express.utils.webrtc.MindPCClient

class AudioEnabledRunnable(
    private val client: MindPCClient, private val enabled: Boolean
) : Runnable {
    override fun run() {
        client.statsEnabled = enabled
        client.pcParameters.sendAudioEnabled = enabled
        val track = client.localAudioTrack
        if (track != null) {
            track.setEnabled(client.statsEnabled)
        }
        client.events.onLocalAudioTrackStatus(client.statsEnabled)
    }
}
