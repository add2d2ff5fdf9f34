/*
 * Reduces intents to state changes; the only intent switches the mode to PROGRESS.
 */
package ru.fenmevio.express.ui.views.media_settings

import ru.fenmevio.express.core_presentation.mvi.MviViewModel

class CallMediaViewModel(initialState: CallMediaState) :
    MviViewModel<CallMediaState, CallMediaEffect, CallMediaIntent>(initialState) {

    override fun handleIntent(intent: CallMediaIntent) {
        when (intent) {
            // Copies the state with the new mode, so the fragment's renderState sees the mode
            // change.
            CallMediaIntent.OnProgressModeRequested -> reduceState { copy(dialogMode = DialogMode.PROGRESS) }
        }
    }
}
