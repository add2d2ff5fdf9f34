/*
 * Builds the default snackbar effect with the string resource announcing that all messages of the
 * chat have been loaded.
 */
package ru.fenmevio.express.ui.screens.contact_card

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect

object LoadAllMessagesSnackbarLambda : () -> ShowSnackbarExtEffect {
    override fun invoke() = ShowSnackbarExtEffect.Default(R.string.group_chat_info_load_all_messages_chat_loaded)
}
