/*
 * Builds the default snackbar effect, which shows the generic error string resource.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect

object ShowDefaultErrorSnackbarEffect : () -> ShowSnackbarExtEffect {
  override fun invoke(): ShowSnackbarExtEffect {
    val resId = R.string.default_error
    return ShowSnackbarExtEffect.Default(resId)
  }
}
