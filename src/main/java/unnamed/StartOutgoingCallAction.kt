/*
 * Starts an outgoing SIP call. It opens the call activity, then sends the SIP controller a start
 * message built from the call data's uri, media, dial pad flag and target huid.
 */
package unnamed

import android.content.Context

import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.sip.UXStartOutgoingCallMsg
import ru.fenmevio.express.ui.screens.sip.SipActivity

class StartOutgoingCallAction(
    val context: Context,
    val starter: VoExCallStarter,
    val data: CallStarterData.Sip
) : () -> Unit {

    override fun invoke() {
        // The call screen is launched first, and the start message follows in the same invocation.
        SipActivity.start(context)
        starter.sipController.accept(
            UXStartOutgoingCallMsg(
                data.uri,
                data.media,
                data.withDialPad,
                data.toHuid,
            )
        )
    }

}
