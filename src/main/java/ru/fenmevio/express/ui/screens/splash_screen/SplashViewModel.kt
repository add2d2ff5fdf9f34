/*
 * Decides where the splash screen sends the user when a RouteUser intent arrives, and emits that
 * choice as a SplashEffect. AlertInteractor is checked first and can stop routing. UserAuthRouter
 * then supplies the target screen, and its key picks one of three paths. Authorization screens
 * store any deep link through UserStateManager and emit RouteToAuth. The main screen gets content
 * built from the state's navigation mode. Any other screen is forwarded unchanged as RouteDefault.
 */
package ru.fenmevio.express.ui.screens.splash_screen

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.model.MainScreen
import ru.fenmevio.express.core_navigation.model.MainScreenData
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.system.AlertInteractor
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager

class SplashViewModel(
    initialState: SplashState,
    private val userStateManager: UserStateManager,
    internal val appScreens: AppScreens,
    private val userAuthRouter: UserAuthRouter,
    private val alertInteractor: AlertInteractor
) : MviViewModel<SplashState, SplashEffect, SplashIntent>(initialState = initialState) {

    override fun handleIntent(intent: SplashIntent) {
        if (intent !is SplashIntent.RouteUser) return

        // When checkAction returns true, no effect is sent for this intent.
        if (alertInteractor.checkAction()) return

        val router = userAuthRouter.getScreenByCurrentState()
        val deepLink = currentState.deepLinkData

        // Matching is on the string key, so a screen whose screenKey equals one of these tag names
        // takes that branch.
        when (router.screenKey) {
            // Authorization flow screens: keep the deep link for after login
            AppScreens.ScreenTag.ENTER_PHONE.name,
            AppScreens.ScreenTag.ENTER_SMS.name,
            AppScreens.ScreenTag.CTS_HOST.name,
            AppScreens.ScreenTag.CTS_LOGOUT.name,
            AppScreens.ScreenTag.CTS_LOGIN.name,
            AppScreens.ScreenTag.CTS_EMAIL_SUGGESTS.name,
            AppScreens.ScreenTag.CTS_CHOOSE_HOST.name,
            AppScreens.ScreenTag.CTS_EMAIL_CODE.name,
            AppScreens.ScreenTag.CREATE_PROFILE.name,
            AppScreens.ScreenTag.KEYS.name -> {
                // The deep link is saved only when present. RouteToAuth carries no screen, so the
                // router's screen is not used in this branch.
                deepLink?.let(userStateManager::saveDeepLink)
                sendEffect { SplashEffect.RouteToAuth }
            }

            AppScreens.ScreenTag.MAIN.name -> {
                val mainScreenNavigationMode = currentState.mainScreenNavigationMode
                when (mainScreenNavigationMode) {
                    is MainScreenNavigationMode.Default -> {
                        // Default mode builds the main activity around the navigation host and
                        // passes along the state's deep link, which may be null.
                        val screen = appScreens.mainActivity(
                            MainScreenData(
                                mainScreen = MainScreen.NavigationHost(),
                                deepLink = currentState.deepLinkData ?: null
                            )
                        )
                        sendEffect { SplashEffect.RouteDefault(screen) }
                    }
                    is MainScreenNavigationMode.ToChat -> {
                        // Chat mode opens the chat by its id, and the deep link is not passed
                        // along in this branch.
                        val chatId = mainScreenNavigationMode.chatId
                        sendEffect {
                            SplashEffect.RouteToChat(
                                appScreens.mainActivity(
                                    MainScreenData(
                                        mainScreen = MainScreen.Chat(chatId = chatId)
                                    )
                                )
                            )
                        }
                    }
                }

            }

            else -> {
                // Any other key reuses the router's own screen as the destination.
                sendEffect { SplashEffect.RouteDefault(router) }
            }
        }
    }
}
