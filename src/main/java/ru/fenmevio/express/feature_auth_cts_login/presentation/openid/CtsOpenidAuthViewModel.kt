/*
 * Drives the CTS OpenID sign-in screen as an MVI view model. The starting auth state is chosen
 * once from stored user state. After that, page-load events, JavaScript actions from the page and
 * button taps arrive as intents and become state reductions or one-shot effects. Token
 * confirmation runs on an IO coroutine through the auth interactor and, on success, swaps the
 * navigation root on the main thread. Several dependencies and helpers are internal, so
 * module-level functions such as the ones called here can reach them.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.openid

import kotlinx.coroutines.Job
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.domain_user_auth.AuthRequestResult
import ru.fenmevio.express.domain_user_auth.ConfirmResult
import ru.fenmevio.express.domain_user_auth.CtsAuthActions
import ru.fenmevio.express.domain_user_auth.CtsAuthInteractor
import ru.fenmevio.express.domain_user_auth.OpenidExtraAuthInteractor
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import timber.log.Timber
import unnamed.OpenidJsActionHandler
import unnamed.ParseOpenidActionCoroutine
import unnamed.clearAllData

class CtsOpenidAuthViewModel(
    ctsAuthActions: CtsAuthActions,
    userStateProvider: UserStateProvider,
    private val userAuthRouter: UserAuthRouter,
    internal val envelopeParser: EnvelopeParser,
    internal val ctsAuthInteractor: CtsAuthInteractor,
    internal val openidExtraAuthInteractor: OpenidExtraAuthInteractor,
    internal val clearUserInteractor: ClearUserInteractor,
    private val globalRouter: Router,
) : MviViewModel<CtsOpenidAuthState, CtsOpenidAuthEffect, CtsOpenidAuthIntent>(
    createState(
        ctsAuthActions, userStateProvider
    )
) {

    init {
        // The superclass is already built from createState, so currentState here is the state
        // chosen there. Extra auth without a URL has no page to load, so its job starts at once. A
        // pending registration token starts confirmation right away.
        when (val initState = currentState.authState) {
            is AuthState.Auth -> {
                if (initState.type is AuthState.Auth.Type.Extra && initState.type.authUrl == null) {
                    openidExtraAuthJob(initState)
                }
            }
            is AuthState.TokenConfirm -> {
                confirmOpenid()
            }
            else -> {}
        }
    }

    private fun openidExtraAuthJob(initState: AuthState.Auth): Job = launchOnIO {
        unnamed.openidExtraAuthJob(this@CtsOpenidAuthViewModel, initState)
    }

    internal fun confirmOpenid(): Job = launchOnIO {
        // State is re-read inside the coroutine, and the call does nothing unless the screen is
        // still in TokenConfirm. The positional copy argument sets the action state.
        val tokenConfirmState = currentState.authState as? AuthState.TokenConfirm ?: return@launchOnIO
        updateState(tokenConfirmState.copy(ActionState.PROCESS))
        // Ok marks DONE and navigates. ClearUser marks DONE without navigating. Any other result
        // marks ERROR and shows the support button, and RetryConfirm can then run this again.
        when (ctsAuthInteractor.confirmOpenid()) {
            is ConfirmResult.Ok -> {
                updateState(tokenConfirmState.copy(ActionState.DONE))
                // Router calls are switched back to the main thread from the IO coroutine.
                launchOnMain {
                    // newRootScreen replaces the whole back stack, so back navigation cannot
                    // return to this login screen.
                    globalRouter.newRootScreen(userAuthRouter.getScreenByCurrentState())
                }
            }
            is ConfirmResult.ClearUser -> {
                updateState(tokenConfirmState.copy(ActionState.DONE))
            }
            else -> {
                updateState(tokenConfirmState.copy(ActionState.ERROR))
                sendEffect { CtsOpenidAuthEffect.ShowSupportButton }
            }
        }
    }

    /**
     * Every authState change goes through reduceState, which copies the whole screen state, so
     * other fields such as clearUserState are preserved.
     */
    internal fun updateState(newState: AuthState) {
        reduceState { copy(authState = newState) }
    }

    internal fun sendEffectForWrongJsAction() {
        sendEffect { CtsOpenidAuthEffect.ShowSupportButton }
    }

    override fun handleIntent(intent: CtsOpenidAuthIntent) {
        when (intent) {
            is CtsOpenidAuthIntent.OnPageStarted -> {
                (currentState.authState as? AuthState.Auth)?.let {
                    updateState(it.copy(pageLoadState = ActionState.PROCESS))
                }
            }
            is CtsOpenidAuthIntent.OnPageError -> {
                (currentState.authState as? AuthState.Auth)?.let {
                    updateState(it.copy(pageLoadState = ActionState.ERROR))
                }
            }
            is CtsOpenidAuthIntent.OnPageFinished -> {
                (currentState.authState as? AuthState.Auth)?.let {
                    // If the error event arrives before the finish event, the state stays ERROR.
                    // Without this check, the finish event would overwrite it with DONE.
                    if (it.pageLoadState != ActionState.ERROR)
                        updateState(it.copy(pageLoadState = ActionState.DONE))
                }
            }
            is CtsOpenidAuthIntent.HandleAction -> {
                Timber.e("Received js action: ${intent.actionJson}")
                (currentState.authState as? AuthState.Auth)?.let { authState ->
                    if (intent.actionJson == null) {
                        // A null payload is not parsed at all; only the support button effect is
                        // sent.
                        sendEffectForWrongJsAction()
                    } else {
                        // Actions are handled only while in Auth state. Extra and Initial flows
                        // use different handlers, and each runs on an IO coroutine. In any other
                        // state the action is dropped and handleIntent returns.
                        when (authState.type) {
                            is AuthState.Auth.Type.Extra -> launchOnIO {
                                ParseOpenidActionCoroutine(intent.actionJson)
                            }
                            is AuthState.Auth.Type.Initial -> launchOnIO {
                                OpenidJsActionHandler(this@CtsOpenidAuthViewModel, intent.actionJson).handle()
                            }
                        }
                    }
                } ?: return
            }
            is CtsOpenidAuthIntent.ReloadPage -> when (val authState = currentState.authState) {
                is AuthState.Auth -> {
                    // An Extra flow with a known URL reloads that page. Without a URL, it reruns
                    // the extra-auth job instead. For example, Extra(null) restarts the job rather
                    // than emitting ReloadPage.
                    when (authState.type) {
                        is AuthState.Auth.Type.Extra -> {
                            if (authState.type.authUrl != null)
                                sendEffect { CtsOpenidAuthEffect.ReloadPage(authState.type.authUrl) }
                            else
                                openidExtraAuthJob(authState)
                        }
                        is AuthState.Auth.Type.Initial -> sendEffect {
                            CtsOpenidAuthEffect.ReloadPage(
                                authState.type.authUrl
                            )
                        }
                    }
                }
                is AuthState.TokenConfirm -> {
                    //do nothing
                }
                is AuthState.WrongAuthUrl -> {
                    // There is no valid URL to reload, so a reload request leaves the screen
                    // instead.
                    sendEffect { CtsOpenidAuthEffect.GoBack }
                }
                else -> {}
            }
            is CtsOpenidAuthIntent.RetryConfirm -> {
                confirmOpenid()
            }
            is CtsOpenidAuthIntent.OnClearUserClick -> {
                // The state switches before data removal starts.
                reduceState { copy(clearUserState = true) }
                // Data clearing runs on an IO coroutine, after the clearUserState flag has already
                // been set.
                launchOnIO { clearAllData() }
            }
            is CtsOpenidAuthIntent.OnSupportClick -> {
                sendEffect { ShowSupportExtEffect.Default }
            }
        }
    }

    companion object {
        /**
         * The checks are ordered by priority. A stored registration token wins over the extra-auth
         * flag, and that flag wins over a plain URL. For example, a token plus a URL gives
         * TokenConfirm. No token, no extra flag and a null URL give WrongAuthUrl. The Extra type
         * may carry a null URL, which init handles.
         */
        private fun createState(
            ctsAuthActions: CtsAuthActions,
            userStateProvider: UserStateProvider
        ): CtsOpenidAuthState {
            val authUrl = userStateProvider.getCtsOpenidAuthUrl()

            val authState = when {
                userStateProvider.getCtsOpenidRegistrationToken() != null -> AuthState.TokenConfirm()
                userStateProvider.getCtsOpenidExtraAuth() -> AuthState.Auth(type = AuthState.Auth.Type.Extra(
                    authUrl
                ))
                authUrl != null -> AuthState.Auth(type = AuthState.Auth.Type.Initial(
                    authUrl = authUrl
                ))
                else -> AuthState.WrongAuthUrl
            }

            // The leading positional argument starts as false. The logout, back-navigation and
            // clear-user permissions are read from CtsAuthActions only once, here.
            return CtsOpenidAuthState(
                false,
                authState = authState,
                logoutAllowed = ctsAuthActions.logoutAllowed(),
                backNavigationAllowed = ctsAuthActions.backNavigationAllowed(),
                clearUserAllowed = ctsAuthActions.clearUserAllowed()
            )
        }
    }
}
