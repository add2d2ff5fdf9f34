/*
 * Stateless factory that returns a default snackbar effect with the server_error string on each
 * call.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect

object ServerErrorEffectFactory : () -> ShowSnackbarExtEffect {
    override fun invoke(): ShowSnackbarExtEffect {
        return ShowSnackbarExtEffect.Default(R.string.server_error)
    }
}
