/*
 * Builds a shareable snackbar effect with the server error text. It passes the throwable from
 * construction along as the cause in the error body.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect

internal class ServerErrorEffectProvider(
    private val e: Throwable
) : () -> ShowSnackbarExtEffect {

    override fun invoke(): ShowSnackbarExtEffect {
        return ShowSnackbarExtEffect.ShareError(
            text = R.string.create_chat_error_server_error,
            errorBody = ShowSnackbarExtEffect.ErrorBody.Cause(cause = e)
        )
    }

}
