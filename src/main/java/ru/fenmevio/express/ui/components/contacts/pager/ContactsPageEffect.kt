/*
 * Lists the effects the contacts page can emit for its view to carry out: opening a contact card,
 * settings screens or a chat screen, showing a snackbar or invite dialog, and reporting a
 * contact's selection. Because the class is sealed, a when over these cases can be checked as
 * exhaustive.
 */
package ru.fenmevio.express.ui.components.contacts.pager

import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_presentation.model.ContactDialogTitle
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO

sealed class ContactsPageEffect : MviEffect() {
    /**
     * Registered contacts are opened by huid with a connection type and an optional user kind,
     * while unregistered ones are opened by phone entry id alone.
     */
    data class OpenRegisteredContactCard(
        val huid: String,
        val connType: String,
        val userKind: String?
    ) : ContactsPageEffect()
    data class OpenUnregisteredContactCard(val phoneEntryId: String) : ContactsPageEffect()
    object OpenCtsSettings : ContactsPageEffect()
    object OpenAppSettings : ContactsPageEffect()
    data class OpenChatScreen(val screen: Screen) : ContactsPageEffect()
    data class CloseAndOpenChatScreen(val screen: Screen) : ContactsPageEffect()
    data class ShowSnackbar(val message: Int) : ContactsPageEffect()
    data class ShowInviteDialog(val dialogItems: List<ContactDialogTitle>) : ContactsPageEffect()
    /**
     * Pairs the contact with a checked flag kept apart from the contact's own isChecked field.
     */
    data class OnContactSelected(val contact: ContactListItemVO.PhoneEntryVO, val checked: Boolean) : ContactsPageEffect()
}
