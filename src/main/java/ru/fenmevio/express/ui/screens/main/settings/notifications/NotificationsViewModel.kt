/*
 * Turns notification-screen intents into state changes, stored settings and a dialog effect. Each
 * branch of handleIntent updates state with reduceState first, so the screen reacts at once, and
 * then writes settings through launchOnIO. Turning notifications off takes two steps: the switch
 * intent asks the screen for a period, and the selected period does the work.
 * updateNotificationPreview keeps the main switch and the preview switch consistent with each
 * other.
 */
package ru.fenmevio.express.ui.screens.main.settings.notifications

import android.content.Context
import androidx.annotation.StringRes
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.model.DialogTitle
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.system.AppMetaInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.NotificationsSettingsInteractor
import unnamed.ResetNotificationTimeCoroutine

class NotificationsViewModel(
    val appMetaInteractor: AppMetaInteractor,
    val settingsInteractor: NotificationsSettingsInteractor,
    initialState: NotificationState
) : MviViewModel<NotificationState, NotificationEffect, NotificationIntent>(initialState) {

    override fun handleIntent(intent: NotificationIntent) {
        when (intent) {
            is NotificationIntent.OnSwitchNotification -> {
                // Turning on applies at once and resets the stored enable time through launchOnIO;
                // turning off only asks the screen to offer all four DisablePeriod values.
                if (intent.isSwitch) {
                    appMetaInteractor.setIsMetaChanged()
                    updateNotificationPreview(intent.isSwitch)
                    launchOnIO { ResetNotificationTimeCoroutine(this@NotificationsViewModel).invoke() }
                } else {
                    sendEffect {
                        NotificationEffect.DisableNotificationDialog(
                            items = DisablePeriod.values().toList()
                        )
                    }
                }
            }
            is NotificationIntent.OnDisablePeriodSelected -> {
                val now = System.currentTimeMillis()
                // Delay in milliseconds, e.g. TWO_HOURS is 60*60*2*1000 = 7,200,000 and WEEK is
                // 604,800,000. FOREVER subtracts a current time read no earlier than now, so now +
                // delay stays at or just below Long.MAX_VALUE instead of overflowing.
                val delay = when (intent.disablePeriod) {
                    DisablePeriod.TWO_HOURS -> 60 * 60 * 2 * 1000L
                    DisablePeriod.EIGHT_HOURS -> 60 * 60 * 8 * 1000L
                    DisablePeriod.WEEK -> 60 * 60 * 24 * 7 * 1000L
                    DisablePeriod.FOREVER -> Long.MAX_VALUE - System.currentTimeMillis()
                }
                // The stored value is an absolute moment, now plus the delay, not a duration.
                val time = now + delay
                appMetaInteractor.setIsMetaChanged()
                updateNotificationPreview(false)
                launchOnIO { settingsInteractor.setNotificationEnableTime(time) }
            }
            is NotificationIntent.OnSwitchNotificationPreview -> {
                // Preview changes are ignored while notifications are off; when the user turns it
                // off it becomes Disabled(true), so it can be switched back on.
                if (settingsInteractor.isNotificationEnabled()) {
                    if (intent.isSwitch) {
                        reduceState { currentState.copy(notificationPreview = NotificationPreview.Enabled) }
                    } else {
                        reduceState { currentState.copy(notificationPreview = NotificationPreview.Disabled(true)) }
                    }
                    launchOnIO { settingsInteractor.setNotificationPreviewEnabled(intent.isSwitch) }
                }
            }
            is NotificationIntent.OnSwitchNotificationSendSound -> {
                reduceState { currentState.copy(notificationSendSoundEnabled = intent.isSwitch) }
                launchOnIO { settingsInteractor.setNotificationSendSoundEnabled(intent.isSwitch) }
            }
            is NotificationIntent.OnSwitchNotificationReceivedSound -> {
                reduceState { currentState.copy(notificationReceivedSoundEnabled = intent.isSwitch) }
                launchOnIO { settingsInteractor.setNotificationReceivedSoundEnabled(intent.isSwitch) }
            }
        }
    }

    fun updateNotificationPreview(isEnabled: Boolean) {
        // With preview stored as on and isEnabled true the state becomes Enabled; in every other
        // case it is Disabled(isEnabled), so turning notifications off both unchecks and locks the
        // preview switch.
        if (settingsInteractor.isNotificationPreviewEnabled() && isEnabled) {
            reduceState {
                currentState.copy(
                    notificationEnabled = true,
                    notificationPreview = NotificationPreview.Enabled
                )
            }
        } else {
            reduceState {
                currentState.copy(
                    notificationEnabled = isEnabled,
                    notificationPreview = NotificationPreview.Disabled(isEnabled)
                )
            }
        }
    }

    /**
     * id is the dialog item id that travels through DialogTitle and back via fromId;
     * stringResource is the label shown for it.
     */
    enum class DisablePeriod(
        val id: Int,
        @StringRes val stringResource: Int
    ) {
        TWO_HOURS(1, R.string.notifications_menu_two_hours),
        EIGHT_HOURS(2, R.string.notifications_menu_eight_hours),
        WEEK(3, R.string.notifications_menu_week),
        FOREVER(4, R.string.notifications_menu_forever);

        companion object {
            /**
             * An id with no matching entry falls back to TWO_HOURS.
             */
            fun fromId(id: Int): DisablePeriod =
                values().firstOrNull { it.id == id } ?: TWO_HOURS

            fun List<DisablePeriod>.toDialogTitleList(context: Context): List<DialogTitle> =
                map { title -> DialogTitle(title.id, context.resources.getString(title.stringResource)) }
        }
    }
}
