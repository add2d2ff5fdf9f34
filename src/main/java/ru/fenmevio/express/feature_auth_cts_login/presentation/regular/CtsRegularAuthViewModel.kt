/*
 * Drives the CTS regular sign-in screen as an MVI view model. The initial state is built once from
 * the user state provider and the allowed actions, and handleIntent turns each intent into an
 * effect, a state change or an IO coroutine. Sign-in checks the input, packs it into LoginData,
 * then either logs in at once or first runs the consent step. onConsentAnswered later resumes that
 * login from the data held in the Accepting consent state.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.regular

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
import unnamed.CtsRegularAuthFillDataEffect
import unnamed.EmptyLoginErrorEffect
import unnamed.EmptyPasswordErrorEffect
import unnamed.FillEmailEffectProvider
import unnamed.clearAll
import unnamed.LogoutAndNavigateCoroutine
import unnamed.RegularAuthLogoutSuggestEffectProvider
import unnamed.ResetAuthStateReducer
import unnamed.loginCoroutine

/**
 * Mode becomes EMAIL only when ctsAuthMethod equals "email" exactly; any other value, such as
 * "Email", selects PASSWORD.
 */
class CtsRegularAuthViewModel(
    ctsAuthActions: CtsAuthActions,
    internal val globalRouter: Router,
    internal val userStateProvider: UserStateProvider,
    internal val userAuthRouter: UserAuthRouter,
    internal val consentInteractor: ConsentInteractor,
    internal val ctsAuthInteractor: CtsAuthInteractor,
    internal val ctsLogoutInteractor: CtsLogoutInteractor,
    internal val clearUserInteractor: ClearUserInteractor
) : MviViewModel<CtsRegularAuthState, CtsRegularAuthEffect, CtsRegularAuthIntent>(
    CtsRegularAuthState(
        mode = if (userStateProvider.ctsAuthMethod == "email") CtsRegularAuthMode.EMAIL else CtsRegularAuthMode.PASSWORD,
        authType = userStateProvider.ctsAuthType,
        ctsUrl = userStateProvider.connectingCtsUrl,
        logoutAllowed = ctsAuthActions.logoutAllowed(),
        backNavigationAllowed = ctsAuthActions.backNavigationAllowed(),
        clearUserAllowed = ctsAuthActions.clearUserAllowed()
    )
) {

    override fun handleIntent(intent: CtsRegularAuthIntent) {
        when (intent) {
            is CtsRegularAuthIntent.RetrieveFieldsData -> {
                when (currentState.mode) {
                    CtsRegularAuthMode.PASSWORD -> sendEffect(CtsRegularAuthFillDataEffect(this))
                    CtsRegularAuthMode.EMAIL -> sendEffect(FillEmailEffectProvider(this))
                }
            }
            is CtsRegularAuthIntent.ConsentAccepted -> onConsentAnswered(intent.accepted)
            is CtsRegularAuthIntent.OnAuthClick -> {
                // Login and domain are trimmed but the password is not, so spaces inside a
                // password are kept; for example "  user " becomes "user", while "   " becomes ""
                // and fails the check below.
                val trimmedLogin = intent.login?.trim()
                val domain = intent.domain.trim()
                val password = intent.password
                val login: LoginData

                // A null or blank login stops here with no state change; an empty domain is
                // allowed and passed on as is.
                if (trimmedLogin.isNullOrEmpty()) {
                    sendEffect(EmptyLoginErrorEffect)
                    return
                }

                when (currentState.mode) {
                    CtsRegularAuthMode.PASSWORD -> {
                        // Only password mode needs a password; email mode ignores whatever
                        // password was sent.
                        if (password.isNullOrEmpty()) {
                            sendEffect(EmptyPasswordErrorEffect)
                            return
                        } else {
                            login = LoginData.ForNtlm(trimmedLogin, password, domain)
                        }
                    }
                    CtsRegularAuthMode.EMAIL -> {
                        login = LoginData.ForEmail(trimmedLogin, domain)
                    }
                }

                // Consent is only required for password login that has not been accepted yet
                if (currentState.consentState is ConsentState.Accepted || currentState.mode == CtsRegularAuthMode.EMAIL) {
                    // Email login, and any login after consent was accepted, skip the consent
                    // step; Accepted stays in state, so later password attempts on this screen go
                    // straight to login.
                    login(login)
                } else {
                    // onConsentAnswered resumes the login only from an Accepting state that holds
                    // this LoginData.
                    acceptConsent(login)
                }
            }
            is CtsRegularAuthIntent.OnLogoutClick -> sendEffect(RegularAuthLogoutSuggestEffectProvider(this))
            is CtsRegularAuthIntent.OnLogoutConfirm -> logoutAndNavigate()
            is CtsRegularAuthIntent.OnSupportClick -> sendEffect { ShowSupportExtEffect.Default }
            is CtsRegularAuthIntent.OnClearUserClick -> {
                // The state is reset before the IO coroutine starts, so the screen shows the reset
                // while deletion may still be running.
                reduceState(ResetAuthStateReducer)
                clearAllRegularAuth()
            }
        }
    }

    internal fun onConsentAnswered(accepted: Boolean) {
        val consentState = currentState.consentState
        // The login resumes only if a consent request is pending and was accepted, and it uses the
        // saved LoginData, not the current field values.
        if (consentState is ConsentState.Accepting && accepted) {
            reduceState { copy(consentState = ConsentState.Accepted) }
            login(consentState.loginData)
        } else {
            // A refusal, or an answer that comes when no request is pending, such as a duplicate,
            // cancels the attempt: loginState returns to IDLE and consent is asked again next
            // time.
            reduceState { copy(loginState = ActionState.IDLE, consentState = ConsentState.NotAccepted) }
        }
    }

    private fun acceptConsent(login: LoginData) = launchOnIO {
        unnamed.acceptConsent(this@CtsRegularAuthViewModel, login)
    }

    /**
     * The direct path and the consent path both end here, so each login attempt runs
     * loginCoroutine in its own IO coroutine.
     */
    private fun login(loginData: LoginData) = launchOnIO {
        loginCoroutine(loginData)
    }

    /**
     * On failure the user stays on this screen with logoutState IDLE.
     */
    private fun logoutAndNavigate() = launchOnIO(block = LogoutAndNavigateCoroutine(this))

    /**
     * Deletes stored data; clearUserState goes back to IDLE whatever the outcome.
     */
    private fun clearAllRegularAuth() = launchOnIO {
        clearAll()
    }
}
