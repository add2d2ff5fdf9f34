/*
 * Holds the interactors and the initial state so that invoking this function object builds the
 * view model later, always with the same constructor arguments.
 */
package ru.fenmevio.express.ui.screens.main.settings.notifications

import ru.fenmevio.express.domain.interactors.system.AppMetaInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.NotificationsSettingsInteractor

class ViewModelCreator(
    private val appMetaInteractor: AppMetaInteractor,
    private val interactor: NotificationsSettingsInteractor,
    private val state: NotificationState
) : () -> NotificationsViewModel {
    override fun invoke() = NotificationsViewModel(
        appMetaInteractor = appMetaInteractor,
        settingsInteractor = interactor,
        initialState = state,
    )
}
