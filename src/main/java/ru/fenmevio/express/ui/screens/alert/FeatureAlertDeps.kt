/*
 * Contract the enclosing component must satisfy to supply the alert feature's dependencies.
 * AlertModule's provider draws its parameters from these. preferencesHelper and adAuthenticator,
 * together with userStateProvider, serve only to build AdminInfoManager. The interactors, the
 * phoenix clients manager and userStateProvider pass straight into AlertViewModel.
 */
package ru.fenmevio.express.ui.screens.alert

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.system.AlertInteractor
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings.RtsSettingsInteractor
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager

interface FeatureAlertDeps : FeatureComponentDeps {
    fun userStateProvider(): UserStateProvider

    fun alertInteractor(): AlertInteractor

    fun clearUserInteractor(): ClearUserInteractor

    /**
     * The view model uses this only once, to disconnect the current client when it is created.
     */
    fun phoenixClientsManager(): PhoenixClientsManager

    fun preferencesHelper(): PreferencesHelper

    fun adAuthenticator(): AdAuthenticator

    fun activityLifecycleHandler(): ActivityLifecycleHandler

    fun ctsSettingsInteractor(): CtsSettingsInteractor

    fun rtsSettingsInteractor(): RtsSettingsInteractor
}
