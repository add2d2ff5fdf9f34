/*
 * Action that plays the device's default ringtone through the SIP controller's audio manager when
 * invoked.
 */
package unnamed

import android.media.RingtoneManager
import ru.fenmevio.express.domain.interactors.voex.sip.SipController

class PlayRingtoneAction(val controller: SipController) : () -> Unit {
    override fun invoke() {
        controller.audioManager.playRingtone(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
    }
}
