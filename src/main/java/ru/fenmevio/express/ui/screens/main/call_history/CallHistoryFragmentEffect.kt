/*
 * Holds one-shot effects from the call history view model; StartConference carries the data the
 * fragment passes to startVoExCall.
 */
package ru.fenmevio.express.ui.screens.main.call_history

import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.domain.interactors.voex.CallStarterData

sealed class CallHistoryFragmentEffect : MviEffect() {

    data class StartConference(val callStarterData: CallStarterData) : CallHistoryFragmentEffect()
}
