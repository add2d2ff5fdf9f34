/*
 * Deletes one session's activation through the view model's activations manager. It then drops
 * that session from the shown list and sets loading back to idle. If anything fails, it shows a
 * closing-session error snackbar and logs the throwable.
 */
package unnamed

import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.feature_sessions.R
import ru.fenmevio.express.feature_sessions.presentation.LoadingState
import ru.fenmevio.express.feature_sessions.presentation.SessionsViewModel
import ru.fenmevio.express.feature_sessions.presentation.list_item.SessionVO
import timber.log.Timber

class DeleteSessionAction(
  private val viewModel: SessionsViewModel,
  private val session: SessionVO
) {

  suspend fun run() {
    try {
      viewModel.activationsManager.deleteActivation(session.udid)
      // The list is copied only after deletion succeeds, so a failed delete leaves the state
      // unchanged; remove drops only the first equal entry.
      val sessionList = viewModel.currentState.sessions.toMutableList()
      sessionList.remove(session)
      viewModel.reduceState {
        copy(
          sessions = sessionList,
          loadingState = LoadingState.Idle,
        )
      }
    } catch (e: Throwable) {
      viewModel.sendEffect {
        ShowSnackbarExtEffect.ShareError(
          R.string.open_sessions_error_closing_session,
          ShowSnackbarExtEffect.ErrorBody.Cause(e),
        )
      }
      Timber.e(e)
    }
  }
}
