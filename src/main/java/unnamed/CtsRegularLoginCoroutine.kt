/*
 * Runs one CTS login attempt: it marks the state as in progress and authenticates against the
 * stored CTS URL by NTLM or e-mail. On success it moves to the next screen; on error it returns to
 * idle and sends error effects.
 */
package unnamed

import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.domain_user_auth.LoginResult
import ru.fenmevio.express.feature_auth_cts_login.R
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.ActionState
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthEffect
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthViewModel
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.LoginData

internal suspend fun CtsRegularAuthViewModel.loginCoroutine(loginData: LoginData) {
    reduceState { copy(loginState = ActionState.PROCESS) }
    val ctsUrl = currentState.ctsUrl
    // E-mail login sends only the address and domain, so no password reaches the interactor.
    val result = when (loginData) {
        is LoginData.ForNtlm -> ctsAuthInteractor.authByNtlm(
            ctsUrl,
            loginData.login,
            loginData.password,
            loginData.domain
        )

        is LoginData.ForEmail -> ctsAuthInteractor.authByEmail(
            ctsUrl,
            loginData.email,
            loginData.domain
        )
    }
    when (result) {
        is LoginResult.AuthorizedOnAD, is LoginResult.StatusOk -> {
            reduceState { copy(loginState = ActionState.DONE) }
            // Navigation is posted to the main thread, and the user-auth router picks the new root
            // screen from its current state.
            launchOnMain {
                globalRouter.newRootScreen(userAuthRouter.getScreenByCurrentState())
            }
        }

        is LoginResult.Error -> {
            reduceState { copy(loginState = ActionState.IDLE) }
            // A null resource falls back to the generic server-error text with the raw error
            // attached; any other resource is shown in a support snackbar.
            when (val message = result.messageResId) {
                null -> sendEffect {
                    ShowSnackbarExtEffect.ShareError(
                        R.string.server_error_try_later,
                        ShowSnackbarExtEffect.ErrorBody.Cause(result.error)
                    )
                }

                else -> sendEffect {
                    ShowSupportExtEffect.InSnackbar(message)
                }
            }
            // This is sent after either snackbar, so every error also shows the support button.
            sendEffect { CtsRegularAuthEffect.ShowSupportButton }
        }
    }
}
