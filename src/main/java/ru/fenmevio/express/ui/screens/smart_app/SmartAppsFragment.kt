/*
 * Hosts a smart app in its own child container, backed by a Cicerone stack that this fragment
 * owns. injectDependencies builds SmartAppsComponent from the nearest ComponentDepsHost and gets
 * the view model from it. onCreate connects the view model's SmartAppRouter to the local and
 * global routers, and onDestroy clears them. Back presses go through that router, and the state
 * decides whether to open or leave the smart-app screen.
 */
package ru.fenmevio.express.ui.screens.smart_app

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_navigation.base.LocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.cicerone.androidx.AppNavigator
import ru.fenmevio.express.core_presentation.base.OrientationState
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.ui.screens.smart_app.navigation.SmartAppRouter
import ru.fenmevio.express.ui.screens.smart_app.navigation.SmartAppRouterProvider
import unnamed.ComponentDepsCaster

class SmartAppsFragment : BaseMviFragment<SmartAppsState, SmartAppsEffect, SmartAppsIntent>(
    R.layout.fragment_smart_apps
), LocalRouterProvider, ParentComponentProvider<SmartAppsComponent>, SmartAppRouterProvider {

    @Inject
    lateinit var globalCiceroneHolder: GlobalCiceroneHolder

    @Inject
    lateinit var screens: AppScreens

    @Inject
    override lateinit var viewModel: SmartAppsViewModel

    /**
     * Cached after first use, so every getComponent call returns the same component. Finding no
     * host throws IllegalStateException.
     */
    private val componentLazy: Lazy<SmartAppsComponent> = lazy {
        // Nearest ComponentDepsHost among parent fragments, then the activity, then the application.
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        // parent is non-null only if the loop stopped at a host. Otherwise the activity is checked
        // first, then the application.
        val host = parent as? ComponentDepsHost ?: when {
            activity is ComponentDepsHost -> activity as ComponentDepsHost
            activity?.application is ComponentDepsHost -> activity?.application as ComponentDepsHost
            else -> throw IllegalStateException("ComponentDepsHost for $this not found")
        }
        SmartAppsComponent.Initializer.init(
            this,
            ComponentDepsCaster.castDeps(
                host,
                FeatureSmartAppsDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.smart_app.FeatureSmartAppsDeps"
            )
        )
    }

    /**
     * Created lazily because requireActivity() throws before attach. Its navigator puts screens
     * into fragment_container_smart_apps_host through childFragmentManager, so the stack lives
     * inside this fragment.
     */
    private val ciceroneLazy: Lazy<Cicerone<Router>> = lazy {
        Cicerone.create().apply {
            navigatorHolder.setNavigator(
                AppNavigator(
                    activity = requireActivity(),
                    containerId = R.id.fragment_container_smart_apps_host,
                    fragmentManager = childFragmentManager
                )
            )
        }
    }

    override val screenParams = ScreenParams(
        softInputMode = 16,
        orientation = OrientationState.FullUser
    )
    override fun getComponent(): SmartAppsComponent = componentLazy.value
    /**
     * Enabled from creation, so each back press it receives is passed to
     * SmartAppRouter.navigateBack.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.smartAppRouter.navigateBack()
        }
    }

    /**
     * viewModel is lateinit, so it must be injected by now or this read throws
     * UninitializedPropertyAccessException. Reading localRouter here also creates the Cicerone.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.smartAppRouter.setNavigator(localRouter, globalCiceroneHolder.globalRouter)
    }

    /**
     * Drops both routers, so SmartAppRouter holds nothing tied to this destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.smartAppRouter.setNavigator(null, null)
    }

    override fun provideLocalRouter(): Router = localRouter
    override fun smartAppRouter(): SmartAppRouter = viewModel.smartAppRouter

    val localRouter: Router
        get() = ciceroneLazy.value.router

    override fun injectDependencies() {
        getComponent().inject(this)
    }

    override fun setupView() {
    }

    override fun renderState(
        newState: SmartAppsState,
        oldState: SmartAppsState?
    ) {
        when (newState) {
            is SmartAppsState.Initialized -> {
                // Skips newRootScreen when a child tagged SMART_APP already exists. This way a
                // repeated Initialized state, or a restored child fragment manager, keeps the open
                // screen.
                if (childFragmentManager.findFragmentByTag(AppScreens.ScreenTag.SMART_APP.name) == null) {
                    localRouter.newRootScreen(screens.smartApp(newState.smartAppExtra))
                }
            }

            SmartAppsState.Empty -> {
                // Empty has nothing to show, so it exits the local stack.
                localRouter.exit()
            }
        }
    }

    override fun renderEffect(effect: MviEffect) {
    }

    companion object {

        const val EXTRA_SMARTAPP_ID = "extra_smartapp_id"
        const val EXTRA_SMARTAPP_NAME = "extra_smartapp_name"
        const val EXTRA_SMARTAPP_NOTIFICATION_META = "extra_smartapp_notification_meta"

        /**
         * Any argument may be null. SmartAppsModule reads them back with getString, so a missing
         * id reaches the view model as null.
         */
        fun newInstance(
            appId: String? = null,
            appName: String? = null,
            notificationMeta: String? = null
        ): SmartAppsFragment {
            return SmartAppsFragment().apply {
                arguments = bundleOf(
                    EXTRA_SMARTAPP_ID to appId,
                    EXTRA_SMARTAPP_NAME to appName,
                    EXTRA_SMARTAPP_NOTIFICATION_META to notificationMeta
                )
            }
        }
    }
}
