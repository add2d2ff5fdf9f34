/*
 * Supplies a share-error snackbar effect that carries the unexpected-error string resource,
 * creating a new effect on each call.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect

object UnexpectedErrorEffect : () -> ShowSnackbarExtEffect.ShareError {

    override fun invoke(): ShowSnackbarExtEffect.ShareError =
        ShowSnackbarExtEffect.ShareError(R.string.error_unexpected_error)
}
