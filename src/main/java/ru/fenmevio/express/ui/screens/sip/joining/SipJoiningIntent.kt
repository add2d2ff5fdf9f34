package ru.fenmevio.express.ui.screens.sip.joining

import android.view.View
import ru.fenmevio.express.core_presentation.mvi.MviIntent

/**
 * Intents SipJoiningFragment sends to SipJoiningViewModel. The tapped view is carried so the view
 * model can reach the activity for permission requests.
 */
sealed class SipJoiningIntent : MviIntent() {
    class OnAnswerCall(val view: View) : SipJoiningIntent()
    class OnTurnOnOffSpeaker(val view: View) : SipJoiningIntent()
    class OnTurnOnOffMicrophone(val view: View) : SipJoiningIntent()
    object OnHangupIncomingCall : SipJoiningIntent()
    object OnHangupOutgoingCall : SipJoiningIntent()

    /**
     * The fragment's raw permission result, passed on unchanged.
     */
    class OnRequestPermissionsResult(
        val requestCode: Int,
        val permissions: Array<out String>,
        val grantResults: IntArray
    ) : SipJoiningIntent()

    object OnAnswerClick : SipJoiningIntent()
    object OnSpeakerClick : SipJoiningIntent()
    object OnMicClick : SipJoiningIntent()
    object OnHangupClick : SipJoiningIntent()
}
