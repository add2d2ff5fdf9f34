/*
 * Singleton factory giving a default snackbar effect with the generic error string; the routing
 * loader sends it on failure.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect

internal object DefaultErrorEffectFactory : () -> ShowSnackbarExtEffect {
    override fun invoke(): ShowSnackbarExtEffect {
        return ShowSnackbarExtEffect.Default(R.string.default_error)
    }

}
