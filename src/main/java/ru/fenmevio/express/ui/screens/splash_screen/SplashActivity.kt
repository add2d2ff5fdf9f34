/*
 * Shows the launch screen and injects its view model. It renders the corporate logo and app
 * version from state and turns view-model effects into navigation. The first render emits
 * RouteUser, and the view model answers with an effect: one starts AuthActivity and closes this
 * activity, and the others replace the root screen through a Cicerone router local to this
 * activity. The companion builds the launch intents, including a chat shortcut intent whose action
 * and extra SplashActivityModule reads to choose the navigation mode.
 */
package ru.fenmevio.express.ui.screens.splash_screen

import android.content.Context
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.base.LocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.cicerone.androidx.AppNavigator
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.feature_auth.presentation.AuthActivity
import unnamed.ComponentDepsCaster

class SplashActivity :
    BaseMviActivity<SplashState, SplashEffect, SplashIntent>(),
    LocalRouterProvider {

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, SplashActivity::class.java)
            // NEW_TASK allows starting from a non-activity context; CLEAR_TOP removes activities
            // above an existing SplashActivity in the task.
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(starter)
        }

        const val EXTRA_CHAT_ID = "extra_chat_id"
        const val ACTION_OPEN_CHAT = "action_open_chat"

        /**
         * Both the action and the chat id extra are needed for the chat route; without the extra
         * the module falls back to the default mode.
         */
        fun buildIntentForChatShortcut(context: Context, chatId: String): Intent {
            val starter = Intent(context, SplashActivity::class.java)
            starter.action = ACTION_OPEN_CHAT
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            starter.putExtra(EXTRA_CHAT_ID, chatId)
            return starter
        }
    }

    @Inject
    override lateinit var viewModel: SplashViewModel

    /**
     * Created on first access rather than at construction, with a navigator bound to this activity
     * and fragment_container_view.
     */
    private val ciceroneLazy: Lazy<Cicerone<Router>> = lazy {
        Cicerone.create().apply {
            navigatorHolder.setNavigator(AppNavigator(this@SplashActivity, R.id.fragment_container_view))
        }
    }

    val cicerone: Cicerone<Router>
        get() = ciceroneLazy.value

    override fun injectDependencies() {
        // Builds the component from the application's FeatureSplashDeps and fills viewModel; the
        // application must implement ComponentDepsHost or the cast fails.
        SplashActivityComponent.Initializer.init(
            activity = this,
            featureSplashDeps = ComponentDepsCaster.getDeps(
                application as ComponentDepsHost,
                FeatureSplashDeps::class.java,
                "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.splash_screen.FeatureSplashDeps"
            )
        ).inject(this)
    }

    override fun provideLocalRouter(): Router = cicerone.router

    override fun setupView() {
        setTheme(R.style.AppTheme_Splash)
        setContentView(R.layout.activity_splash_screen)
        // BlendModeColorFilter exists only from API 29; older versions use the PorterDuff
        // overload, and both tint the spinner white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            findViewById<ProgressBar>(R.id.progress_bar).indeterminateDrawable.colorFilter =
                BlendModeColorFilter(Color.WHITE, BlendMode.SRC_IN)
        } else {
            findViewById<ProgressBar>(R.id.progress_bar).indeterminateDrawable.setColorFilter(
                Color.WHITE,
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    override fun renderState(newState: SplashState, oldState: SplashState?) {
        // With a null avatar the logo keeps its layout visibility.
        newState.avatar?.let {
            findViewById<ImageView>(R.id.iv_splash_corp_logo).visibility = View.VISIBLE
            ImageLoader.loadCorpAvatar(findViewById<ImageView>(R.id.iv_splash_corp_logo), it)
        }
        findViewById<TextView>(R.id.tv_app_version)?.text = getString(
            R.string.about_version,
            newState.version
        )
        // Routing is requested only when oldState is null, so later state updates do not trigger
        // it again.
        if (oldState == null) emitIntent(SplashIntent.RouteUser)
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is SplashEffect.RouteToAuth -> {
                AuthActivity.start(this)
                finish()
            }
            is SplashEffect.RouteDefault -> {
                // The extra true argument is passed only on the default route; the chat route uses
                // newRootScreen's default.
                cicerone.router.newRootScreen(effect.screen, true)
            }
            is SplashEffect.RouteToChat -> {
                cicerone.router.newRootScreen(effect.chatScreen)
            }
        }
    }
}
