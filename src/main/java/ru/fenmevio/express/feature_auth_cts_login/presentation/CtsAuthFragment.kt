/*
 * Hosts a child container whose root screen follows the login mode in the view model's state. The
 * DI component is built lazily on first injection, from dependencies found on the nearest parent
 * fragment that is a host, else the activity, else the application. renderState replaces the root
 * child fragment through a fragment-local Cicerone router, but only when the mode differs from the
 * previous state. provideLocalRouter hands out that same router. View setup and effects are
 * no-ops.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation

import javax.inject.Inject

import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.LocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.cicerone.androidx.AppNavigator
import ru.fenmevio.express.core_navigation.cicerone.androidx.FragmentScreen
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.feature_auth_cts_login.R
import ru.fenmevio.express.feature_auth_cts_login.di.CtsAuthFragmentComponent
import ru.fenmevio.express.feature_auth_cts_login.di.FeatureAuthCtsAuthDeps
import ru.fenmevio.express.feature_auth_cts_login.presentation.openid.CtsOpenidAuthFragment
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthFragment

import unnamed.ComponentDepsCaster

class CtsAuthFragment : BaseMviFragment<CtsAuthState, CtsAuthEffect, CtsAuthIntent>(
    R.layout.fragment_cts_login
), ParentComponentProvider<CtsAuthFragmentComponent>, LocalRouterProvider {
    @Inject
    override lateinit var viewModel: CtsAuthViewModel

    /**
     * Created on first use. The navigator binds to childFragmentManager and the fl_cts_login
     * container, and requireActivity throws if the fragment is not attached, so the first access
     * must come after attachment.
     */
    private val ciceroneLazy = lazy {
        Cicerone.create().apply {
            navigatorHolder.setNavigator(
                AppNavigator(
                    requireActivity(),
                    R.id.fl_cts_login,
                    childFragmentManager
                )
            )
        }
    }

    private val componentLazy = lazy {
        // Dependencies come from the nearest parent fragment, the activity or the application
        var parent = parentFragment
        // Stops at the first ancestor that is a host. If there is none, parent ends as null, and
        // the activity and then the application are tried.
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        val host = parent as? ComponentDepsHost
            ?: when {
                activity is ComponentDepsHost -> activity
                activity?.application is ComponentDepsHost -> activity?.application
                else -> throw IllegalStateException("ComponentDepsHost for $this not found")
            } as ComponentDepsHost
        CtsAuthFragmentComponent.Initializer.init(
            this,
            ComponentDepsCaster.cast(
                host,
                FeatureAuthCtsAuthDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.feature_auth_cts_login.di.FeatureAuthCtsAuthDeps"
            )
        )
    }

    override fun getComponent(): CtsAuthFragmentComponent = componentLazy.value

    override fun injectDependencies() {
        getComponent().inject(this)
    }

    override fun setupView() = Unit

    override fun renderState(newState: CtsAuthState, oldState: CtsAuthState?) {
        // oldState is null on the first render, so the first mode always builds a root screen.
        // After that, repeated emissions with the same mode do nothing.
        if (newState.mode != oldState?.mode) {
            ciceroneLazy.value.router.newRootScreen(
                FragmentScreen("${AppScreens.ScreenTag.CTS_LOGIN.name}_${newState.mode.name}") {
                    when (newState.mode) {
                        CtsAuthMode.PASSWORD -> CtsRegularAuthFragment()
                        // EMAIL reuses the same fragment class as PASSWORD.
                        CtsAuthMode.EMAIL -> CtsRegularAuthFragment()
                        CtsAuthMode.OPENID -> CtsOpenidAuthFragment()
                    }
                }
            )
        }
    }

    override fun renderEffect(effect: MviEffect) = Unit

    /**
     * Returns the router of the lazy Cicerone. Calling this before renderState creates and wires
     * it early.
     */
    override fun provideLocalRouter(): Router = ciceroneLazy.value.router

    companion object {
        const val NO_FLAGS = 0
    }
}
