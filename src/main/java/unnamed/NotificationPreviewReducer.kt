/*
 * State reducer that sets the notification preview to Disabled with isClickable true.
 */
package unnamed

import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationPreview
import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationState
import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationsViewModel

class NotificationPreviewReducer(
    val model: NotificationsViewModel
) : (NotificationState) -> NotificationState {

    override fun invoke(prev: NotificationState): NotificationState {
        // The copy is built from the view model's currentState, not from prev, so prev's fields
        // play no part in the result.
        return model.currentState.copy(
            notificationPreview = NotificationPreview.Disabled(
                isClickable = true,
            ),
        )
    }
}
