/*
 * Hosts one bottom-navigation tab with its own Cicerone instance, so each tab keeps a separate
 * back stack in its child FragmentManager. On view creation it binds an AppNavigator to that stack
 * and picks a start screen from the MainScreenPage argument. It adds that screen only when no
 * restored children exist. Back presses pop the local stack first; once it is empty, the callback
 * disables itself and passes the event to a parent listener or the activity. Tab show, hide and
 * page-set changes are forwarded to children that implement TabHostEventListener.
 */
package ru.fenmevio.express.ui.screens.main_navigation.tab_host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.base.LocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.cicerone.androidx.AppNavigator
import ru.fenmevio.express.core_navigation.cicerone.androidx.FragmentScreen
import ru.fenmevio.express.core_navigation.model.MainScreenPage
import ru.fenmevio.express.core_presentation.base.BaseFragment
import ru.fenmevio.express.ui.screens.main_navigation.MainNavigatorComponent
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.ScreenTab
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.TabHostEventListener
import ru.fenmevio.express.ui.screens.smart_app.navigation.SmartAppRouter
import ru.fenmevio.express.ui.screens.smart_app.navigation.SmartAppRouterProvider
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppFragment
import timber.log.Timber

class TabHostFragment : BaseFragment(), LocalRouterProvider, SmartAppRouterProvider {

    companion object {

        /**
         * The page goes into the fragment arguments so it survives recreation; onViewCreated reads
         * it back under EXTRA_PAGE.
         */
        fun newInstance(
            page: MainScreenPage,
        ): TabHostFragment = TabHostFragment().apply {
            arguments = Bundle().also {
                it.putParcelable(EXTRA_PAGE, page)
            }
        }

        private const val EXTRA_PAGE = "extra_page"

    }

    @Inject
    lateinit var appScreens: AppScreens

    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder

    override val fullscreen: Boolean = false

    /**
     * Created once per fragment instance; provideLocalRouter and the navigator bound in
     * onViewCreated share this instance, so router commands reach this tab's child container.
     */
    val cicerone: Cicerone<Router> by lazy { Cicerone.create() }

    /**
     * Built on the first smartAppRouter() call, which must come after injection because
     * globalCiceroneHolder and appScreens are lateinit.
     */
    private val smartAppRouterLazy by lazy {
        SmartAppRouter(provideLocalRouter(), globalCiceroneHolder.globalRouter, appScreens)
    }

    /**
     * Starts enabled; onHiddenChanged and the restore branch of onViewCreated toggle it so that
     * only the visible tab consumes back presses.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The start screen is added without a back stack entry, so a count of 0 means the root
            // screen is showing; with 2 entries, exit pops one and the event stays here.
            if (childFragmentManager.backStackEntryCount != 0)
                cicerone.router.exit()
            else {
                // Если ничего обработать не смогли, то делегируем ивент родительским фрагментам/активити
                isEnabled = false
                val parent = parentFragment
                if (parent is FragmentManager.OnBackStackChangedListener) {
                    parent.onBackStackChanged()
                } else {
                    // The callback was disabled just above, so the event re-dispatched by the
                    // activity skips this tab instead of looping back into it.
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    override val onBackPressedCallback: OnBackPressedCallback
        get() = backPressedCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_tab_host, container, false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A hidden tab must not take back presses meant for the visible one.
        onBackPressedCallback.isEnabled = !hidden
    }

    fun onPagesChanged(newPages: Map<Int, ScreenTab>, oldPages: Map<Int, ScreenTab>?) {
        // Only direct children of this fragment are notified, not fragments nested deeper.
        childFragmentManager.fragments.forEach {
            (it as? TabHostEventListener)?.onPagesChanged(newPages, oldPages)
        }
    }

    fun onTabHide() {
        childFragmentManager.fragments.forEach {
            (it as? TabHostEventListener)?.onTabHide()
        }
    }

    fun onTabShow(alreadySelected: Boolean) {
        childFragmentManager.fragments.forEach {
            (it as? TabHostEventListener)?.onTabShow(alreadySelected)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val containerId = R.id.fcv_tab_host
        val existingFragments = childFragmentManager.fragments
        // The start screen is added below only when there is no child fragment yet; after a state
        // restore the restored children stay. The navigator and back callback are set up either way.
        cicerone.navigatorHolder.setNavigator(
            AppNavigator(requireActivity(), containerId, childFragmentManager)
        )
        // If the argument is missing, page is null and the else branch opens the chat list.
        val page = arguments?.getParcelable<MainScreenPage>(EXTRA_PAGE)
        val screen = when (page) {
            is MainScreenPage.Chats ->
                appScreens.chatList()

            is MainScreenPage.Contacts ->
                appScreens.contactList()

            is MainScreenPage.CallHistory ->
                appScreens.callList(page = page.subPage)

            is MainScreenPage.SmartApps ->
                appScreens.smartAppsCatalog()

            is MainScreenPage.Settings ->
                appScreens.settings(hasBackButton = false)

            is MainScreenPage.MainSmartApp ->
                appScreens.smartApp(
                    SmartAppFragment.Extra(
                        smartAppName = page.appName,
                        smartAppId = page.appId,
                        notificationMeta = null,
                        navigationMeta = null,
                        isMainSmartApp = true,
                    )
                )

            is MainScreenPage.ServiceSmartApp ->
                appScreens.smartApp(
                    SmartAppFragment.Extra(
                        smartAppName = page.appName,
                        smartAppId = page.appId,
                        notificationMeta = null,
                        navigationMeta = null,
                    )
                )

            else -> appScreens.chatList()
        }
        if (existingFragments.isNotEmpty()) {
            // A tab restored hidden gets no onHiddenChanged, so its callback takes that state here.
            onBackPressedCallback.isEnabled = !isHidden
        } else if (screen is FragmentScreen) {
            // The screen is added rather than replaced and not put on the back stack, so it stays
            // as the root beneath later navigator transitions.
            val tabFragment = childFragmentManager
                .beginTransaction()
                .add(
                    containerId,
                    screen.createFragment(childFragmentManager.fragmentFactory),
                    screen.screenKey,
                )
            try {
                // commitNow runs synchronously, so the start fragment exists before the back
                // callback is registered; an IllegalStateException from it is caught and dropped.
                tabFragment.commitNow()
            } catch (ex: IllegalStateException) { }
        } else Timber.e("Opened screen is not fragment")
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, and it
        // is added again on the next onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback,
        )
    }

    override fun provideLocalRouter(): Router {
        return cicerone.router
    }

    override fun setUpFragmentComponent() {
        // Walks up from the direct parent through each ancestor and takes the first
        // ParentComponentProvider; this fails with error if no ancestor provides one or if its
        // component is not a MainNavigatorComponent.
        val parentFragment = generateSequence(parentFragment) { it.parentFragment }
            .firstOrNull { it is ParentComponentProvider<*> }
        val parentComponent = (parentFragment as? ParentComponentProvider<*>)?.getComponent() as? MainNavigatorComponent
            ?: error("Parent component for $this not found")
        TabHostFragmentComponent.Initializer.init(parentComponent).inject(this)
    }

    override fun smartAppRouter(): SmartAppRouter {
        return smartAppRouterLazy
    }
}
