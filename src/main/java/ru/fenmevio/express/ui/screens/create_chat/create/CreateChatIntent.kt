/*
 * Declares the closed set of events the create-chat screen feeds into its MVI flow: back and next
 * navigation, loading and search toggles, chat-type choice and member-selection changes.
 */
package ru.fenmevio.express.ui.screens.create_chat.create

import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO

sealed class CreateChatIntent : MviIntent() {
    object OnBackPressed : CreateChatIntent()

    /**
     * Type tells whether the loading flag belongs to fetching or to searching.
     */
    data class DataLoadingStateChanged(val type: Type, val loading: Boolean) : CreateChatIntent() {
        enum class Type {
            FETCHING,
            SEARCHING
        }
    }

    data class SearchStateChanged(val search: Boolean) : CreateChatIntent()
    data class CreateByType(val chatType: String) : CreateChatIntent()
    data class MembersSelectChanged(val members: List<ContactListItemVO.PhoneEntryVO>) :
        CreateChatIntent()

    object OnNextClick : CreateChatIntent()
}
