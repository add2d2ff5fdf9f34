/*
 * Holds the catalog screen state and turns connection events and catalog data into it. On creation
 * it registers a connection callback, starts a catalog refresh in the background, and collects the
 * catalog flow, with each emission replacing the whole item list. The callback registered in init
 * is removed again in onCleared. Clicks reach handleIntent and become one-shot effects.
 */
package ru.fenmevio.express.ui.screens.smart_app.catalog

import androidx.lifecycle.viewModelScope
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.extensions.observeFlow
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor
import ru.fenmevio.express.ui.screens.main.ConnectionState
import ru.fenmevio.express.ui.screens.smart_app.catalog.item.SmartAppVO

class SmartAppsCatalogViewModel(
    internal val smartAppsInteractor: SmartAppsInteractor,
    private val connectionInteractor: ConnectionInteractor
) : MviViewModel<SmartAppsCatalogState, SmartAppsCatalogEffect, SmartAppsCatalogIntent>(
    initialState = SmartAppsCatalogState(
        smartAppsVO = emptyList(),
        connectionState = when {
            connectionInteractor.isUpdated() -> ConnectionState.IDLE
            connectionInteractor.isConnected() -> ConnectionState.UPDATING
            else -> ConnectionState.CONNECTING
        }
    )
) {

    // Each event maps to exactly one connection state: connected to UPDATING, disconnected to
    // CONNECTING, and updated to IDLE.
    private val connectionCallback = object : ConnectionCallback(viewModelScope) {
        override suspend fun onConnected() {
            reduceState {
                copy(connectionState = ConnectionState.UPDATING)
            }
        }

        override suspend fun onDisconnected() {
            reduceState {
                copy(connectionState = ConnectionState.CONNECTING)
            }
        }

        override suspend fun onUpdated() {
            reduceState {
                copy(connectionState = ConnectionState.IDLE)
            }
        }
    }

    init {
        connectionInteractor.addCallback(connectionCallback)
        // Any result of this call is ignored, so the screen only changes through the flow observed
        // below.
        launchOnIO {
            smartAppsInteractor.updateSmartAppsCatalog()
        }
        observeFlow(
            smartAppsInteractor.observeSmartAppsCatalog()
        ) { smartApps ->
            reduceState {
                copy(smartAppsVO = smartApps)
            }
        }
    }

    override fun onCleared() {
        connectionInteractor.deleteCallback(connectionCallback)
    }

    override fun handleIntent(intent: SmartAppsCatalogIntent) {
        when (intent) {
            is SmartAppsCatalogIntent.OnSmartAppClick -> {
                // Only App items produce an effect; clicks on other SmartAppVO kinds are dropped
                // silently.
                intent.smartAppVO.also { smartAppVO ->
                    if (smartAppVO is SmartAppVO.App) {
                        sendEffect { SmartAppsCatalogEffect.ShowSmartApp(smartAppVO.appId, smartAppVO.name) }
                    }
                }
            }
        }
    }
}
