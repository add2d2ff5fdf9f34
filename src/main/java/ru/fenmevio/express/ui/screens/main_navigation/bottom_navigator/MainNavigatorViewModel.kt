package ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator

import android.content.SharedPreferences
import ru.fenmevio.express.R
import ru.fenmevio.express.core_navigation.model.MainScreenPage
import ru.fenmevio.express.core_presentation.extensions.observeAsFlow
import ru.fenmevio.express.core_presentation.extensions.observeFlow
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.event_bus.AppMenuUpdateEvent
import ru.fenmevio.express.domain.event_bus.AppMenuUpdateEventBus
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor
import ru.fenmevio.express.domain.interactors.main.UnreadChatsInteractor
import ru.fenmevio.express.domain.interactors.phonebook.UnreadNewUsersInteractor
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor
import ru.fenmevio.express.domain_user_state.model.AppMenuInfo
import ru.fenmevio.express.domain_user_state.model.ServiceSmartAppPlacement
import ru.fenmevio.express.ui.screens.smart_app.catalog.item.SmartAppVO
import unnamed.BadgeCountUpdater
import unnamed.ServiceSmartAppBadgeUpdater

/**
 * Keeps the set of bottom tabs, the selected one and the badge counters. The tab set follows the
 * app menu the server sends (main smart app, service smart app or catalog); the counters follow
 * unread chats, new contacts, missed calls and the smart apps' unread counters.
 */
class MainNavigatorViewModel(
    initialState: MainNavigatorState,
    private val unreadChatsInteractor: UnreadChatsInteractor,
    private val unreadNewUsersInteractor: UnreadNewUsersInteractor,
    private val missedCallCounterInteractor: MissedCallCounterInteractor,
    private val appMenuUpdateEventBus: AppMenuUpdateEventBus,
    private val smartAppsInteractor: SmartAppsInteractor,
) : MviViewModel<MainNavigatorState, MainNavigatorEffect, MainNavigatorIntent>(initialState) {

    companion object {

        /**
         * A bottom navigation bar holds at most five items.
         */
        private const val MAX_TABS = 5

        fun pageToScreenTab(page: MainScreenPage): ScreenTab {
            val menuItemId = when (page) {
                is MainScreenPage.Chats -> R.id.page_chats
                is MainScreenPage.Contacts -> R.id.page_contacts
                is MainScreenPage.CallHistory -> R.id.page_call_history
                is MainScreenPage.Settings -> R.id.page_settings
                is MainScreenPage.MainSmartApp -> R.id.page_main_smart_app
                // The service smart app takes the catalog's place in the bar.
                is MainScreenPage.SmartApps, is MainScreenPage.ServiceSmartApp -> R.id.page_smart_apps
            }
            return ScreenTab(menuItemId, page)
        }

        /**
         * Adds the smart app tabs the menu asks for to defaultPagesMap: the main smart app, then
         * the service smart app or else the catalog. Settings get a tab only while there is room
         * for it.
         */
        fun setupPagesWithSmartApps(
            defaultPagesMap: Map<Int, ScreenTab>,
            appMenu: AppMenuInfo?,
            isSmartAppsEnabled: Boolean,
        ): Map<Int, ScreenTab> {
            val pages = LinkedHashMap(defaultPagesMap)
            if (isSmartAppsEnabled && appMenu != null) {
                appMenu.mainApp?.let {
                    val tab = pageToScreenTab(MainScreenPage.MainSmartApp(it.id, it.name))
                    pages[tab.menuItemId] = tab
                }
                val serviceApp = appMenu.serviceApp
                val smartAppsPage = when {
                    serviceApp != null -> MainScreenPage.ServiceSmartApp(
                        serviceApp.id,
                        serviceApp.name,
                        appMenu.servicePlacement == ServiceSmartAppPlacement.NextToMain
                    )
                    appMenu.showSmartAppsCatalog -> MainScreenPage.SmartApps
                    else -> null
                }
                smartAppsPage?.let {
                    val tab = pageToScreenTab(it)
                    pages[tab.menuItemId] = tab
                }
            }
            if (pages.size < MAX_TABS) {
                val tab = pageToScreenTab(MainScreenPage.Settings)
                pages[tab.menuItemId] = tab
            }
            return pages
        }

        private fun defaultPages(): Map<Int, ScreenTab> = listOf(
            pageToScreenTab(MainScreenPage.Chats),
            pageToScreenTab(MainScreenPage.Contacts),
            pageToScreenTab(MainScreenPage.CallHistory())
        ).associateBy { it.menuItemId }
    }

    private val callsBadgeListener: SharedPreferences.OnSharedPreferenceChangeListener

    init {
        observeFlow(unreadChatsInteractor.observeUnreadChats()) { chats ->
            reduceState { copy(badgeState = badgeState.copy(unreadChats = chats.size)) }
        }
        observeFlow(unreadNewUsersInteractor.observeUnreadNewUsersCount()) { count ->
            reduceState { copy(badgeState = badgeState.copy(unreadContacts = count)) }
        }
        callsBadgeListener = missedCallCounterInteractor.observeCallsBadgeCounter { count ->
            reduceState { copy(badgeState = badgeState.copy(unreadCalls = count)) }
        }
        observeAsFlow(appMenuUpdateEventBus.observeEvents()) { event ->
            when (event) {
                is AppMenuUpdateEvent.Updated -> updateTabs(event.newAppMenuInfo)
            }
        }
        val updateMainSmartAppBadge = BadgeCountUpdater(this)
        val updateServiceSmartAppBadge = ServiceSmartAppBadgeUpdater(this)
        observeFlow(smartAppsInteractor.observeSmartAppsCatalog()) { smartApps ->
            val tabs = currentState.tabs
            val mainAppId = (tabs[R.id.page_main_smart_app]?.page as? MainScreenPage.MainSmartApp)?.appId
            val serviceAppId = (tabs[R.id.page_smart_apps]?.page as? MainScreenPage.ServiceSmartApp)?.appId
            updateMainSmartAppBadge(smartApps.counterOf(mainAppId))
            updateServiceSmartAppBadge(smartApps.counterOf(serviceAppId))
        }
    }

    private fun List<SmartAppVO>.counterOf(appId: String?): Int =
        if (appId == null) 0 else filterIsInstance<SmartAppVO.App>().firstOrNull { it.appId == appId }?.counter ?: 0

    /**
     * A tab that is gone from the new set gives way to chats; a tab whose page changed stays
     * selected with its new page.
     */
    private fun updateTabs(appMenu: AppMenuInfo) {
        val isSmartAppsEnabled = smartAppsInteractor.isSmartAppsEnabled
        val tabs = setupPagesWithSmartApps(defaultPages(), appMenu, isSmartAppsEnabled)
        reduceState {
            copy(
                currentPage = tabs[currentPage.menuItemId] ?: tabs.getValue(R.id.page_chats),
                tabs = tabs,
                isSmartAppsEnabled = isSmartAppsEnabled
            )
        }
    }

    override fun handleIntent(intent: MainNavigatorIntent) {
        when (intent) {
            is MainNavigatorIntent.OnTabSelected -> {
                val tab = currentState.tabs[intent.menuItemId] ?: return
                reduceState { copy(currentPage = tab) }
            }
            is MainNavigatorIntent.OnTabReselected -> {
                val tab = currentState.tabs[intent.menuItemId] ?: return
                sendEffect { MainNavigatorEffect.TabReselected(tab) }
            }
        }
    }

    override fun onCleared() {
        missedCallCounterInteractor.unregisterCounterListener(callsBadgeListener)
        super.onCleared()
    }
}
