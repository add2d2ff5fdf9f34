/*
 * Turns user intents on the email-code screen into state changes, one-off effects and background
 * work on IO. The initial state is built once, at construction, from the user state provider and
 * the auth actions. A finished code is either confirmed directly, when consent is already
 * accepted, or passed first through a consent step whose answer comes back through processConsent.
 * Logout, clear-user and support intents are handled separately.
 */
package ru.fenmevio.express.feature_auth_cts_email_code.presentation

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.domain_settings.ConsentInteractor
import ru.fenmevio.express.domain_user_auth.CtsAuthActions
import ru.fenmevio.express.domain_user_auth.CtsAuthInteractor
import ru.fenmevio.express.domain_user_auth.CtsLogoutInteractor
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor

import unnamed.ClearAllDataCoroutine
import unnamed.ConfirmEmailCodeAction
import unnamed.ConsentAcceptCoroutine
import unnamed.CodeErrorCorrectedProvider
import unnamed.CtsEmailCodeClearUserProcessReducer
import unnamed.CtsEmailCodeIdleReducer
import unnamed.CtsEmailCodeLogoutAction
import unnamed.EmptyCodeErrorEffect
import unnamed.EmptyEmailCodeSnackbar
import unnamed.LogoutSuggestEffectProvider

/**
 * Code length depends on authApiVersion: version 2 and higher allow 6 characters, so version 1
 * gives 4 and version 3 gives 6. The allowed-action flags are read from ctsAuthActions only once.
 */
class CtsEmailCodeViewModel(
    ctsAuthActions: CtsAuthActions,
    authApiVersion: Int,
    userStateProvider: UserStateProvider,
    val localRouter: Router,
    val appScreens: AppScreens,
    val userAuthRouter: UserAuthRouter,
    val consentInteractor: ConsentInteractor,
    val ctsAuthInteractor: CtsAuthInteractor,
    val ctsLogoutInteractor: CtsLogoutInteractor,
    val clearUserInteractor: ClearUserInteractor
) : MviViewModel<CtsEmailCodeState, CtsEmailCodeEffect, CtsEmailCodeIntent>(
    CtsEmailCodeState(
        email = userStateProvider.ctsEmail,
        ctsUrl = userStateProvider.connectingCtsUrl,
        maxCodeLength = if (authApiVersion >= 2) 6 else 4,
        authType = userStateProvider.ctsAuthType,
        logoutAllowed = ctsAuthActions.logoutAllowed(),
        backNavigationAllowed = ctsAuthActions.backNavigationAllowed(),
        clearUserAllowed = ctsAuthActions.clearUserAllowed()
    )
){
    /**
     * Only an Accepting state paired with a positive answer proceeds to confirmation. A refusal,
     * or any answer while consent is in another state, resets consent to NotAccepted and the
     * confirm status to IDLE.
     */
    fun processConsent(consentAccepted: Boolean) {
        // Captured before reducing, so the code carried by Accepting stays available after the
        // state becomes Accepted.
        val consentState = currentState.consentState
        if (consentState is ConsentState.Accepting && consentAccepted) {
            reduceState { copy(consentState = ConsentState.Accepted) }
            launchOnIO(block = ConfirmEmailCodeAction(this, consentState.code))
        }
        else {
            reduceState { copy(consentState = ConsentState.NotAccepted, confirmState = ActionState.IDLE) }
        }
    }

    override fun handleIntent(intent: CtsEmailCodeIntent) {
        when {
            intent is CtsEmailCodeIntent.OnCodeInputChanged -> {
                // Typing matters only after a failed confirmation: the error is cleared to idle
                // and the corrected effect is sent. Otherwise input changes do nothing here.
                if (currentState.confirmState == ActionState.ERROR) {
                    reduceState(CtsEmailCodeIdleReducer(this))
                    sendEffect(CodeErrorCorrectedProvider)
                }
            }
            intent is CtsEmailCodeIntent.OnCodeInputFinished -> {
                val emailCode = intent.emailCode
                // Null, empty or whitespace-only codes are never confirmed; two separate effects
                // are sent, a snackbar and an input error.
                if (emailCode.isNullOrBlank()) {
                    sendEffect(EmptyEmailCodeSnackbar)
                    sendEffect(EmptyCodeErrorEffect)
                } else {
                    // Once consent is accepted, later codes skip the consent step and are
                    // confirmed directly.
                    if (currentState.consentState is ConsentState.Accepted) {
                        launchOnIO(block = ConfirmEmailCodeAction(this, emailCode))
                    } else {
                        launchOnIO(block = { ConsentAcceptCoroutine(this@CtsEmailCodeViewModel, emailCode).run() })
                    }
                }
            }
            intent is CtsEmailCodeIntent.OnLogoutClick -> {
                // Logout is not started here; the effect only asks, and work begins on
                // OnLogoutConfirm.
                sendEffect(LogoutSuggestEffectProvider(this))
            }
            intent is CtsEmailCodeIntent.OnLogoutConfirm -> {
                launchOnIO(block = { CtsEmailCodeLogoutAction(this@CtsEmailCodeViewModel)() })
            }
            intent is CtsEmailCodeIntent.OnClearUserClick -> {
                // The clear-user progress state is set before the background clearing is launched.
                reduceState(CtsEmailCodeClearUserProcessReducer)
                launchOnIO(block = { ClearAllDataCoroutine() })
            }
            intent is CtsEmailCodeIntent.OnSupportClick -> {
                sendEffect { ShowSupportExtEffect.Default }
            }
            intent is CtsEmailCodeIntent.ConsentAccepted -> {
                // The consent answer goes through processConsent, which confirms or resets
                // depending on the current consent state.
                processConsent(intent.accepted)
            }
        }
    }
}
