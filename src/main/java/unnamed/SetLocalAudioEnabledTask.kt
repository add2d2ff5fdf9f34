/*
 * Writes the flag to initialized first. It then sets the send-audio parameter, then the local
 * audio track if one exists, then the status event; the last two read the flag back.
 */
package unnamed

import ru.fenmevio.express.utils.webrtc.VinteoPCClient

class SetLocalAudioEnabledTask(
    private val client: VinteoPCClient,
    private val enabled: Boolean
) : Runnable {
    override fun run() {
        client.initialized = enabled

        client.parameters.setSendAudioEnabled(enabled)

        client.localAudioTrack?.setEnabled(client.initialized)

        client.events.onLocalAudioTrackStatus(client.initialized)
    }
}
