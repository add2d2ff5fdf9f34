/*
 * Sets the notification enable time in settings to 0 through the view model's settings interactor.
 */
package unnamed

import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationsViewModel

class ResetNotificationTimeCoroutine(private val viewModel: NotificationsViewModel) {
  suspend fun invoke() {
    viewModel.settingsInteractor.setNotificationEnableTime(0L)
  }
}
