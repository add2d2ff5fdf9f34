/*
 * Hosts the auth flow. It injects its view model, reacts to state by sending intents back, and
 * reacts to effects by navigating through a per-activity Cicerone router into the auth fragment
 * container. Back presses become intents only after the first Route effect arrives. In the light
 * theme it makes the status bar white with dark icons.
 */
package ru.fenmevio.express.feature_auth.presentation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowInsetsController
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import javax.inject.Inject
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.base.LocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.cicerone.androidx.AppNavigator
import ru.fenmevio.express.core_presentation.model.AppTheme
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.feature_auth.FeatureAuthDeps
import ru.fenmevio.express.feature_auth.R
import ru.fenmevio.express.feature_auth.di.AuthActivityComponent

class AuthActivity : BaseMviActivity<AuthState, AuthEffect, AuthIntent>(), LocalRouterProvider {

    @Inject
    override lateinit var viewModel: AuthViewModel

    /**
     * The application must implement ComponentDepsHost, or the cast throws ClassCastException. The
     * feature deps are looked up with the FeatureAuthDeps class as the key.
     */
    override fun injectDependencies() {
        AuthActivityComponent.Initializer.init(
            this,
            (application as ComponentDepsHost).getDeps()[FeatureAuthDeps::class.java] as FeatureAuthDeps
        ).inject(this)
    }

    override fun setupView() {
        setContentView(R.layout.activity_auth)
    }

    override fun renderState(newState: AuthState, oldState: AuthState?) {
        // Init is the only state, and seeing it sends RouteUserAuth to the view model.
        when (newState) {
            is AuthState.Init -> emitIntent(AuthIntent.RouteUserAuth)
        }
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is AuthEffect.Route -> {
                // This callback intercepts back only after the first route. Registering it with
                // the activity as lifecycle owner removes it when the activity is destroyed.
                backPressedCallbackLazy.value.isEnabled = true
                onBackPressedDispatcher.addCallback(this, backPressedCallbackLazy.value)

                ciceroneRouter.newRootScreen(effect.screen)
            }
            is AuthEffect.CloseScreen -> {
                // If no other activity sits below this one in the task, finishing would leave the
                // task empty, so the root screen is shown instead.
                if (isTaskRoot) ciceroneRouter.newRootScreen(effect.rootScreen)
                else finish()
            }
            is AuthEffect.CloseApp -> finishAffinity()
        }
    }

    // region Navigation
    private val ciceroneLazy = lazy {
        // The Cicerone instance is created on first use, so the navigator is bound to this
        // activity and its fragment manager once per instance.
        Cicerone.create().apply {
            navigatorHolder.setNavigator(
                AppNavigator(
                    activity = this@AuthActivity,
                    containerId = R.id.fragment_container_auth_host,
                    supportFragmentManager
                )
            )
        }
    }

    val ciceroneRouter: Router
        get() = ciceroneLazy.value.router

    private val backPressedCallbackLazy = lazy {
        AuthBackPressedCallback(this@AuthActivity)
    }

    override fun provideLocalRouter(): Router = ciceroneRouter
    // endregion

    // region Status Bar Color
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the light theme changes anything here, and other themes keep the default status
        // bar. API 30 and later set light status bar icons through the platform controller, and
        // older versions use the compat controller.
        val appTheme: AppTheme = themeManager.getAppTheme(this)
        if (appTheme == AppTheme.LIGHT) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                WindowCompat.getInsetsController(window, window.decorView)
                    ?.isAppearanceLightStatusBars = true
            }
        }
    }
    // endregion

    companion object {
        fun buildIntent(context: Context): Intent = Intent(context, AuthActivity::class.java)
        fun start(context: Context) {
            context.startActivity(buildIntent(context))
        }
    }
}
