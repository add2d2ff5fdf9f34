/*
 * Picks the smart-app screen's initial state from its constructor arguments. When that state is
 * Initialized, it also posts an event asking the notifications panel to remove the notifications
 * for that app id. Incoming intents are ignored.
 */
package ru.fenmevio.express.ui.screens.smart_app

import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.notifications.NotificationPanelEvent
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.ui.screens.smart_app.navigation.SmartAppRouter
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppFragment

class SmartAppsViewModel(
    val smartAppRouter: SmartAppRouter,
    notificationsPanelEventBus: NotificationsPanelEventBus,
    appId: String?,
    appName: String?,
    notificationMeta: String?,
) : MviViewModel<SmartAppsState, SmartAppsEffect, SmartAppsIntent>(
    if (appId != null && appName != null) {
        /**
         * Only reached when both appId and appName are non-null; for example, appId set with
         * appName null gives Empty. notificationMeta may be null and is passed through as is.
         */
        SmartAppsState.Initialized(
            SmartAppFragment.Extra(
                appName,
                appId,
                notificationMeta,
                null,
            )
        )
    } else {
        SmartAppsState.Empty
    }
) {

    init {
        // Reads the initial state once, at construction, so nothing is posted when the screen
        // starts Empty.
        currentState.let { state ->
            if (state is SmartAppsState.Initialized) {
                notificationsPanelEventBus.postEvent(
                    NotificationPanelEvent.RemoveNotificationsBySmartAppId(
                        state.smartAppExtra.smartAppId
                    )
                )
            }
        }
    }

    override fun handleIntent(intent: SmartAppsIntent) {
        /* no-op */
    }
}
