/*
 * One-shot screen effect that asks the UI to show a dialog offering the given disable periods.
 */
package ru.fenmevio.express.ui.screens.main.settings.notifications

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class NotificationEffect: MviEffect() {
    data class DisableNotificationDialog(val items: List<NotificationsViewModel.DisablePeriod>) : NotificationEffect()
}
