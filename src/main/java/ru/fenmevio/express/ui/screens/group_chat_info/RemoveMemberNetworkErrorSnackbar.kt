/*
 * Builds the snackbar for a failed member removal. It shows the network error text and attaches
 * the exception as the shareable error cause.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect

class RemoveMemberNetworkErrorSnackbar(
    private val exception: Exception
) : () -> ShowSnackbarExtEffect {
    override fun invoke() = ShowSnackbarExtEffect.ShareError(
        text = R.string.group_chat_info_error_network_error,
        errorBody = ShowSnackbarExtEffect.ErrorBody.Cause(exception)
    )
}
