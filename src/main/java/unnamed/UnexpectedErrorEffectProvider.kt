/*
 * Each time it is invoked, supplies a default snackbar effect that shows the unexpected-error
 * string resource.
 */
package unnamed

import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect

object UnexpectedErrorEffectProvider : () -> ShowSnackbarExtEffect {
    override fun invoke(): ShowSnackbarExtEffect =
        ShowSnackbarExtEffect.Default(ru.fenmevio.express.R.string.error_unexpected_error)
}
