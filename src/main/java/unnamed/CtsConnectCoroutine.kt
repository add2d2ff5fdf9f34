/*
 * Checks a host string and connects to it. The connect call is wrapped in loading state, and the
 * function then either reports errors or opens a new root screen. Bad input and a failed connect
 * each send an error effect followed by the support-button effect.
 */
package unnamed

import ru.fenmevio.express.core_base.extensions.findUrls
import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.domain_user_auth.ConnectResult
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutViewModel

suspend fun connectToHost(viewModel: CtsLogoutViewModel, host: String?) {
    // Keeps only the part up to and including the first slash
    val url = host?.trim()?.replaceAfter("/", "")
    // A null host, an empty result, an inner space, or no URL found by findUrls each stop here
    // before the loading state changes. With no slash in the host, replaceAfter keeps the whole
    // string.
    if (url.isNullOrEmpty() || url.contains(" ") || url.findUrls().isEmpty()) {
        viewModel.sendEffect(EmptyUrlErrorEffect)
        viewModel.sendEffect(ShowSupportButtonAfterErrorEffect)
        return
    }
    viewModel.reduceState(SetLoadingProcessReducer)
    val result = viewModel.ctsConnectInteractor.connect(url)
    // Loading is reset before the result is checked, so both outcomes end with the idle state.
    viewModel.reduceState(SetLoadingIdleReducer)
    if (result is ConnectResult.Error) {
        viewModel.sendEffect(NetworkErrorSnackbarEffect)
        viewModel.sendEffect(ShowSupportButtonAfterErrorEffect)
    } else {
        viewModel.launchOnMain {
            viewModel.router.newRootScreen(viewModel.screenProvider.getScreenByCurrentState())
        }
    }
}
