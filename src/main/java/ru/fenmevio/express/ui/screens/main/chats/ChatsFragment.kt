/*
 * Hosts the chats tab. It takes its Dagger graph from the nearest ancestor fragment that provides
 * a component, then places a ChatsComponentFragment in its own container through a private
 * Cicerone router. Lifecycle and tab events go out as ChatsIntent values for ChatsViewModel.
 * Search text, tab reselection, tab hiding and permission results go straight to the nested
 * component. renderState redraws the toolbar title, progress bar and expandable menu, each only
 * when its source fields differ from the previous state. The nested component is kept in a field,
 * so a recreated view reuses it.
 */
package ru.fenmevio.express.ui.screens.main.chats

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import kotlinx.coroutines.Job
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.cicerone.androidx.AppNavigator
import ru.fenmevio.express.core_navigation.cicerone.androidx.FragmentScreen
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.ui.components.chats.ChatsComponentFragment
import ru.fenmevio.express.ui.components.chats.model.ChatsComponentMode
import ru.fenmevio.express.ui.screens.common.search_toolbar.SearchToolbar
import ru.fenmevio.express.ui.screens.common.search_toolbar.SearchToolbarFragment
import ru.fenmevio.express.ui.screens.main.ConnectionState
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.ScreenTab
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.TabHostEventListener
import unnamed.ChatsMenuClickListener
import unnamed.ChatsStateObserver
import ru.fenmevio.express.core_presentation.mvi.MviEffect

class ChatsFragment : BaseMviFragment<ChatsState, ChatsEffect, ChatsIntent>(R.layout.fragment_chats), TabHostEventListener {
    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder

    @Inject
    override lateinit var viewModel: ChatsViewModel

    /**
     * Cancelled when the view is destroyed; nothing in this class assigns it.
     */
    internal var job: Job? = null

    /**
     * Built on first use in setupView, so requireActivity and childFragmentManager are only
     * touched once the fragment is attached. The navigator places screens into fl_container
     * through the child fragment manager, so this fragment owns the nested one.
     */
    private val ciceroneLazy = lazy {
        val cicerone: Cicerone<Router> = Cicerone.create()
        val navigatorHolder = cicerone.navigatorHolder

        navigatorHolder.setNavigator(
            AppNavigator(
                requireActivity(),
                ru.fenmevio.express.feature_auth.R.id.fl_container,
                childFragmentManager
            )
        )
        return@lazy cicerone
    }

    private lateinit var searchToolbar: SearchToolbar

    /**
     * Outlives onDestroyView, so setupView reuses this nested fragment when the view is rebuilt
     * instead of creating a new one; it is null until the first setupView.
     */
    var chatsComponent: ChatsComponentFragment? = null

    override val fullscreen
        get() = false

    override fun injectDependencies() {
        // Walks up the chain of parent fragments and takes the first ancestor that is a
        // ParentComponentProvider. If none exists, or its component does not implement
        // SubFeatureChatsDeps, injection fails with IllegalStateException.
        val parentComponentProvider =
            generateSequence(parentFragment) { it.parentFragment }
                .firstOrNull { it is ParentComponentProvider<*> } as? ParentComponentProvider<*>

        val component = parentComponentProvider?.getComponent()

        val deps = component as? SubFeatureChatsDeps
                ?: throw IllegalStateException("Parent component for $this not found")

        ChatsFragmentComponent.Initializer.init(this, deps).inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        job?.cancel()
    }

    override fun onPagesChanged(newPages: Map<Int, @JvmSuppressWildcards ScreenTab>, oldPages: Map<Int, @JvmSuppressWildcards ScreenTab>?) {
        // Tells the view model whether the settings tab is among the current bottom pages; only
        // the new page map is consulted.
        emitIntent(ChatsIntent.OnSettingsFragmentVisible(newPages.keys.contains(R.id.page_settings)))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on to the nested chats component, if it has been created.
        chatsComponent?.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the activity's support action bar to this fragment's toolbar on every resume,
        // before telling the view model it resumed.
        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        updateSupportActionBar(toolbar)

        emitIntent(ChatsIntent.OnResume)
    }

    override fun onTabHide() {
        chatsComponent?.deactivateActionMode()
    }

    /**
     * Only a tap on the tab that is already selected reaches the chats component; switching to it
     * from another tab does nothing here.
     */
    override fun onTabShow(alreadySelected: Boolean) {
        if (alreadySelected) {
            chatsComponent?.onBottomMenuClick()
        }
    }

    override fun setupView() {
        // The click handler reads searchToolbar only when tapped, by which time the lateinit field
        // has been assigned below.
        requireView().findViewById<ImageView>(R.id.iv_search_button).setOnClickListener {
            searchToolbar.showSearchToolbar()
        }

        setHasOptionsMenu(true)

        // The cast assumes that fragment_search_toolbar in the layout holds a
        // SearchToolbarFragment.
        searchToolbar = childFragmentManager.findFragmentById(R.id.fragment_search_toolbar) as SearchToolbarFragment

        searchToolbar.toolbarSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Every text change, clearing the field included, is sent to the chats component as a
            // search; returning false leaves the default handling in place.
            override fun onQueryTextChange(newText: String): Boolean {
                chatsComponent?.onSearchChat(newText)
                return false
            }
        })

        // The observer is attached before the component becomes the root screen. The screen
        // factory returns this same instance, so the router shows exactly the stored fragment.
        val component = chatsComponent ?: ChatsComponentFragment.newInstance(ChatsComponentMode.View)
        component.onViewModelInit = ChatsStateObserver(this)
        chatsComponent = component
        ciceroneLazy.value.router.newRootScreen(FragmentScreen("chats_component_fragment") { component }, true)

        val expandableMenu: ImageView = requireView().findViewById(R.id.iv_expandable_menu)
        setupPopupMenu(expandableMenu, R.menu.chats_expandable_menu, ChatsMenuClickListener(this))
    }

    override fun renderState(newState: ChatsState, oldState: ChatsState?) {
        // On the first render oldState is null, so the safe call yields null and the title is set
        // unless connectionState is itself null.
        if (newState.connectionState != oldState?.connectionState) {
            // Only CONNECTING swaps the title for the connecting indicator; every other state,
            // UPDATING included, shows the chats title.
            val titleResId = when(newState.connectionState) {
                ConnectionState.CONNECTING -> R.string.connection_indicator_connecting
                else -> R.string.bottom_bar_chats
            }
            requireView().findViewById<TextView>(R.id.tv_toolbar_title).setText(titleResId)
        }

        // Recomputed when either input changes. For example, showLoading false with UPDATING still
        // shows the bar, while showLoading false with CONNECTING hides it.
        if (newState.connectionState != oldState?.connectionState || newState.showLoading != oldState?.showLoading) {
            requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                if (newState.showLoading || newState.connectionState == ConnectionState.UPDATING) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        // The explicit null check sets the menu's visibility on the first render, then again only
        // when the flag flips.
        if (oldState == null || newState.showExpandableMenu != oldState.showExpandableMenu) {
            requireView().findViewById<ImageView>(R.id.iv_expandable_menu).visibility =
                if (newState.showExpandableMenu) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    override fun renderEffect(effect: MviEffect) {
    }

    companion object {
        fun newInstance(): ChatsFragment {
            return ChatsFragment()
        }
    }
}
