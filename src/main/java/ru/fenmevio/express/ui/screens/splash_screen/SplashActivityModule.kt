/*
 * Builds SplashViewModel through the activity's createViewModel factory. Its initial SplashState
 * comes from the launching intent and user state: the corporate avatar, a deep link for view
 * intents, and the main-screen navigation mode for chat shortcuts.
 */
package ru.fenmevio.express.ui.screens.splash_screen

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.ActivityScope
import ru.fenmevio.express.domain.interactors.system.AlertInteractor
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import android.content.Intent

@Module
class SplashActivityModule(private val activity: SplashActivity) {

    @ActivityScope
    @Provides
    fun provideSplashScreenPresenter(
        appScreens: AppScreens,
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        userAuthRouter: UserAuthRouter,
        alertInteractor: AlertInteractor
    ) = activity.createViewModel(SplashViewModel::class.java) {
        val intent = activity.intent

        // The avatar is carried only while CtsStatus is CONNECTED; otherwise it is null and no
        // logo is shown.
        val avatar = if (userStateProvider.getCtsStatus() == CtsStatus.CONNECTED) {
            userStateProvider.getCorpAvatarUrl()
        } else null

        // Only host and path are kept, joined without scheme or query: host h with path /p/q gives
        // "h/p/q".
        val deepLink =
            if (intent.action == Intent.ACTION_VIEW) "${intent.data?.host}${intent.data?.path}" else null

        val mode = when (intent.action) {
            SplashActivity.ACTION_OPEN_CHAT -> {
                val chatId = intent.getStringExtra(SplashActivity.EXTRA_CHAT_ID)
                // A shortcut intent without a chat id falls back to Default rather than failing.
                if (chatId == null) MainScreenNavigationMode.Default
                else MainScreenNavigationMode.ToChat(chatId)
            } else -> {
                MainScreenNavigationMode.Default
            }
        }

        SplashState(
            avatar = avatar,
            version = "2.20.128 release",
            deepLinkData = deepLink,
            mainScreenNavigationMode = mode
        ).let {
            SplashViewModel(
                initialState = it,
                userStateManager = userStateManager,
                appScreens = appScreens,
                userAuthRouter = userAuthRouter,
                alertInteractor = alertInteractor
            )
        }
    }
}
