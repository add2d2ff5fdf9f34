/*
 * Turns shared media screen intents into state changes or one-off effects. Page changes store the
 * selected page, and search intents set the searching flag. A back press while searching only
 * clears that flag; the GoBack effect is sent only when search is not active.
 */
package ru.fenmevio.express.ui.screens.shared_media

import ru.fenmevio.express.core_presentation.mvi.MviViewModel

class SharedMediaViewModel(
    initialState: SharedMediaState
) : MviViewModel<SharedMediaState, SharedMediaEffect, SharedMediaIntent>(initialState) {
    override fun handleIntent(intent: SharedMediaIntent) {
        when (intent) {
            is SharedMediaIntent.OnPageChanged -> reduceState {
                currentState.copy(selectedPage = intent.page)
            }
            SharedMediaIntent.OnBackPressed -> {
                if (currentState.isSearching) {
                    reduceState { currentState.copy(isSearching = false) }
                } else {
                    sendEffect { SharedMediaEffect.GoBack }
                }
            }
            is SharedMediaIntent.SetSearchingState -> {
                reduceState { currentState.copy(isSearching = intent.isSearching) }
            }
        }
    }

}
