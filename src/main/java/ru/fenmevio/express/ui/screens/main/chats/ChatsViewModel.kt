/*
 * Keeps the chats screen state in step with connection progress and user status. The first state
 * is computed from the interactor and provider at construction. After that, a callback registered
 * in init pushes connection changes, and handleIntent turns screen events into state copies.
 * Registration in init is paired with removal in onCleared.
 */
package ru.fenmevio.express.ui.screens.main.chats

import androidx.lifecycle.viewModelScope
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.ui.components.chats.SearchState
import ru.fenmevio.express.ui.screens.main.ConnectionState

class ChatsViewModel(
    private val userStateProvider: UserStateProvider,
    private val connectionInteractor: ConnectionInteractor
) : MviViewModel<ChatsState, ChatsEffect, ChatsIntent>(
    ChatsState(
        connectionState = when {
            /**
             * isUpdated is checked before isConnected, so a connected but not yet updated link
             * gives UPDATING, and only an updated one gives IDLE.
             */
            connectionInteractor.isUpdated() -> ConnectionState.IDLE
            connectionInteractor.isConnected() -> ConnectionState.UPDATING
            else -> ConnectionState.CONNECTING
        },
        showCorpChatsBtn = userStateProvider.getCtsStatus() == CtsStatus.CONNECTED,
        showLoading = false
    )
){
    // Declared above init because Kotlin runs initializers in order; if init came first, it would
    // register a null callback.
    private val connectionCallback = object : ConnectionCallback(viewModelScope) {
        override suspend fun onConnected() {
            reduceState { copy(connectionState = ConnectionState.UPDATING) }
        }
        override suspend fun onDisconnected() {
            reduceState { copy(connectionState = ConnectionState.CONNECTING) }
        }
        override suspend fun onUpdated() {
            reduceState { copy(connectionState = ConnectionState.IDLE) }
        }
    }

    override fun handleIntent(intent: ChatsIntent) {
        when(intent){
            is ChatsIntent.OnResume -> {
                // The status is read again on every resume; only CONNECTED shows the button.
                reduceState { copy(showCorpChatsBtn = userStateProvider.getCtsStatus() == CtsStatus.CONNECTED) }
            }

            is ChatsIntent.OnChatsComponentStateChanged -> {
                // The smart cast makes isLoading readable; any other search state, or InProgress
                // with isLoading false, clears the indicator.
                val isLoading = (intent.state.searchState is SearchState.InProgress
                        && intent.state.searchState.isLoading)
                reduceState { copy(showLoading = isLoading) }
            }

            is ChatsIntent.OnSettingsFragmentVisible -> {
                // The menu shows only while the settings fragment is hidden.
                reduceState { copy(showExpandableMenu = !intent.isVisible) }
            }
        }
    }

    init {
        connectionInteractor.addCallback(connectionCallback)
    }

    override fun onCleared() {
        connectionInteractor.deleteCallback(connectionCallback)
    }
}
