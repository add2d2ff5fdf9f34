package ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_navigation.app_navigation.ChildHostsManager
import ru.fenmevio.express.core_navigation.model.MainScreenPage
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.ui.screens.main_navigation.MainNavigatorComponent
import ru.fenmevio.express.ui.screens.main_navigation.MainNavigatorDeps
import ru.fenmevio.express.ui.screens.main_navigation.tab_host.TabHostFragment
import unnamed.AddSettingsMenuItemAction
import unnamed.BottomNavInsetsListener
import unnamed.CallbackAdapter2
import unnamed.ComponentDepsCaster
import unnamed.FragmentCallbackAdapter
import unnamed.SmartAppMenuItemAdder
import unnamed.SmartAppMenuItemLambda

/**
 * The main screen: a bottom navigation bar over one TabHostFragment per tab. Tab hosts are kept
 * once created and shown or hidden, so every tab keeps its own back stack. ChildHostsManager
 * remembers the order tabs were visited in, and back from a tab's root returns to the previous one.
 */
class MainNavigatorFragment :
    BaseMviFragment<MainNavigatorState, MainNavigatorEffect, MainNavigatorIntent>(R.layout.fragment_main_navigator),
    ParentComponentProvider<MainNavigatorComponent>,
    FragmentManager.OnBackStackChangedListener {

    companion object {

        /**
         * MainNavigatorModule reads the start page back under this key; without one the module
         * picks the main smart app or chats.
         */
        private const val EXTRA_START_PAGE = "extra_start_page"

        fun newInstance(startPage: MainScreenPage?): MainNavigatorFragment = MainNavigatorFragment().apply {
            arguments = Bundle().also {
                it.putParcelable(EXTRA_START_PAGE, startPage)
            }
        }
    }

    @Inject
    override lateinit var viewModel: MainNavigatorViewModel

    @Inject
    lateinit var childHostManager: ChildHostsManager

    override val fullscreen: Boolean = false

    private val componentLazy: Lazy<MainNavigatorComponent> = lazy {
        // Nearest ComponentDepsHost among parent fragments, then the activity, then the application.
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        val host = parent as? ComponentDepsHost ?: when {
            activity is ComponentDepsHost -> activity as ComponentDepsHost
            activity?.application is ComponentDepsHost -> activity?.application as ComponentDepsHost
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        }
        MainNavigatorComponent.Initializer.init(
            this,
            ComponentDepsCaster.castDeps(
                host,
                MainNavigatorDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.main_navigation.MainNavigatorDeps"
            )
        )
    }

    override fun getComponent(): MainNavigatorComponent = componentLazy.value

    override fun injectDependencies() {
        getComponent().inject(this)
    }

    private val bottomNavigation: BottomNavigationView
        get() = requireView().findViewById(R.id.bnv_main)

    override fun setupView() {
        bottomNavigation.setOnItemSelectedListener(FragmentCallbackAdapter(this))
        bottomNavigation.setOnItemReselectedListener(CallbackAdapter2(this, 0))
        requireView().setOnApplyWindowInsetsListener(BottomNavInsetsListener(this))
    }

    override fun renderState(newState: MainNavigatorState, oldState: MainNavigatorState?) {
        val tabsChanged = oldState == null || newState.tabs != oldState.tabs
        if (tabsChanged) {
            syncMenu(newState.tabs)
            removeStaleHosts(newState.tabs)
        }
        if (oldState == null || newState.currentPage != oldState.currentPage || tabsChanged) {
            showTab(newState.currentPage)
        }
        if (tabsChanged) {
            tabHosts().forEach { it.onPagesChanged(newState.tabs, oldState?.tabs) }
        }
        // Menu items added again have lost their badges.
        if (tabsChanged || newState.badgeState != oldState?.badgeState) {
            renderBadges(newState.badgeState)
        }
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is MainNavigatorEffect.TabReselected -> hostOf(effect.tab)?.onTabShow(true)
        }
    }

    /**
     * Back pressed on the root of the showing tab: go back to the tab visited before it, or leave
     * the app when there is none.
     */
    override fun onBackStackChanged() {
        val previousTag = childHostManager.popCurrent()
        val previousTab = viewModel.currentState.tabs.values.firstOrNull { it.hostTag == previousTag }
        if (previousTab == null) {
            requireActivity().finish()
        } else {
            emitIntent(MainNavigatorIntent.OnTabSelected(previousTab.menuItemId))
        }
    }

    /**
     * The chats, contacts and call history items come from the menu resource; the smart app and
     * settings items are added and removed with their tabs.
     */
    private fun syncMenu(tabs: Map<Int, ScreenTab>) {
        val menu = bottomNavigation.menu
        listOf(R.id.page_main_smart_app, R.id.page_smart_apps, R.id.page_settings).forEach { itemId ->
            // The smart apps item is rebuilt, as its place depends on the service app's placement.
            if (itemId == R.id.page_smart_apps || !tabs.containsKey(itemId)) {
                menu.removeItem(itemId)
            }
        }
        if (tabs.containsKey(R.id.page_main_smart_app) && menu.findItem(R.id.page_main_smart_app) == null) {
            SmartAppMenuItemAdder(this).invoke()
        }
        tabs[R.id.page_smart_apps]?.let {
            SmartAppMenuItemLambda(it.page as? MainScreenPage.ServiceSmartApp, this).invoke()
        }
        if (tabs.containsKey(R.id.page_settings) && menu.findItem(R.id.page_settings) == null) {
            AddSettingsMenuItemAction(this).invoke()
        }
    }

    /**
     * Drops the hosts of tabs that are gone or now open another page.
     */
    private fun removeStaleHosts(tabs: Map<Int, ScreenTab>) {
        val stale = tabHosts().filter { host ->
            tabs.values.none { it.hostTag == host.tag && it.page == host.page }
        }
        if (stale.isEmpty()) return
        val transaction = childFragmentManager.beginTransaction()
        stale.forEach { transaction.remove(it) }
        transaction.commitNow()
    }

    private fun showTab(tab: ScreenTab) {
        val fragmentManager = childFragmentManager
        val shownHosts = tabHosts().filter { !it.isHidden && it.tag != tab.hostTag }
        val transaction = fragmentManager.beginTransaction()
        shownHosts.forEach { transaction.hide(it) }
        val existingHost = hostOf(tab)
        if (existingHost == null) {
            transaction.add(R.id.fcv_main_navigator, TabHostFragment.newInstance(tab.page), tab.hostTag)
        } else {
            transaction.show(existingHost)
        }
        transaction.commitNow()

        childHostManager.moveToTop(tab.hostTag)
        bottomNavigation.menu.findItem(tab.menuItemId)?.isChecked = true
        shownHosts.forEach { it.onTabHide() }
        // A new host's screens are still being added (their transactions run later) and start shown.
        existingHost?.onTabShow(false)
    }

    private fun renderBadges(badgeState: BadgeState) {
        renderBadge(R.id.page_chats, badgeState.unreadChats)
        renderBadge(R.id.page_contacts, badgeState.unreadContacts)
        renderBadge(R.id.page_call_history, badgeState.unreadCalls)
        renderBadge(R.id.page_main_smart_app, badgeState.unreadMainSmartApp)
        renderBadge(R.id.page_smart_apps, badgeState.unreadServiceSmartApp)
    }

    private fun renderBadge(menuItemId: Int, count: Int) {
        val bottomNavigation = bottomNavigation
        if (bottomNavigation.menu.findItem(menuItemId) == null) return
        if (count > 0) {
            bottomNavigation.getOrCreateBadge(menuItemId).apply {
                number = count
                isVisible = true
            }
        } else {
            bottomNavigation.removeBadge(menuItemId)
        }
    }

    private fun hostOf(tab: ScreenTab): TabHostFragment? =
        childFragmentManager.findFragmentByTag(tab.hostTag) as? TabHostFragment

    private fun tabHosts(): List<TabHostFragment> =
        childFragmentManager.fragments.filterIsInstance<TabHostFragment>()

    private val TabHostFragment.page: MainScreenPage?
        get() = arguments?.getParcelable("extra_page")
}
