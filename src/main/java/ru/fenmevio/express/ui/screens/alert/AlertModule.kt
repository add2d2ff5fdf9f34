/*
 * Dagger module that builds the alert screen's view model once per activity scope. It reads the
 * alert reason from the launching activity's intent and wraps preferences, user state and the
 * authenticator in a new AdminInfoManager. It then passes these, together with the injected
 * interactors, into AlertViewModel.
 */
package ru.fenmevio.express.ui.screens.alert

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.di.scopes.ActivityScope
import ru.fenmevio.express.domain.interactors.system.AlertInteractor
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings.RtsSettingsInteractor
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_auth.AdminInfoManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager

@Module
class AlertModule(private val activity: AlertActivity) {
    @Provides
    @ActivityScope
    fun provideAlertPresenter(
        userStateProvider: UserStateProvider,
        alertInteractor: AlertInteractor,
        clearUserInteractor: ClearUserInteractor,
        phoenixClientsManager: PhoenixClientsManager,
        preferencesHelper: PreferencesHelper,
        adAuthenticator: AdAuthenticator,
        ctsSettingsInteractor: CtsSettingsInteractor,
        rtsSettingsInteractor: RtsSettingsInteractor
    ): AlertViewModel {
        // A missing "state_extra" falls back to NEED_CLEAR_APP. A present but unknown number maps
        // to NONE through getReasonByValue, so 7 gives NONE.
        val reason = activity.intent.getIntExtra(
            "state_extra",
            AlertReason.NEED_CLEAR_APP.value
        )

        // Constructed directly rather than injected, so each run of this provider makes its own
        // instance.
        val adminInfoManager = AdminInfoManager(preferencesHelper, userStateProvider, adAuthenticator)

        return AlertViewModel(
            AlertState(AlertReason.getReasonByValue(reason)),
            userStateProvider,
            alertInteractor,
            clearUserInteractor,
            phoenixClientsManager,
            adminInfoManager,
            ctsSettingsInteractor,
            rtsSettingsInteractor
        )
    }
}
