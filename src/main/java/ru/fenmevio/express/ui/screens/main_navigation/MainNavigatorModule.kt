/*
 * Builds the main navigator's view model, one per fragment-scoped component. It reads the
 * fragment's start-page argument and builds the tab map from three fixed pages plus the smart app
 * menu. It then picks the opening tab and seeds the first MainNavigatorState before passing the
 * interactors on to MainNavigatorViewModel.
 */
package ru.fenmevio.express.ui.screens.main_navigation

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_navigation.model.MainScreenPage
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.domain.event_bus.AppMenuUpdateEventBus
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor
import ru.fenmevio.express.domain.interactors.main.UnreadChatsInteractor
import ru.fenmevio.express.domain.interactors.phonebook.UnreadNewUsersInteractor
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.BadgeState
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.MainNavigatorFragment
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.MainNavigatorState
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.MainNavigatorViewModel
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.ScreenTab

@Module
class MainNavigatorModule(private val fragment: MainNavigatorFragment) {

    @Provides
    @FragmentScope
    fun mainNavigatorViewModel(
        unreadChatsInteractor: UnreadChatsInteractor,
        missedCallCounterInteractor: MissedCallCounterInteractor,
        unreadNewUsersInteractor: UnreadNewUsersInteractor,
        smartAppsInteractor: SmartAppsInteractor,
        appMenuUpdateEventBus: AppMenuUpdateEventBus
    ): MainNavigatorViewModel {
        return fragment.createViewModel {
            // A missing arguments bundle or a missing key gives null, which sends the start tab to
            // the fallback chain below.
            val startPage = fragment.arguments?.getParcelable<MainScreenPage>("extra_start_page")

            // Keyed by menuItemId, so each bottom menu item id maps to its tab. If two pages
            // shared an id, associateBy would keep only the last one.
            val defaultPagesMap = listOf(
                MainNavigatorViewModel.pageToScreenTab(MainScreenPage.Chats),
                MainNavigatorViewModel.pageToScreenTab(MainScreenPage.Contacts),
                MainNavigatorViewModel.pageToScreenTab(MainScreenPage.CallHistory())
            ).associateBy { it.menuItemId }

            // pageMap, not defaultPagesMap, is what the state holds and where the fallback start
            // tab is looked up.
            val pageMap = MainNavigatorViewModel.setupPagesWithSmartApps(
                defaultPagesMap, smartAppsInteractor.getAppMenu(), smartAppsInteractor.isSmartAppsEnabled
            )

            // Without a requested start page, open the smart app page if present, otherwise chats
            val startScreenTab = startPage?.let { MainNavigatorViewModel.pageToScreenTab(it) }
                ?: (pageMap[R.id.page_main_smart_app] ?: pageMap[R.id.page_chats]
                ?: throw IllegalStateException("no chats screen"))


            // A requested start page is converted directly with pageToScreenTab, so currentPage
            // need not be one of the entries in tabs. isSmartAppsEnabled is read a second time
            // here, separately from the read passed to setupPagesWithSmartApps.
            val initialState = MainNavigatorState(
                currentPage = startScreenTab,
                tabs = pageMap,
                badgeState = BadgeState(
                    unreadCalls = missedCallCounterInteractor.callsBadgeCounter
                ),
                isSmartAppsEnabled = smartAppsInteractor.isSmartAppsEnabled
            )

            MainNavigatorViewModel(
                initialState = initialState,
                unreadChatsInteractor = unreadChatsInteractor,
                unreadNewUsersInteractor = unreadNewUsersInteractor,
                missedCallCounterInteractor = missedCallCounterInteractor,
                appMenuUpdateEventBus = appMenuUpdateEventBus,
                smartAppsInteractor = smartAppsInteractor
            )
        }
    }
}
