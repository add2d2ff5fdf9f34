/*
 * Turns a conference item click into a StartCall effect whose CallStarterData.Conference carries
 * the clicked conference's callId.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.domain.interactors.voex.CallStarterData

class StartConferenceCall(
    private val intent: CallHistoryIntent
) : () -> CallHistoryEffect {
    /**
     * The intent must be OnConferenceItemClick; any other intent makes the cast throw
     * ClassCastException.
     */
    override fun invoke(): CallHistoryEffect {
        return CallHistoryEffect.StartCall(
            callStarterData = CallStarterData.Conference(
                callId = (intent as CallHistoryIntent.OnConferenceItemClick).conferenceVO.baseMeta.callId
            )
        )
    }
}
