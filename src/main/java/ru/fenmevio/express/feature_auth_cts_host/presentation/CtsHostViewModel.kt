/*
 * Turns host-screen intents into state changes, navigation and one-shot effects. Connect and
 * clear-user work goes to CtsHostConnectJob and CtsHostClearAllDataCoroutine on the IO dispatcher,
 * and each receives the view model itself. connectInteractor and clearUserInteractor are internal
 * rather than private, so code in the same module can reach them. Logout runs inline on IO:
 * logoutState is set to PROCESS around the interactor call, then the result picks navigation,
 * nothing, or support effects. Skip and support run directly on the caller's thread.
 */
package ru.fenmevio.express.feature_auth_cts_host.presentation

import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.domain_user_auth.CtsAuthActions
import ru.fenmevio.express.domain_user_auth.CtsConnectInteractor
import ru.fenmevio.express.domain_user_auth.CtsLogoutInteractor
import ru.fenmevio.express.domain_user_auth.CtsSkipAuthInteractor
import ru.fenmevio.express.domain_user_auth.LogoutResult
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import unnamed.CtsHostClearAllDataCoroutine
import unnamed.CtsHostConnectJob
import unnamed.SetClearUserProcessingState

/**
 * The three flags are read from authActions once, when the view model is built. Later changes
 * in CtsAuthActions do not reach the state.
 */
class CtsHostViewModel(
    authActions: CtsAuthActions,
    appRouter: Router,
    stateRouter: UserAuthRouter,
    internal val connectInteractor: CtsConnectInteractor,
    private val logoutInteractor: CtsLogoutInteractor,
    private val skipAuthInteractor: CtsSkipAuthInteractor,
    internal val clearUserInteractor: ClearUserInteractor,
) : MviViewModel<CtsHostState, CtsHostEffect, CtsHostIntent>(CtsHostState(
    canSkipCts = authActions.canSkipCts(),
    backNavigationAllowed = authActions.backNavigationAllowed(),
    clearUserAllowed = authActions.clearUserAllowed()
)) {

    /**
     * Public rather than private, unlike the interactors, so code outside the class can navigate
     * through the same routers.
     */
    val router: Router = appRouter
    val userAuthRouter: UserAuthRouter = stateRouter

    override fun handleIntent(intent: CtsHostIntent) {
        when (intent) {
            is CtsHostIntent.OnConnectClick -> {
                // The connect job gets the host carried by the intent together with this view
                // model, and runs off the main thread.
                launchOnIO { CtsHostConnectJob(intent.ctsHost, this@CtsHostViewModel).execute() }
            }
            is CtsHostIntent.OnLogoutClick -> {
                launchOnIO {
                    // PROCESS is set before the suspending logout call and IDLE right after it
                    // returns, so the UI shows progress only for the call itself.
                    reduceState { copy(logoutState = LoadingState.PROCESS) }
                    val result = logoutInteractor.logout()
                    reduceState { copy(logoutState = LoadingState.IDLE) }
                    // Ok and NotApproved both re-root to whatever screen the current user state
                    // maps to. ClearUser leaves navigation alone, and Error reports without
                    // navigating.
                    when (result) {
                        is LogoutResult.Ok, is LogoutResult.NotApproved -> launchOnMain {
                            // Navigation moves back to the main dispatcher through launchOnMain,
                            // because this branch runs inside the IO coroutine.
                            router.newRootScreen(userAuthRouter.getScreenByCurrentState())
                        }
                        is LogoutResult.ClearUser -> Unit
                        is LogoutResult.Error -> {
                            // Sent in order: first a snackbar with the error's message resource,
                            // then the effect that shows the support button.
                            sendEffect { ShowSupportExtEffect.InSnackbar(result.messageResId) }
                            sendEffect { CtsHostEffect.ShowSupportButton }
                        }
                    }
                }
            }
            is CtsHostIntent.OnSkipClick -> {
                // skip() runs before the screen lookup below, so getScreenByCurrentState sees the
                // state that skip leaves behind.
                skipAuthInteractor.skip()

                router.newRootScreen(userAuthRouter.getScreenByCurrentState())
            }
            is CtsHostIntent.OnSupportClick -> {
                sendEffect { ShowSupportExtEffect.Default }
            }
            is CtsHostIntent.OnClearUserClick -> {
                // The processing state is set synchronously, before the coroutine is launched, so
                // the state changes before any clearing work starts.
                reduceState(SetClearUserProcessingState)
                launchOnIO { CtsHostClearAllDataCoroutine(this@CtsHostViewModel).run() }
            }
        }
    }
}
