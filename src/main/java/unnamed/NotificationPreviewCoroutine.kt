/*
 * Suspending task that saves the notification preview setting through the settings interactor.
 */
package unnamed

import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationsViewModel

class NotificationPreviewCoroutine(
    val viewModel: NotificationsViewModel,
    val enabled: Boolean
) {
    suspend fun invoke() {
        viewModel.settingsInteractor.setNotificationPreviewEnabled(enabled)
    }
}
