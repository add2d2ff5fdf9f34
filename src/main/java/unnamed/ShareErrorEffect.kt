/*
 * Produces a share-error snackbar effect with the generic unexpected-error text, attaching the
 * caught exception as its cause.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect

class ShareErrorEffect(val exception: Exception) : () -> ShowSnackbarExtEffect.ShareError {
    override fun invoke(): ShowSnackbarExtEffect.ShareError {
        return ShowSnackbarExtEffect.ShareError(
            R.string.error_unexpected_error,
            ShowSnackbarExtEffect.ErrorBody.Cause(exception)
        )
    }
}
