/*
 * Turns authentication intents into navigation effects and never changes the state from
 * AuthState.Init. A routing intent asks UserAuthRouter for the screen that matches the current
 * user state. A back press first rolls the user state back, then maps the returned
 * PostRollbackAction to closing the app, closing the screen toward the splash screen, or routing
 * again.
 */
package ru.fenmevio.express.feature_auth.presentation

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain_user_auth.PostRollbackAction
import ru.fenmevio.express.domain_user_auth.RollbackUserStateInteractor
import ru.fenmevio.express.domain_user_state.UserAuthRouter

import timber.log.Timber

class AuthViewModel(
    private val appScreens: AppScreens,
    private val userAuthRouter: UserAuthRouter,
    private val rollbackUserStateInteractor: RollbackUserStateInteractor
) : MviViewModel<AuthState, AuthEffect, AuthIntent>(AuthState.Init) {

    /**
     * Only RouteUserAuth and OnBackPressed are handled, and each one ends by sending at most one
     * effect.
     */
    override fun handleIntent(intent: AuthIntent) {
        when (intent) {
            is AuthIntent.RouteUserAuth -> sendEffect { AuthEffect.Route(userAuthRouter.getScreenByCurrentState()) }

            is AuthIntent.OnBackPressed -> {
                // The effect is chosen only after rollback() returns, so the ROUTE case asks the
                // router about the state after the rollback, not before it.
                launchOnIO {
                    val action = rollbackUserStateInteractor.rollback()
                    Timber.e("Post rollback action: $action")
                    // Any other action value sends no effect, so the screen stays where it is.
                    when (action) {
                        PostRollbackAction.CLOSE_APP -> sendEffect { AuthEffect.CloseApp }
                        PostRollbackAction.CLOSE_SCREEN -> sendEffect {
                            AuthEffect.CloseScreen(
                                appScreens.splash()
                            )
                        }
                        PostRollbackAction.ROUTE -> sendEffect {
                            AuthEffect.Route(
                                userAuthRouter.getScreenByCurrentState()
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
