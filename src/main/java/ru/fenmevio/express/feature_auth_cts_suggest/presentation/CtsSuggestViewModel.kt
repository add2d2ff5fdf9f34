/*
 * Runs the screen that asks for an email to look up suggestions, using an MVI base where
 * handleIntent receives UI intents, reduceState changes the screen state and sendEffect emits
 * one-shot UI events. The starting state comes from ctsAuthActions and userStateProvider when the
 * view model is built. If the build flag is on, init first tries a lookup by token and replaces
 * the navigation root once a host is found. proceedToNextScreen is shared by the skip paths and
 * writes user state before navigating, because the router picks the next screen from that state.
 */
package ru.fenmevio.express.feature_auth_cts_suggest.presentation

import androidx.core.util.PatternsCompat
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.domain_user_auth.CtsAuthActions
import ru.fenmevio.express.domain_user_auth.CtsSkipAuthInteractor
import ru.fenmevio.express.domain_user_auth.CtsSuggestInteractor
import ru.fenmevio.express.domain_user_auth.CtsSuggestResult
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.model.CtsAuthState
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import unnamed.CtsSuggestClearAllDataCoroutine
import unnamed.ctsSuggestEmail

class CtsSuggestViewModel(
    ctsAuthActions: CtsAuthActions,
    userStateProvider: UserStateProvider,
    internal val userStateManager: UserStateManager,
    internal val localRouter: Router,
    internal val userAuthRouter: UserAuthRouter,
    internal val ctsSuggestInteractor: CtsSuggestInteractor,
    private val ctsSkipAuthInteractor: CtsSkipAuthInteractor,
    internal val clearUserInteractor: ClearUserInteractor,
    private val buildConfigProvider: BuildConfigProvider,
) : MviViewModel<CtsSuggestState, CtsSuggestEffect, CtsSuggestIntent>(
    CtsSuggestState(
        canSkipCts = ctsAuthActions.canSkipEnterEmailForCtsSuggest(),
        backNavigationAllowed = ctsAuthActions.backNavigationAllowed(),
        email = userStateProvider.ctsLastSuggestEmail,
        clearUserAllowed = ctsAuthActions.clearUserAllowed()
    )
) {

    init {
        // Look up suggested hosts by token and leave the screen if any were found
        if (buildConfigProvider.isCtsHostRegisterSuggestEnabled()) {
            launchOnIO {
                // The loading flag is raised before the lookup and lowered after it returns, so
                // the UI can block input while the request runs.
                reduceState { copy(loadSuggestsState = LoadingState.PROCESS) }
                val result = ctsSuggestInteractor.getSuggestByToken()
                reduceState { copy(loadSuggestsState = LoadingState.IDLE) }
                // Only a single or multiple host result moves the user on; any other result leaves
                // them on this screen to type an email.
                if (result is CtsSuggestResult.MultipleHost || result is CtsSuggestResult.SingleHost) {
                    // Navigation is handed to launchOnMain instead of running inside the IO
                    // coroutine.
                    launchOnMain { localRouter.newRootScreen(userAuthRouter.getScreenByCurrentState()) }
                }
            }
        }
    }

    fun proceedToNextScreen() {
        // Without canSkipCts no state is changed, and the user is routed to whatever screen the
        // current state already selects.
        if (currentState.canSkipCts) {
            // ETS builds set the host-login state directly; other builds leave that to
            // ctsSkipAuthInteractor.
            if (buildConfigProvider.isEtsBuild()) {
                with(userStateManager) {
                    ctsAuthState = CtsAuthState.LOGIN_BY_HOST
                    ctsStatus = CtsStatus.CONNECTING
                }
            } else {
                ctsSkipAuthInteractor.skip()
            }
        }
        // This must run after the state writes above, since getScreenByCurrentState reads them.
        launchOnMain { localRouter.newRootScreen(userAuthRouter.getScreenByCurrentState()) }
    }

    override fun handleIntent(intent: CtsSuggestIntent) {
        when (intent) {
            is CtsSuggestIntent.OnNextClick -> {
                val email = intent.email?.trim().takeUnless { it.isNullOrBlank() }
                if (email == null) {
                    // Empty and invalid input each send an error effect followed by the support
                    // button effect.
                    sendEffect { CtsSuggestEffect.ShowEmptyEmailInput }
                    sendEffect { CtsSuggestEffect.ShowSupportButton }
                } else if (PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
                    // Only a trimmed value that matches the email pattern reaches ctsSuggestEmail.
                    launchOnIO { ctsSuggestEmail(email) }
                } else {
                    sendEffect { CtsSuggestEffect.ShowInvalidEmailInput }
                    sendEffect { CtsSuggestEffect.ShowSupportButton }
                }
                return
            }
            is CtsSuggestIntent.OnCtsSkipConfirmed -> {
                proceedToNextScreen()
            }
            is CtsSuggestIntent.OnSupportClick -> {
                sendEffect { ShowSupportExtEffect.Default }
            }
            is CtsSuggestIntent.OnClearUserClick -> {
                // The loading flag is set before the clearing coroutine starts, which covers the
                // gap until it runs.
                reduceState { copy(loadSuggestsState = LoadingState.PROCESS) }
                launchOnIO { CtsSuggestClearAllDataCoroutine(this@CtsSuggestViewModel).clearAllData() }
            }
            is CtsSuggestIntent.OnSkipSuggestClick -> {
                // ETS builds skip with no confirmation; other builds show a dialog and wait for
                // OnCtsSkipConfirmed.
                if (buildConfigProvider.isEtsBuild()) {
                    proceedToNextScreen()
                } else {
                    sendEffect { CtsSuggestEffect.ShowSkipDialog }
                }
            }
        }
    }
}
