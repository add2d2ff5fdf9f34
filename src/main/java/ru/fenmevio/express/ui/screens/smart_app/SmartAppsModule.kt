/*
 * Supplies the smart-apps view model through the fragment's createViewModel with a provider
 * lambda. It builds a SmartAppRouter over the fragment's local router, the global router and
 * AppScreens. It also passes the id, name and notification meta that newInstance stored in the
 * arguments, and these are null when absent.
 */
package ru.fenmevio.express.ui.screens.smart_app

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.ActivityScope
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.ui.screens.smart_app.navigation.SmartAppRouter

@Module
class SmartAppsModule(
    private val fragment: SmartAppsFragment
) {

    /**
     * ActivityScope keeps one view model per component. Calling provideLocalRouter() here creates
     * the fragment's Cicerone, which calls requireActivity(), so the fragment must be attached
     * when injection runs.
     */
    @Provides
    @ActivityScope
    fun smartAppsViewModel(
        notificationPanelEventBus: NotificationsPanelEventBus,
        appScreens: AppScreens,
        globalRouterProvider: GlobalCiceroneHolder
    ): SmartAppsViewModel =
        fragment.createViewModel(
            SmartAppsViewModel::class.java,
            SmartAppsViewModelProvider(
                router = SmartAppRouter(
                    delegate = fragment.provideLocalRouter(),
                    globalRouter = globalRouterProvider.globalRouter,
                    appScreens = appScreens
                ),
                notificationPanelEventBus = notificationPanelEventBus,
                appId = fragment.arguments?.getString(SmartAppsFragment.EXTRA_SMARTAPP_ID),
                appName = fragment.arguments?.getString(SmartAppsFragment.EXTRA_SMARTAPP_NAME),
                notificationMeta = fragment.arguments?.getString(SmartAppsFragment.EXTRA_SMARTAPP_NOTIFICATION_META)
            )
        )
}
