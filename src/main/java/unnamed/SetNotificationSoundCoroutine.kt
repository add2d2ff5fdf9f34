/*
 * Stores the notification send-sound flag through the settings interactor.
 */
package unnamed

import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationsViewModel

internal suspend fun NotificationsViewModel.setNotificationSoundCoroutine(sound: Boolean) {
    settingsInteractor.setNotificationSendSoundEnabled(sound)
}
