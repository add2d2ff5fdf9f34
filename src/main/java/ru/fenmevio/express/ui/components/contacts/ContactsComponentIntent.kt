/*
 * Intents sent into the contacts component from user actions and fragment events. They cover
 * permission grants, contact checks, filtering by selected entries, search text, link creation,
 * the encryption indicator, page switches and fragment visibility.
 */
package ru.fenmevio.express.ui.components.contacts

import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO
import ru.fenmevio.express.ui.components.contacts.pager.ContactsPageType

sealed class ContactsComponentIntent : MviIntent() {
    object OnContactsGranted : ContactsComponentIntent()

    object OnEncryptIndicatorClick : ContactsComponentIntent()

    /**
     * Carries both the phone entry and its new checked state, so the same intent serves checking
     * and unchecking.
     */
    data class OnContactSelectionChanged(
        val contact: ContactListItemVO.PhoneEntryVO,
        val checked: Boolean
    ) : ContactsComponentIntent()

    data class FilterSelectedContacts(
        val selectedContacts: List<String>
    ) : ContactsComponentIntent()

    data class OnSearchContact(
        val text: String
    ) : ContactsComponentIntent()

    object OnCreateLink : ContactsComponentIntent()

    data class OnPageFragmentSelected(
        val selectedPage: ContactsPageType
    ) : ContactsComponentIntent()

    /**
     * Reports whether the fragment is currently visible.
     */
    data class OnChangeFragmentVisibility(
        val isFragmentVisible: Boolean
    ) : ContactsComponentIntent()
}
