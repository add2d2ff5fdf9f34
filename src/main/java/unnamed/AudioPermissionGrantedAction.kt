/*
 * Callback that, once invoked, emits the audio-permission-granted intent through the held SIP
 * active fragment; each call emits it again.
 */
package unnamed

import ru.fenmevio.express.ui.screens.sip.active.SipActiveFragment
import ru.fenmevio.express.ui.screens.sip.active.SipActiveIntent

class AudioPermissionGrantedAction(val fragment: SipActiveFragment) : () -> Unit {
    override fun invoke() {
        fragment.emitIntent(SipActiveIntent.OnAudioPermissionGranted)
    }
}
