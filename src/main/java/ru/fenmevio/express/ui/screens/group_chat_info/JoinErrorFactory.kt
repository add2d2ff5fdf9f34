/*
 * Builds the snackbar shown when joining fails. It picks channel or chat wording and attaches the
 * throwable as the cause.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect

/**
 * Error effect factory for "join" operation failure.
 */
class JoinErrorFactory(
    private val model: GroupChatInfoViewModel,
    private val throwable: Throwable,
) : () -> ShowSnackbarExtEffect {

    override fun invoke(): ShowSnackbarExtEffect {
        // The state is read from the model on each invoke, not at construction, so the wording
        // follows the state at that moment.
        val state = model.currentState
        val type = if (state.isChannel()) R.string.group_chat_info_error_join_channel
        else R.string.group_chat_info_error_join_chat
        return ShowSnackbarExtEffect.ShareError(
            text = type,
            errorBody = ShowSnackbarExtEffect.ErrorBody.Cause(throwable),
        )
    }
}
