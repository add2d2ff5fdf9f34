/*
 * Sets the send-sound notification flag on a copy of the view model's current state.
 */
package unnamed

import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationState
import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationsViewModel

class SendSoundEnabledReducer(val model: NotificationsViewModel, val enabled: Boolean) : (NotificationState) -> NotificationState {

    public override operator fun invoke(state: NotificationState): NotificationState {
        // The state passed in is ignored, and the copy starts from model.currentState.
        return model.currentState
                .copy(notificationSendSoundEnabled = enabled)
    }
}
