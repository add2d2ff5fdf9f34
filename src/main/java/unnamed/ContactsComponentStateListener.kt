/*
 * Turns each open/closed Boolean into an OnContactsComponentStateChanged intent and emits it
 * through the held fragment.
 */
package unnamed

import ru.fenmevio.express.ui.screens.main.contacts.ContactsFragment
import ru.fenmevio.express.ui.screens.main.contacts.ContactsIntent

class ContactsComponentStateListener(
    private val fragment: ContactsFragment
) : (Boolean) -> Unit {
    override fun invoke(isOpened: Boolean) {
        fragment.emitIntent(ContactsIntent.OnContactsComponentStateChanged(isOpened))
    }
}
