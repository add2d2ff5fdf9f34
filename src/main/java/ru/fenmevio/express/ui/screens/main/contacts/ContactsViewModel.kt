/*
 * Holds the connection status and a loading flag as immutable state. The starting status is read
 * once from ConnectionInteractor. After that, the callback added in init maps each connection
 * event onto the same three statuses through reduceState, and onCleared removes that same callback
 * instance. The single intent copies the loading flag into state.
 */
package ru.fenmevio.express.ui.screens.main.contacts

import androidx.lifecycle.viewModelScope
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.ui.screens.main.ConnectionState

class ContactsViewModel(
    private val connectionInteractor: ConnectionInteractor,
) : MviViewModel<ContactsState, ContactsEffect, ContactsIntent>(
    ContactsState(
        when {
            /**
             * isUpdated is checked before isConnected. An updated connection gives IDLE even when
             * it is also connected, a connected but not updated one gives UPDATING, and anything
             * else gives CONNECTING.
             */
            connectionInteractor.isUpdated() -> ConnectionState.IDLE
            connectionInteractor.isConnected() -> ConnectionState.UPDATING
            else -> ConnectionState.CONNECTING
        },
        false
    )
) {

    private val connectionCallback =
        object : ConnectionCallback(
            viewModelScope
        ) {
            override suspend fun onDisconnected() {
                reduceState { copy(connectionState = ConnectionState.CONNECTING) }
            }

            override suspend fun onConnected() {
                reduceState { copy(connectionState = ConnectionState.UPDATING) }
            }

            override suspend fun onUpdated() {
                reduceState { copy(connectionState = ConnectionState.IDLE) }
            }
        }


    // This block must stay below connectionCallback, because Kotlin runs property initializers and
    // init blocks in declaration order.
    init {
        connectionInteractor.addCallback(connectionCallback)
    }

    override fun onCleared() {
        connectionInteractor.deleteCallback(connectionCallback)
    }

    override fun handleIntent(intent: ContactsIntent) {
        when (intent) {
            is ContactsIntent.OnContactsComponentStateChanged -> {
                reduceState { copy(showLoading = intent.isLoading) }
            }
        }
    }
}
