package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.domain_user_auth.LogoutResult
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutEffect
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutViewModel

/**
 * Logs out of the corporate server; on success the root screen is picked from the state after
 * logout, on error the message and the support button are shown.
 */
class CtsLogoutCoroutine(
    private val viewModel: CtsLogoutViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reduceState(SetLoadingProcessReducer)
        val result = viewModel.ctsLogoutInteractor.logout()
        viewModel.reduceState(SetLoadingIdleReducer)
        when (result) {
            is LogoutResult.Ok, is LogoutResult.NotApproved -> {
                viewModel.launchOnMain {
                    viewModel.router.newRootScreen(viewModel.screenProvider.getScreenByCurrentState())
                }
            }
            is LogoutResult.ClearUser -> Unit
            is LogoutResult.Error -> {
                viewModel.sendEffect { ShowSupportExtEffect.InSnackbar(result.messageResId) }
                viewModel.sendEffect { CtsLogoutEffect.ShowSupportButton }
            }
        }
    }
}
