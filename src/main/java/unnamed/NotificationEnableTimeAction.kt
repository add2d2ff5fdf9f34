/*
 * Stores the given notification enable time through the view model's settings interactor when run
 * is called.
 */
package unnamed

import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationsViewModel

class NotificationEnableTimeAction(
    val model: NotificationsViewModel,
    val enableTime: Long
) {
    suspend fun run() {
        model.settingsInteractor.setNotificationEnableTime(enableTime)
    }
}
