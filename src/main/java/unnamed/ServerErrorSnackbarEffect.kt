/*
 * Lambda that creates a default snackbar effect with the server-error string each time it is
 * invoked.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect

val ServerErrorSnackbarEffect = {
    ShowSnackbarExtEffect.Default(R.string.server_error)
}
