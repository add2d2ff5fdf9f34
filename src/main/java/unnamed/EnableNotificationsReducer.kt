/*
 * Reducer that switches the notification preview to enabled and keeps the view model's other state
 * fields.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationPreview
import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationState
import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationsViewModel

/**
 * Because the incoming argument is ignored, any changes a caller made to the state it passes in
 * are lost.
 */
class EnableNotificationsReducer(@JvmField val viewModel: NotificationsViewModel) :
        Lambda<NotificationState>(1), Function1<NotificationState, NotificationState> {

    // Builds on the view model's current state, not on the passed one
    override fun invoke(state: NotificationState): NotificationState = viewModel.currentState.copy(notificationPreview = NotificationPreview.Enabled)
}
