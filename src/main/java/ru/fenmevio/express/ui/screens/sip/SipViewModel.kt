/*
 * Connects the SIP call controller to the screen's MVI state. At creation it subscribes to the
 * controller's state stream and copies the call state into SipState only when it changes. Screen
 * intents become either notification toggles on the shared SipService or messages sent to the
 * controller. Results of those messages come back later through the same subscription, not from
 * handleIntent.
 */
package ru.fenmevio.express.ui.screens.sip

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.sip.SipController
import ru.fenmevio.express.domain.interactors.voex.sip.UXHangupCallMsg
import ru.fenmevio.express.domain.interactors.voex.sip.UXOnEnterPhoneNumberMsg
import ru.fenmevio.express.services.voex.SipService
import timber.log.Timber

class SipViewModel(
    private val sipController: SipController,
    private val uxCallStateInteractor: UXCallStateInteractor
) : MviViewModel<SipState, SipEffect, SipIntent>(SipState()) {

    init {
        // The subscription runs in viewModelScope, so it stops when the view model is cleared. An
        // error is logged and then ends the stream, so later states are no longer reflected.
        sipController.observeState().asFlow()
            .filter { it.newState.sipCallState != it.oldState?.sipCallState }
            .catch { Timber.e("Error on observe sipController state: $it") }
            .onEach { event ->
                reduceState { currentState.copy(sipCallState = event.newState.sipCallState) }
            }
            .flowOnIO()
            .launchIn(viewModelScope)
    }

    override fun handleIntent(intent: SipIntent) {
        when (intent) {
            is SipIntent.HideSipNotification -> {
                // Hiding passes true and showing passes false. If no shared service instance
                // exists, both calls do nothing.
                SipService.shared?.onSipActivityLifecycle(true)
            }
            is SipIntent.ShowSipNotification -> {
                SipService.shared?.onSipActivityLifecycle(false)
            }
            is SipIntent.OnEnterPhoneNumber -> {
                // When a call cannot be started, the entered number is dropped and the current
                // call is hung up instead.
                if (uxCallStateInteractor.canStartCall()) {
                    sipController.accept(UXOnEnterPhoneNumberMsg(intent.phoneNumber))
                } else {
                    sipController.accept(UXHangupCallMsg)
                }
            }
            SipIntent.ResetState -> {
                sipController.accept(UXHangupCallMsg)
            }
        }
    }
}
