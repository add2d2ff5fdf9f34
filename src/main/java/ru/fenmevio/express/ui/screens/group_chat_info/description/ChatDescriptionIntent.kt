/*
 * Lists the user actions the description screen sends to its MVI handler; the view and save
 * actions carry the edited description text.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.description

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class ChatDescriptionIntent : MviIntent() {

    data class OnViewClick(val editedDescription: String) : ChatDescriptionIntent()

    object OnEditClick : ChatDescriptionIntent()

    data class OnSaveChangesClick(val editedDescription: String) : ChatDescriptionIntent()

    object OnCreateOptionsMenu : ChatDescriptionIntent()
}
