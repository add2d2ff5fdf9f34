/*
 * Turns a failed bulk message deletion into a ShareError snackbar that carries the caught
 * exception as its error body.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect

/**
 * Error effect when bulk message deletion fails.
 */
class DeleteMessagesErrorFactory(
    private val exception: Exception,
) : () -> ShowSnackbarExtEffect {

    /**
     * ShareError is used rather than Default so that the exception travels with the effect.
     */
    override fun invoke(): ShowSnackbarExtEffect = ShowSnackbarExtEffect.ShareError(
        text = R.string.group_chat_info_error_delete_messages,
        errorBody = ShowSnackbarExtEffect.ErrorBody.Cause(exception),
    )
}
