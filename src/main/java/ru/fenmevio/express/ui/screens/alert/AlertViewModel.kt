/*
 * Turns alert-screen intents into background work and effects. On creation it disconnects the
 * current phoenix client, if one exists. Each intent then starts its own IO coroutine, except
 * UpdateClick, which calls the interactor directly. Results reach the screen only through
 * sendEffect, since this class never changes the state it was given.
 */
package ru.fenmevio.express.ui.screens.alert

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.system.AlertInteractor
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings.RtsSettingsInteractor
import ru.fenmevio.express.domain_user_auth.AdminInfoManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager

class AlertViewModel(
    initialState: AlertState,
    private val userStateProvider: UserStateProvider,
    private val alertInteractor: AlertInteractor,
    private val clearUserInteractor: ClearUserInteractor,
    phoenixClientsManager: PhoenixClientsManager,
    private val adminInfoManager: AdminInfoManager,
    private val ctsSettingsInteractor: CtsSettingsInteractor,
    private val rtsSettingsInteractor: RtsSettingsInteractor
) : MviViewModel<AlertState, AlertEffect, AlertIntent>(initialState) {

    init {
        // With no client present, the call is skipped.
        phoenixClientsManager.client?.disconnect()
    }

    override fun handleIntent(intent: AlertIntent) {
        when (intent) {
            AlertIntent.ClearCacheClick ->
                launchOnIO {
                    // ShowProgress is sent first so the screen reacts while the Rx completable
                    // returned by clearAll is awaited.
                    sendEffect { AlertEffect.ShowProgress }
                    clearUserInteractor.clearAll().await()
                }
            AlertIntent.UpdateClick -> alertInteractor.update()
            AlertIntent.RequestUpdateBackendValues ->
                launchOnIO {
                    // The version is read once, so every admin-info emission below is paired with
                    // this same value.
                    val serverVersion = userStateProvider.getServerVersion()
                    adminInfoManager.getAdminInfo()
                        .collect {
                            sendEffect {
                                AlertEffect.OnBackendValuesLoaded(serverVersion, it)
                            }
                        }

                }
            AlertIntent.OnResume -> launchOnIO {
                // Settings come from CTS only when it is CONNECTED; any other status requests them
                // from RTS instead.
                if (userStateProvider.getCtsStatus() == CtsStatus.CONNECTED) {
                    ctsSettingsInteractor.requestSettings()
                } else {
                    rtsSettingsInteractor.requestSettings()
                }
            }
        }
    }
}
