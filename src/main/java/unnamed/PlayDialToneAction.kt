/*
 * Moves SIP audio from ringtone to dial tone: it stops the ringtone first, then plays voex_dial
 * with playSound's flag set to true.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.domain.interactors.voex.sip.SipController

class PlayDialToneAction(private val controller: SipController) : Function0<Unit> {
    override fun invoke() {
        controller.audioManager.apply {
            stopRingtone()
            playSound(R.raw.voex_dial, true)
        }
    }
}
