/*
 * Sets a SipPCClient's open flag and send-audio parameter, enables or disables its audio track if
 * present, then reports the new status.
 */
package unnamed

import ru.fenmevio.express.utils.webrtc.SipPCClient

class AudioEnableRunnable(private val pcClient: SipPCClient, private val enabled: Boolean) : Runnable {
    override fun run() {
        pcClient.open = enabled
        pcClient.pcParameters.sendAudioEnabled = enabled
        pcClient.audioTrack?.setEnabled(pcClient.open)
        pcClient.events.onLocalAudioTrackStatus(pcClient.open)
    }
}
