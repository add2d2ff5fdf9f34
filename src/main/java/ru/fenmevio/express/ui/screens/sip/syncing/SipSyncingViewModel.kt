/*
 * View model of the SIP syncing screen that keeps its one state and maps each intent to a
 * SipController message.
 */
package ru.fenmevio.express.ui.screens.sip.syncing

import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.voex.sip.SipController
import ru.fenmevio.express.domain.interactors.voex.sip.UXDeclineCallMsg

class SipSyncingViewModel(
    initState: SipSyncingState,
    private val sipController: SipController
) : MviViewModel<SipSyncingState, SipSyncingEffects, SipSyncingIntent>(initState) {

    override fun handleIntent(intent: SipSyncingIntent) {
        when (intent) {
            // Hang-up is sent as UXDeclineCallMsg, and no state or effect is produced here.
            SipSyncingIntent.OnHangupClick -> sipController.accept(UXDeclineCallMsg)
        }
    }

}
