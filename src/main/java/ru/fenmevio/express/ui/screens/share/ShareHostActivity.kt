/*
 * Hosts the share flow in an activity with its own navigation stack, separate from the app's main
 * router. The share mode is resolved in a fixed order: an explicit extra first, then the extras of
 * a dynamic shortcut, then plain Share. Lifecycle callbacks become intents for the view model,
 * which answers with effects. Each effect replaces the root screen with either the share screen or
 * the splash screen. State changes are not rendered, so effects alone drive the UI.
 */
package ru.fenmevio.express.ui.screens.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.base.LocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_navigation.cicerone.androidx.AppNavigator
import ru.fenmevio.express.core_navigation.model.ShareMode
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity
import ru.fenmevio.express.core_presentation.mvi.MviEffect

class ShareHostActivity :
    BaseMviActivity<ShareHostState, ShareHostEffect, ShareHostIntent>(),
    LocalRouterProvider {

    /**
     * Created on first access. The navigator is bound once here and routes screens through
     * supportFragmentManager into the view with the given container id.
     */
    private val cicerone: Cicerone<Router> by lazy {
        Cicerone.create().also {
            it.navigatorHolder.setNavigator(
                AppNavigator(
                    this,
                    ru.fenmevio.express.feature_auth.R.id.fragment_container,
                    supportFragmentManager
                )
            )
        }
    }

    /**
     * Filled in by injectDependencies. The host module builds it from the mode that shareMode
     * resolves.
     */
    @Inject
    override lateinit var viewModel: ShareHostViewModel

    /**
     * Recomputed on every read from the activity's current intent, so after setIntent it reflects
     * the new launch. Example: an intent with no mode extra and no shortcut ID resolves to Share.
     */
    val shareMode: ShareMode
        get() {
            var mode = intent.getParcelableExtra<ShareMode>(EXTRA_MODE)

            // dynamic shortcut
            if (mode == null) {
                // find extras of this shortcut
                val shortcutId = intent.getStringExtra("android.intent.extra.shortcut.ID")
                // The key read above is the platform's shortcut ID extra. Only dynamic shortcuts
                // are searched, and the first one with a matching id wins.
                if (shortcutId != null) {
                    val shortcut: ShortcutInfoCompat? = ShortcutManagerCompat
                        .getShortcuts(this, ShortcutManagerCompat.FLAG_MATCH_DYNAMIC)
                        .firstOrNull { it.id == shortcutId }
                    // These extras use the keys written by buildBundleForShortcut.
                    val extras = shortcut?.extras
                    if (extras != null) {
                        val chatId = extras.getString(EXTRA_TARGET_CHAT_ID)
                        val chatType = extras.getString(EXTRA_TARGET_CHAT_TYPE)
                        val connType = extras.getString(EXTRA_TARGET_CONN_TYPE)

                        // All three values must be present. If any is missing, the mode stays null
                        // and falls through to Share below.
                        if (chatId != null && chatType != null && connType != null) {
                            mode = ShareMode.TargetShare(
                                chatId, chatType, connType
                            )
                        }
                    }
                }
            }

            if (mode == null) {
                mode = ShareMode.Share
            }
            return mode
        }

    /**
     * The cast throws if the application is not a ComponentDepsHost or if no FeatureShareDeps
     * entry is registered.
     */
    override fun injectDependencies() {
        ShareHostComponent.Initializer
            .init(this, (application as ComponentDepsHost).getDeps()[FeatureShareDeps::class.java] as FeatureShareDeps)
            .inject(this)
    }

    override fun setupView() {
        setContentView(R.layout.activity_navigation_host)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated, for example after a
        // configuration change. The view model is told which case applies.
        if (savedInstanceState != null) emitIntent(ShareHostIntent.OnRecreate)
        else emitIntent(ShareHostIntent.OnStart)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Must come before shareMode is read, because the getter reads the activity's intent.
        setIntent(intent)
        emitIntent(ShareHostIntent.OnNewIntent(shareMode))
    }

    /**
     * Screens inside this activity navigate with this local router, not a global one.
     */
    override fun provideLocalRouter() = cicerone.router

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is ShareHostEffect.ShowShareFragment -> {
                // newRootScreen clears this activity's stack before showing the screen.
                cicerone.router.newRootScreen(appScreens.share(effect.mode))
            }
            is ShareHostEffect.ShowSplashScreenAndClose -> {
                cicerone.router.newRootScreen(appScreens.splash())
            }
        }
    }

    override fun renderState(newState: ShareHostState, oldState: ShareHostState?) {

    }

    companion object {

        const val SHARE_CATEGORY = "ru.fenmevio.express.ui.screens.share.SHARE_CATEGORY"
        const val EXTRA_MODE = "extra_mode"
        const val EXTRA_TARGET_CHAT_ID = "extra_target_chat_id"
        const val EXTRA_TARGET_CHAT_TYPE = "extra_target_chat_type"
        const val EXTRA_TARGET_CONN_TYPE = "extra_target_conn_type"

        /**
         * The mode travels as a parcelable extra and is read back first by shareMode.
         */
        fun start(context: Context, mode: ShareMode) {
            context.startActivity(Intent(context, ShareHostActivity::class.java).apply {
                putExtra(EXTRA_MODE, mode)
            })
        }

        /**
         * Builds a PersistableBundle for shortcut extras. shareMode reads these same three keys
         * and needs all of them present to rebuild a TargetShare.
         */
        fun buildBundleForShortcut(mode: ShareMode.TargetShare) = PersistableBundle().apply {
            putString(EXTRA_TARGET_CHAT_ID, mode.chatId)
            putString(EXTRA_TARGET_CHAT_TYPE, mode.chatType)
            putString(EXTRA_TARGET_CONN_TYPE, mode.myConnType)
        }
    }
}
