/*
 * Runs a logout from the email-code screen as one suspend step on the view model. It marks logout
 * as in progress, awaits the logout interactor, then maps the result kind to a final state. Ok and
 * NotApproved set DONE and reset the router to the screen for the current auth state. ClearUser
 * only sets DONE. Error returns to IDLE and sends a snackbar effect and then a support-button
 * effect. The nested singleton objects are the state reducers and the effect factory handed to the
 * view model.
 */
package unnamed

import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.domain_user_auth.LogoutResult
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.ActionState
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeEffect
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeState
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeViewModel

class CtsEmailCodeLogoutAction(
    private val viewModel: CtsEmailCodeViewModel
) {
    suspend operator fun invoke() {
        // PROCESS is set before the suspend call, so the state shows logout in progress for the
        // whole time the interactor is awaited.
        viewModel.reduceState(SetProcessingStateReducer)
        val logoutResult = viewModel.ctsLogoutInteractor.logout()
        when (logoutResult) {
            is LogoutResult.Ok, is LogoutResult.NotApproved -> {
                viewModel.reduceState(SetDoneStateReducer)
                // DONE is reduced before navigation, and the new root screen is chosen only after
                // logout has finished.
                viewModel.launchOnMain {
                    viewModel.localRouter.newRootScreen(viewModel.userAuthRouter.getScreenByCurrentState())
                }
            }
            is LogoutResult.ClearUser -> viewModel.reduceState(SetDoneStateOnClearReducer)
            is LogoutResult.Error -> {
                // Error goes back to IDLE, not DONE, so the logout state does not look completed.
                viewModel.reduceState(ResetIdleStateReducer)
                viewModel.sendEffect {
                    // The snackbar text comes from the resource id carried by the Error result.
                    ShowSupportExtEffect.InSnackbar(logoutResult.messageResId)
                }
                viewModel.sendEffect(ShowSupportButtonEffect)
            }
        }
    }

    private object SetProcessingStateReducer : (CtsEmailCodeState) -> CtsEmailCodeState {
        override fun invoke(state: CtsEmailCodeState): CtsEmailCodeState {
            return state.copy(logoutState = ActionState.PROCESS)
        }
    }

    /**
     * Gives the same state as SetDoneStateReducer but is kept as a separate object for the
     * ClearUser branch.
     */
    private object SetDoneStateOnClearReducer : (CtsEmailCodeState) -> CtsEmailCodeState {
        override fun invoke(state: CtsEmailCodeState): CtsEmailCodeState {
            return state.copy(logoutState = ActionState.DONE)
        }
    }

    private object SetDoneStateReducer : (CtsEmailCodeState) -> CtsEmailCodeState {
        override fun invoke(state: CtsEmailCodeState): CtsEmailCodeState {
            return state.copy(logoutState = ActionState.DONE)
        }
    }

    private object ResetIdleStateReducer : (CtsEmailCodeState) -> CtsEmailCodeState {
        override fun invoke(state: CtsEmailCodeState): CtsEmailCodeState {
            return state.copy(logoutState = ActionState.IDLE)
        }
    }

    private object ShowSupportButtonEffect : () -> CtsEmailCodeEffect {
        override fun invoke(): CtsEmailCodeEffect {
            return CtsEmailCodeEffect.ShowSupportButton
        }
    }
}
