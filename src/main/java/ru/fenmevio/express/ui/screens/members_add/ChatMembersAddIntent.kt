/*
 * Sealed set of intents for the add-members screen: singleton objects signal plain user actions,
 * while data classes carry the new loading, search, selection or encryption values.
 */
package ru.fenmevio.express.ui.screens.members_add

import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO

sealed class ChatMembersAddIntent : MviIntent() {
    object OnBackPressed: ChatMembersAddIntent()
    /**
     * Type says whether the loading flag refers to the initial fetch or to a search.
     */
    data class DataLoadingStateChanged(val type: Type, val loading: Boolean) : ChatMembersAddIntent() {
        enum class Type { FETCHING, SEARCHING }
    }
    data class SearchStateChanged(val search: Boolean) : ChatMembersAddIntent()
    data class MembersSelectChanged(val members: List<ContactListItemVO.PhoneEntryVO>) : ChatMembersAddIntent()
    data class EncryptionStateChanged(val willBeAutoOff: Boolean) : ChatMembersAddIntent()
    object OnNextClick: ChatMembersAddIntent()
    object OnEncryptionAutoOffConfirm: ChatMembersAddIntent()
}
