/*
 * Confirms an email code as a suspend block run in a coroutine scope. It marks the state as
 * processing, then asks the auth interactor to confirm the code. Each of the three result types is
 * turned into a state reducer and, for Ok and Error, into follow-up navigation or effects.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.domain_user_auth.ConfirmResult
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeEffect
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeViewModel

class ConfirmEmailCodeAction(
    private val viewModel: CtsEmailCodeViewModel,
    private val code: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The processing state is set before the suspending call, so the screen shows the wait
        // while confirmation runs.
        viewModel.reduceState(ProcessingStateReducer)
        when(val result = viewModel.ctsAuthInteractor.confirmEmailCode(code)) {
            is ConfirmResult.Ok -> {
                viewModel.reduceState(DoneStateReducer)
                // Navigation is launched on the main thread. The new root screen is chosen by the
                // auth router from the current auth state.
                viewModel.launchOnMain {
                    viewModel.localRouter.newRootScreen(viewModel.userAuthRouter.getScreenByCurrentState())
                }
            }
            is ConfirmResult.ClearUser -> {
                viewModel.reduceState(ClearUserStateReducer)
            }
            is ConfirmResult.Error -> {
                viewModel.reduceState(ErrorStateReducer)
                viewModel.sendEffect {
                    CtsEmailCodeEffect.ShowConfirmError(result.messageResId)
                }
                // On error, the message effect is sent first and the support-button effect second.
                viewModel.sendEffect(ShowSupportButtonEffectAction)
            }
        }
    }
}
