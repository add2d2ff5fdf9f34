/*
 * Reducer that replaces the selected contacts with the given phone entries, rebuilds the contact
 * list from them and recomputes the encryption state.
 */
package unnamed

import ru.fenmevio.express.data.model.phonebook.ContactListItemVO
import ru.fenmevio.express.ui.components.contacts.ContactsComponentState
import ru.fenmevio.express.ui.components.contacts.ContactsComponentViewModel

class SelectedContactsReducer(val viewModel: ContactsComponentViewModel, val phoneEntries: List<ContactListItemVO.PhoneEntryVO>) : (ContactsComponentState) -> ContactsComponentState {
  override fun invoke(state: ContactsComponentState): ContactsComponentState {
    return state.copy(
      contacts = viewModel.rebuildContacts(selectedContacts = phoneEntries),
      selectedContacts = phoneEntries,
      newEncryptionState = viewModel.resolveEncryptionState(
        state,
        selectedCount = phoneEntries.size
      )
    )
  }
}
