/*
 * Builds the snackbar for a failed leave. Its wording comes from the state captured at
 * construction, and the exception is attached as the cause.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect

/**
 * Error effect for a failure to leave the chat or channel.
 */
class ShareErrorFactory(
    private val state: GroupChatInfoState,
    private val exception: Exception,
) : () -> ShowSnackbarExtEffect {
    override fun invoke(): ShowSnackbarExtEffect {
        // Only isChannel is checked, so threads and regular chats both get the chat wording.
        val type = if (state.isChannel()) R.string.group_chat_info_error_leave_channel
        else R.string.group_chat_info_error_leave_chat
        return ShowSnackbarExtEffect.ShareError(
            text = type,
            errorBody = ShowSnackbarExtEffect.ErrorBody.Cause(exception),
        )
    }
}
