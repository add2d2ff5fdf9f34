package ru.fenmevio.express.feature_auth_cts_host.presentation

import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.domain_user_auth.CtsAuthActions
import ru.fenmevio.express.domain_user_auth.CtsConnectInteractor
import ru.fenmevio.express.domain_user_auth.CtsLogoutInteractor
import ru.fenmevio.express.domain_user_auth.CtsSkipAuthInteractor
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor

/**
 * The three flags are read from ctsAuthActions once, when the view model is built. Later changes
 * in CtsAuthActions do not reach the state.
 */
class CtsHostViewModel(
    ctsAuthActions: CtsAuthActions,
    val localRouter: Router,
    internal val userAuthRouter: UserAuthRouter,
    private val ctsConnectInteractor: CtsConnectInteractor,
    private val ctsLogoutInteractor: CtsLogoutInteractor,
    private val ctsSkipAuthInteractor: CtsSkipAuthInteractor,
    internal val clearUserInteractor: ClearUserInteractor,
) : MviViewModel<CtsHostState, CtsHostEffect, CtsHostIntent>(CtsHostState(
    canSkip = ctsAuthActions.canSkipCts(),
    canGoBack = ctsAuthActions.backNavigationAllowed(),
    showClearUser = ctsAuthActions.clearUserAllowed()
)) {

    override fun handleIntent(intent: CtsHostIntent) {
        when (intent) {
            is CtsHostIntent.OnConnectClick -> {
                val ctsHost = intent.ctsHost
                launchOnIO {
                    // PROCESS is set inside the IO coroutine, so there may be a short gap after
                    // the click before the state changes.
                    reduceState { copy(loadingState = LoadingState.PROCESS) }
                    try {
                        val result = ctsConnectInteractor.connect(ctsHost)
                        // Loading goes back to IDLE before the effect, so the host screen is idle
                        // when the login page opens.
                        reduceState { copy(loadingState = LoadingState.IDLE) }

                        sendEffect {
                            CtsHostEffect.ShowLoginPage(result.ctsHost, result.provider)
                        }
                    } catch (e: Exception) {
                        // On failure no login effect is sent. The exception is kept in state as
                        // error.
                        reduceState { copy(loadingState = LoadingState.IDLE, error = e) }
                    }
                }
            }
            is CtsHostIntent.OnLogoutClick -> {
                launchOnIO {
                    reduceState { copy(loadingState = LoadingState.PROCESS) }
                    try {
                        ctsLogoutInteractor.logout()
                        reduceState { copy(loadingState = LoadingState.IDLE) }
                    } catch (e: Exception) {
                        reduceState { copy(loadingState = LoadingState.IDLE, error = e) }
                    }
                }
            }
            is CtsHostIntent.OnSkipClick -> {
                // skip() runs on the calling thread and finishes before the screen is chosen. This
                // lets getScreenByCurrentState see the state after the skip.
                ctsSkipAuthInteractor.skip()

                localRouter.newRootScreen(userAuthRouter.getScreenByCurrentState())
            }
            is CtsHostIntent.OnSupportClick -> {
                sendEffect { ShowSupportExtEffect.Default }
            }
            is CtsHostIntent.OnClearUserClick -> {
                // PROCESS is set before the coroutine starts, so it shows at once on click.
                reduceState { copy(loadingState = LoadingState.PROCESS) }
                launchOnIO {
                    try {
                        clearUserInteractor.clearUser()
                    } catch (e: Exception) {
                        reduceState { copy(loadingState = LoadingState.IDLE, error = e) }
                    }
                }
            }
        }
    }
}
