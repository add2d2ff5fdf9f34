/*
 * View model for the init screen that forwards the hang-up intent to VinteoController as
 * UXHangupConfMsg; the shown handler neither changes state nor emits effects.
 */
package ru.fenmevio.express.ui.screens.vinteo.init

import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.voex.vinteo.UXHangupConfMsg
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController

class VinteoInitViewModel(
    initState: VinteoInitState,
    private val vinteoController: VinteoController
) : MviViewModel<VinteoInitState, VinteoInitEffects, VinteoInitIntent>(initState) {

    override fun handleIntent(intent: VinteoInitIntent) {
        when (intent) {
            VinteoInitIntent.OnHangupClick -> vinteoController.accept(UXHangupConfMsg)
        }
    }
}
