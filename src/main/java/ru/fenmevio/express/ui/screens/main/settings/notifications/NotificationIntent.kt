/*
 * User actions from the notifications settings screen: four toggles each carry the switch position
 * as isSwitch, and one action reports a chosen disable period.
 */
package ru.fenmevio.express.ui.screens.main.settings.notifications

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class NotificationIntent: MviIntent() {
    data class OnSwitchNotification(val isSwitch: Boolean) : NotificationIntent()
    data class OnSwitchNotificationPreview(val isSwitch: Boolean) : NotificationIntent()

    data class OnSwitchNotificationSendSound(val isSwitch: Boolean) : NotificationIntent()
    data class OnSwitchNotificationReceivedSound(val isSwitch: Boolean) : NotificationIntent()

    /**
     * Carries a period of the same DisablePeriod type that DisableNotificationDialog offers.
     */
    data class OnDisablePeriodSelected(val disablePeriod: NotificationsViewModel.DisablePeriod) : NotificationIntent()
}
