/*
 * Hosts the search flow: it turns lifecycle events and back presses into SearchIntents for
 * SearchViewModel, and it turns the resulting state into navigation inside its own child
 * container. The Dagger component is built lazily from the nearest ComponentDepsHost.
 * injectDependencies must run before viewModel or screens are read. renderState switches between
 * the parameters and result child screens through a fragment-local Cicerone router. renderEffect
 * either shows the continue-search dialog or leaves the screen. The back callback is registered in
 * setupView and switched on and off as visibility changes.
 */
package ru.fenmevio.express.ui.screens.search

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import unnamed.ComponentDepsCaster
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.LocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.cicerone.androidx.AppNavigator
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.DialogUtil

class SearchFragment : BaseMviFragment<SearchState, SearchEffect, SearchIntent>(
    R.layout.fragment_search_events
), LocalRouterProvider, ParentComponentProvider<SearchComponent> {

    @Inject
    override lateinit var viewModel: SearchViewModel

    @Inject
    lateinit var screens: AppScreens

    /**
     * On first access this builds a Cicerone whose navigator places screens into the search
     * container through childFragmentManager. Because it calls requireActivity(), that first
     * access must happen while the fragment is attached. Child screens reach this router through
     * provideLocalRouter.
     */
    private val localRouter: Router by lazy {
        val cicerone = Cicerone.create()
        cicerone.navigatorHolder.setNavigator(
            AppNavigator(
                requireActivity(),
                R.id.fragment_container_search_messages_host,
                childFragmentManager
            )
        )
        cicerone.router
    }
    override fun provideLocalRouter(): Router = localRouter

    private val cicerone: Cicerone<Router> by lazy {
        Cicerone.create()
    }

    companion object {

        fun newInstance(): SearchFragment {
            return SearchFragment()
        }
    }

    /**
     * The callback is enabled from creation, so once it is registered every back press becomes an
     * OnBackPressed intent instead of the default pop.
     */
    override val onBackPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                emitIntent(SearchIntent.OnBackPressed)
            }
        }
    }

    override fun getComponent(): SearchComponent = component

    /**
     * Built once per fragment instance; getComponent hands the same instance to child screens as
     * their parent component.
     */
    @get:JvmName("componentInstance")
    private val component: SearchComponent by lazy {
        // Nearest parent fragment that hosts component deps, else the activity or the application
        var parent: Fragment? = parentFragment
        // The loop stops at the first ancestor that implements ComponentDepsHost; if there is
        // none, parent ends up null.
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // The fallback order is the activity, then the application. If neither is a host,
        // component creation fails with IllegalStateException.
        val host = parent as ComponentDepsHost? ?: when {
            activity is ComponentDepsHost -> activity as ComponentDepsHost
            activity?.application is ComponentDepsHost -> activity?.application as ComponentDepsHost
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        }
        SearchComponent.Initializer.init(
            fragment = this,
            deps = ComponentDepsCaster.cast(
                host,
                FeatureSearchDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.search.FeatureSearchDeps"
            )
        )
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * A hidden fragment must not take back presses meant for the screen that is showing, so the
     * callback's enabled flag follows visibility.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onBackPressedCallback.isEnabled = false
        } else {
            onBackPressedCallback.isEnabled = true
        }
    }

    /**
     * OnStart and OnStop bracket each visible period; requireContext is safe here because the
     * fragment is attached between these calls.
     */
    override fun onStart() {
        super.onStart()
        emitIntent(SearchIntent.OnStart(requireContext()))
    }

    override fun onStop() {
        super.onStop()
        emitIntent(SearchIntent.OnStop(requireContext()))
    }

    /**
     * OnCreate is sent before the callback is added. Binding the callback to viewLifecycleOwner
     * removes it when the view is destroyed.
     */
    override fun setupView() {
        emitIntent(SearchIntent.OnCreate)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Navigation changes only on a state change that matches one of the four cases below. Any
     * other pair, such as two different SearchResult values, leaves the child stack as it is.
     */
    override fun renderState(newState: SearchState, oldState: SearchState?) {
        if (newState != oldState) {
            when {
                // On the first render in the params state, the child stack is reset with the
                // params screen as its root.
                newState is SearchState.SearchParams && oldState == null -> {
                    localRouter.newRootScreen(screens.searchEventsParams(), true)
                }
                // Going from results back to params pops the result screen off the local stack.
                newState is SearchState.SearchParams && oldState is SearchState.SearchResult -> {
                    localRouter.exit()
                }
                // On a first render that is already in the results state, both screens are
                // stacked, so a later exit in the branch above lands on params.
                newState is SearchState.SearchResult && oldState == null -> {
                    localRouter.newRootChain(
                        arrayOf(
                            screens.searchEventsParams(),
                            screens.searchEventsResult()
                        ),
                        animated = true
                    )
                }
                // Going from params to results pushes the result screen on top of params.
                newState is SearchState.SearchResult && oldState is SearchState.SearchParams -> {
                    localRouter.navigateTo(screens.searchEventsResult(), true)
                }
            }
        }
    }

    override fun renderEffect(effect: MviEffect) {
        when(effect) {
            // The dialog's answer goes back to the view model as ContinueSearchDialogResult, with
            // the boolean in confirmed.
            SearchEffect.ShowContinueSearchDialog -> {
                val dialogTitle = getString(R.string.search_dialog_continue_search_title)
                DialogUtil.openConfirmDialogPlain(
                    context = requireContext(),
                    title = dialogTitle,
                    message = null,
                    R.string.search_dialog_continue_search_ok_btn,
                    R.string.search_dialog_continue_search_cancel_btn) { confirmed ->
                    emitIntent(SearchIntent.ContinueSearchDialogResult(requireContext(), confirmed))
                }
            }
            SearchEffect.RouteBack -> {
                // Let the parent fragment handle leaving this screen if it listens for back stack changes
                onBackPressedCallback.isEnabled = false

                val parentFragment = parentFragment
                // A parent that listens for back stack changes is notified directly. Otherwise the
                // activity's back press runs, and since this callback is now disabled, the press
                // goes to other handlers.
                if (parentFragment is FragmentManager.OnBackStackChangedListener) {
                    parentFragment.onBackStackChanged()
                } else {
                    requireActivity().onBackPressed()
                }
            }
        }
    }
}
