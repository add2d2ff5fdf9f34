/*
 * Effect factory that, when invoked, produces a share-error snackbar with the session loading
 * error text and the given throwable as its cause.
 */
package unnamed

import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.feature_sessions.R

class SessionsErrorEffect(
    private val error: Throwable,
) : () -> ShowSnackbarExtEffect {

    override fun invoke() = ShowSnackbarExtEffect.ShareError(
        text = R.string.open_sessions_error_loading_sessions,
        errorBody = ShowSnackbarExtEffect.ErrorBody.Cause(error),
    )
}
