/*
 * Defines the events sent to the contacts page view model: a new contacts component state, two
 * settings navigation clicks, a contact selection and a personal chat request.
 */
package ru.fenmevio.express.ui.components.contacts.pager

import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO
import ru.fenmevio.express.ui.components.contacts.ContactsComponentState

sealed class ContactsPageIntent : MviIntent() {
    data class OnContactsDataChanged(val state: ContactsComponentState) : ContactsPageIntent()
    object OnGoToCtsSettingsClick : ContactsPageIntent()
    object OnGoToAppSettingsClick : ContactsPageIntent()
    /**
     * Carries the tapped phone entry together with its checked flag.
     */
    data class OnContactClick(val contact: ContactListItemVO.PhoneEntryVO, val checked: Boolean) : ContactsPageIntent()
    data class OnCreatePersonalClick(val contact: ContactListItemVO.PhoneEntryVO) : ContactsPageIntent()
}
