/*
 * Runs the connect-by-suggested-host flow for one chosen host through a view model. It marks the
 * screen as loading and asks the connect interactor to connect with the stored email and the host.
 * It then clears loading and either reports the failure or moves to the next screen. All state
 * changes, effects and routing go through the view model. Because run is a suspend function, it
 * has to be called from a coroutine.
 */
package unnamed

import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.domain_user_auth.ConnectResult
import ru.fenmevio.express.feature_auth_cts_choose_host.R
import ru.fenmevio.express.feature_auth_cts_choose_host.model.CtsHostVO
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostEffect
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostViewModel
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.LoadingState

class ConnectBySuggestedHostCoroutine(
    private val viewModel: CtsChooseHostViewModel,
    private val hostVo: CtsHostVO
) {
    suspend fun run() {
        viewModel.reduceState { copy(loadingState = LoadingState.PROCESS) }
        val result = viewModel.ctsConnectInteractor
            .connectBySuggestedHost(
                viewModel.userStateProvider.ctsEmail,
                hostVo.host
            )
        // Loading is reset before the branch, so the screen is left idle on both the error path
        // and the success path.
        viewModel.reduceState { copy(loadingState = LoadingState.IDLE) }
        if (result is ConnectResult.Error) {
            viewModel.sendEffect {
                ShowSupportExtEffect.InSnackbar(R.string.network_error)
            }
            viewModel.sendEffect { CtsChooseHostEffect.ShowSupportButton }
        } else {
            viewModel.launchOnMain {
                viewModel.localRouter.newRootScreen(
                    viewModel.userAuthRouter.getScreenByCurrentState()
                )
            }
        }
    }
}
