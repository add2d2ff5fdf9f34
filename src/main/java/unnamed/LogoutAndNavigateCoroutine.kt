/*
 * Coroutine body that runs a logout through the view model's interactor, showing a processing
 * state while the call is suspended. Success or not-approved replaces the root screen with the one
 * the auth router picks for the current state. An error sends a snackbar with its message and then
 * a support button effect, and every other result does nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.domain_user_auth.LogoutResult
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.ActionState
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthEffect
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthViewModel

class LogoutAndNavigateCoroutine(
    private val viewModel: CtsRegularAuthViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reduceState { copy(logoutState = ActionState.PROCESS) }
        val result = viewModel.ctsLogoutInteractor.logout()
        // The state goes back to idle before the result is examined, whatever its kind.
        viewModel.reduceState { copy(logoutState = ActionState.IDLE) }
        when (result) {
            is LogoutResult.Ok, is LogoutResult.NotApproved -> {
                viewModel.launchOnMain {
                    viewModel.globalRouter.newRootScreen(viewModel.userAuthRouter.getScreenByCurrentState())
                }
            }
            is LogoutResult.ClearUser -> Unit
            is LogoutResult.Error -> {
                // The snackbar effect is sent before the support button effect.
                viewModel.sendEffect { ShowSupportExtEffect.InSnackbar(result.messageResId) }
                viewModel.sendEffect { CtsRegularAuthEffect.ShowSupportButton }
            }
            else -> Unit
        }
    }
}
