/*
 * Holds an immutable snapshot of the contacts page. Page type and mode are always given, while the
 * other fields start as false, null or empty.
 */
package ru.fenmevio.express.ui.components.contacts.pager

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO
import ru.fenmevio.express.ui.components.contacts.ContactsMode

data class ContactsPageState(
    val pageType: ContactsPageType,
    val contactsMode: ContactsMode,
    val initialized: Boolean = false,
    val contactsPlaceholder: ContactsPlaceholder? = null,
    val corpSearchHint: Boolean = false,
    val pageContacts: List<ContactListItemVO> = emptyList(),
    val creatingPersonalChat: Boolean = false
) : MviState()
