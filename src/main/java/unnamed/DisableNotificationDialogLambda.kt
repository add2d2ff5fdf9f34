/*
 * Produces a dialog effect listing every DisablePeriod value, in declaration order.
 */
package unnamed

import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationEffect
import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationsViewModel

internal object DisableNotificationDialogLambda : () -> NotificationEffect {
	override fun invoke(): NotificationEffect {
		val disablePeriodList = NotificationsViewModel.DisablePeriod.values().toList()
		return NotificationEffect.DisableNotificationDialog(disablePeriodList)
	}
}
