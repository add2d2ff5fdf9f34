/*
 * Returns a plain snackbar with the delete-chat error text. Unlike the ShareError snackbars in
 * this package, it carries no cause.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect

/**
 * Error effect when deleting a chat fails.
 */
object DeleteChatErrorFactory : () -> ShowSnackbarExtEffect {
    override fun invoke(): ShowSnackbarExtEffect = ShowSnackbarExtEffect.Default(
        text = R.string.chat_list_error_delete_chat,
    )
}
