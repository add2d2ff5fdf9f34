/*
 * Reloads contacts on the held view model for every collected Boolean, whatever its value.
 */
package unnamed

import ru.fenmevio.express.ui.components.contacts.ContactsComponentViewModel

class ContactsComponentRefreshCollector @JvmOverloads constructor(val viewModel: ContactsComponentViewModel) : suspend (Boolean) -> Unit {
   override suspend fun invoke(value: Boolean) {
      viewModel.loadContacts()
   }
}
