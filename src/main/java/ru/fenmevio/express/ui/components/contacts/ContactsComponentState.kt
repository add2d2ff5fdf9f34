/*
 * Holds one immutable snapshot of the contacts screen as an MviState: the raw phone entries,
 * search matches, displayed list and selection, plus flags for loading, headers, encryption, deep
 * links and the current page. Only contactsMode has no default, so a state can be built from the
 * mode alone and then changed through data-class copy.
 */
package ru.fenmevio.express.ui.components.contacts

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO
import ru.fenmevio.express.ui.components.contacts.pager.ContactsPageType

data class ContactsComponentState(
    val contactsMode: ContactsMode,
    val loading: Boolean = false,
    val rawContactsFetched: Boolean = false,
    val rawContacts: List<ContactListItemVO.PhoneEntryVO> = emptyList(),
    val foundRawContacts: List<ContactListItemVO.PhoneEntryVO> = emptyList(),
    val contacts: List<ContactListItemVO> = emptyList(),
    val selectedContacts: List<ContactListItemVO.PhoneEntryVO> = emptyList(),
    val searchState: SearchState = SearchState.Idle,
    val showContactsHeaders: Boolean = false,
    val showHasMoreEntries: Boolean = false,
    val hasNewUsers: Boolean = false,
    val membersCount: Int? = null,
    val newEncryptionState: EncryptionState = EncryptionState.E2E_ENCRYPTION,
    val currentEncryptionState: EncryptionState = EncryptionState.E2E_ENCRYPTION,
    val deepLinkSupported: Boolean = true,
    val isDeepLinkLoading: Boolean = false,
    val isFragmentVisible: Boolean = false,
    val currentPage: ContactsPageType = ContactsPageType.ALL,
    val isCtsConnected: Boolean = false
) : MviState() {
    /**
     * Adds the selection size to membersCount, counting null as zero; for example, three selected
     * with membersCount 5 gives 8, and with null gives 3.
     */
    val totalMembersCount: Int
        get() = selectedContacts.size + (membersCount ?: 0)
}
