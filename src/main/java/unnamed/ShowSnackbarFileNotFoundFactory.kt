/*
 * Builds a new default snackbar effect with the file-not-found chat error string and a duration of
 * 0 on each call.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect

object ShowSnackbarFileNotFoundFactory : () -> ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect {
    override fun invoke(): ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect {
        return ShowSnackbarExtEffect.Default(R.string.chat_error_file_not_found, duration = 0)
    }
}
