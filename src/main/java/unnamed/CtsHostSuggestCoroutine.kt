/*
 * Runs one host-suggestion load for the choose-host view model. It marks loading as in progress
 * and asks the interactor for hosts matching the stored email. It then clears the loading flag and
 * turns the result into either an error state, a list of selectable hosts, or navigation onward.
 */
package unnamed

import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.domain_user_auth.CtsSuggestResult
import ru.fenmevio.express.feature_auth_cts_choose_host.model.CtsHostVO
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostViewModel
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsHostsLoadState
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.LoadingState

class CtsHostSuggestCoroutine(private val viewModel: CtsChooseHostViewModel) {
    suspend fun run() {
        viewModel.reduceState { copy(loadingState = LoadingState.PROCESS) }

        val result = viewModel.ctsSuggestInteractor.getSuggestCts(viewModel.userStateProvider.getCtsEmail())

        // Loading is reset before branching, so IDLE is set whichever result arrives.
        viewModel.reduceState { copy(loadingState = LoadingState.IDLE) }

        when (result) {
            is CtsSuggestResult.Error -> {
                viewModel.reduceState { copy(ctsHostsLoadState = CtsHostsLoadState.Error(result.e)) }
            }
            is CtsSuggestResult.MultipleHost -> {
                viewModel.reduceState {
                    // Each returned host is wrapped in a CtsHostVO for display.
                    val ctsHosts = result.ctsHosts.map { CtsHostVO(it) }
                    copy(ctsHostsLoadState = CtsHostsLoadState.Loaded(ctsHosts)) }
            }
            else -> {
                // Any result other than Error or MultipleHost replaces the root screen with the
                // one the auth router picks for the current state, on the main thread.
                viewModel.launchOnMain { viewModel.localRouter.newRootScreen(viewModel.userAuthRouter.getScreenByCurrentState()) }
            }
        }
    }
}
