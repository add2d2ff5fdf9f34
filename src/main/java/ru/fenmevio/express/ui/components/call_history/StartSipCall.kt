/*
 * Turns a click on a SIP call history entry into a StartCall effect that calls the entry's
 * opponent URI, passes its opponentHuid as toHuid and hides the dial pad.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.data.model.call.CallHistoryVO
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.domain.interactors.voex.sip.SipMedia

class StartSipCall(
    private val intent: CallHistoryIntent
) : () -> CallHistoryEffect {
    /**
     * The intent must be an OnCallHistoryItemClick wrapping a SipCall, or the casts throw;
     * SipMedia always gets the fixed flags true, false, false.
     */
    override fun invoke(): CallHistoryEffect {
        return CallHistoryEffect.StartCall(
            callStarterData = CallStarterData.Sip(
                uri = (intent as CallHistoryIntent.OnCallHistoryItemClick).callHistoryVO.let { (it as CallHistoryVO.SipCall).opponent },
                media = SipMedia(true, false, false),
                withDialPad = false,
                toHuid = intent.callHistoryVO.let { (it as CallHistoryVO.SipCall).opponentHuid },
            )
        )
    }
}
