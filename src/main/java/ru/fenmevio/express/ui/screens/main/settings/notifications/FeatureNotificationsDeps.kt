/*
 * Lists what the notifications feature component takes from its parent graph;
 * NotificationsComponent names this interface as a dependency, so each method here becomes a
 * provision it can inject.
 */
package ru.fenmevio.express.ui.screens.main.settings.notifications

import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.system.AppMetaInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor

interface FeatureNotificationsDeps : FeatureComponentDeps {
    fun appMetaInteractor(): AppMetaInteractor
    fun activityLifecycleHandler(): ActivityLifecycleHandler
    fun settingsInteractor(): SettingsInteractor
}
