/*
 * Checks the entered CTS host and connects to it. The connecting state is held at PROCESS around
 * the suspend connect call. The job then either emits error effects or replaces the navigation
 * root with the screen for the current auth state.
 */
package unnamed

import ru.fenmevio.express.core_base.extensions.findUrls
import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.domain_user_auth.ConnectResult
import ru.fenmevio.express.feature_auth_cts_host.R
import ru.fenmevio.express.feature_auth_cts_host.presentation.CtsHostEffect
import ru.fenmevio.express.feature_auth_cts_host.presentation.CtsHostViewModel
import ru.fenmevio.express.feature_auth_cts_host.presentation.LoadingState

class CtsHostConnectJob(private val url: String?, private val viewModel: CtsHostViewModel) {
    suspend fun execute() {
        // Everything after the first slash is dropped
        val ctsUrl = url?.trim()?.replaceAfter("/", "")
        // replaceAfter keeps the slash itself, so "host/path" becomes "host/". Trim removes only
        // outer spaces, so any remaining space means an inner one. At least one findUrls match is
        // also required.
        if (ctsUrl.isNullOrEmpty() || ctsUrl.contains(" ") || ctsUrl.findUrls().isEmpty()) {
            viewModel.sendEffect { CtsHostEffect.ShowHostError(R.string.login_cts_error_empty_url) }
            return
        }
        viewModel.reduceState { copy(connectingState = LoadingState.PROCESS) }
        val connectResult = viewModel.connectInteractor.connect(ctsUrl)
        // IDLE is restored after the call returns, whatever its result.
        viewModel.reduceState { copy(connectingState = LoadingState.IDLE) }
        if (connectResult is ConnectResult.Error) {
            viewModel.sendEffect { ShowSupportExtEffect.InSnackbar(R.string.cts_host_connect_error) }
            viewModel.sendEffect { CtsHostEffect.ShowSupportButton }
        } else {
            // Navigation runs on the main thread, and the new root screen drops the back stack.
            viewModel.launchOnMain {
                viewModel.router.newRootScreen(viewModel.userAuthRouter.getScreenByCurrentState())
            }
        }
    }
}
