/*
 * Builds, on each call, a ShareError snackbar effect with the group chat network error text and
 * the captured throwable as its cause.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect

class GroupChatInfoNetworkErrorEffectLambda(val throwable: Throwable) : () -> Any {
  override fun invoke(): Any {
    return ShowSnackbarExtEffect.ShareError(
      R.string.group_chat_info_error_network_error,
      ShowSnackbarExtEffect.ErrorBody.Cause(failure = throwable)
    )
  }
}
