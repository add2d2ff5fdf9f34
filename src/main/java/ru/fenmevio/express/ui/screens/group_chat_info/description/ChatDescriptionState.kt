/*
 * Holds everything the description screen renders as one immutable value. chatId and canEdit have
 * no defaults and must always be supplied; the rest start idle, in view mode, with no initial
 * description.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.description

import androidx.annotation.StringRes
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.MviState

data class ChatDescriptionState(
    @StringRes
    val toolbarTitle: Int = R.string.description_chat_description_title,
    val descriptionText: DescriptionText = DescriptionText(),
    val initialDescription: String? = null,
    val viewMode: ViewMode = ViewMode.View,
    val loadingState: LoadingState = LoadingState.Idle,
    val chatId: String,
    val canEdit: Boolean
) : MviState()
