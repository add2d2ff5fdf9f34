package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect

/**
 * A failed group chat info operation shows the network error snackbar, with the throwable attached
 * as the cause to share.
 */
class ErrorEffectProvider(
    private val throwable: Throwable,
) : () -> ShowSnackbarExtEffect {
    override fun invoke(): ShowSnackbarExtEffect {
        return ShowSnackbarExtEffect.ShareError(
            text = R.string.group_chat_info_error_network_error,
            errorBody = ShowSnackbarExtEffect.ErrorBody.Cause(throwable),
        )
    }
}
