/*
 * Supplies the notifications view model for the fragment scope, reading the stored settings once
 * to build its first NotificationState.
 */
package ru.fenmevio.express.ui.screens.main.settings.notifications

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.system.AppMetaInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.NotificationsSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor

@Module
class NotificationsModule(val fragment: NotificationsFragment) {

    @Provides
    @FragmentScope
    internal fun provideNotificationViewModel(
        appMetaInteractor: AppMetaInteractor,
        settingsInteractor: SettingsInteractor
    ): NotificationsViewModel {
        // Wraps the injected SettingsInteractor; this same instance is read below and handed to
        // the view model.
        val notificationSettingsInteractor =
            NotificationsSettingsInteractor(settingsInteractor)

        val isNotificationEnabled =
            notificationSettingsInteractor.isNotificationEnabled()

        // Preview counts as Enabled only when both the preview setting and notifications are on;
        // otherwise it is Disabled with clickability equal to isNotificationEnabled, so preview on
        // with notifications off gives Disabled(false).
        val viewModelState = NotificationState(
            notificationEnabled = isNotificationEnabled,
            notificationPreview = if (
                notificationSettingsInteractor.isNotificationPreviewEnabled() && isNotificationEnabled
            ) NotificationPreview.Enabled else NotificationPreview.Disabled(
                isNotificationEnabled
            ),
            notificationSendSoundEnabled = notificationSettingsInteractor.isNotificationSendSoundEnabled(),
            notificationReceivedSoundEnabled = notificationSettingsInteractor.isNotificationReceivedSoundEnabled()
        )

        // Passes the fragment and a creator that builds the view model from these values.
        return createViewModel(
            fragment = fragment,
            creator = ViewModelCreator(
                appMetaInteractor,
                notificationSettingsInteractor,
                viewModelState
            )
        )
    }
}
