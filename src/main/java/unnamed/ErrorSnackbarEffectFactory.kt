/*
 * Supplies a new default snackbar effect carrying the generic error message each time it is
 * invoked.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect

object ErrorSnackbarEffectFactory : Function0<ShowSnackbarExtEffect> {
    override fun invoke(): ShowSnackbarExtEffect {
        return ShowSnackbarExtEffect.Default(R.string.error_generic_message)
    }
}
