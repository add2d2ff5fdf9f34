/*
 * Factory lambda that holds the router, event bus and screen arguments. Each invoke builds a new
 * SmartAppsViewModel from them, and SmartAppsModule hands it to createViewModel.
 */
package ru.fenmevio.express.ui.screens.smart_app

import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.ui.screens.smart_app.navigation.SmartAppRouter

class SmartAppsViewModelProvider(
    private val router: SmartAppRouter,
    private val notificationPanelEventBus: NotificationsPanelEventBus,
    private val appId: String?,
    private val appName: String?,
    private val notificationMeta: String?
) : () -> SmartAppsViewModel {

    override fun invoke(): SmartAppsViewModel =
        SmartAppsViewModel(router, notificationPanelEventBus, appId, appName, notificationMeta)
}
