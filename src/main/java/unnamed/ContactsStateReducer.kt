/*
 * Returns a copy of the given contacts page state that is marked initialized and takes the
 * placeholder, item list and loading flag captured at construction; all other fields carry over
 * unchanged.
 */
package unnamed

import ru.fenmevio.express.data.model.phonebook.ContactListItemVO
import ru.fenmevio.express.ui.components.contacts.pager.ContactsPageState
import ru.fenmevio.express.ui.components.contacts.pager.ContactsPlaceholder

class ContactsStateReducer(
    val placeholder: ContactsPlaceholder,
    val isLoading: Boolean,
    val items: List<ContactListItemVO>
) : (ContactsPageState) -> ContactsPageState {
    override fun invoke(state: ContactsPageState): ContactsPageState {
        // The isLoading flag is stored in corpSearchHint.
        return state.copy(
            initialized = true,
            contactsPlaceholder = placeholder,
            corpSearchHint = isLoading,
            pageContacts = items
        )
    }
}
