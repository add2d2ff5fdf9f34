/*
 * Builds on demand the effect reporting that a phone entry was picked, along with the checked
 * value carried by the click intent.
 */
package unnamed

import ru.fenmevio.express.data.model.phonebook.ContactListItemVO
import ru.fenmevio.express.ui.components.contacts.pager.ContactsPageEffect
import ru.fenmevio.express.ui.components.contacts.pager.ContactsPageIntent

class ContactSelectedAction(
    private val phoneEntry: ContactListItemVO.PhoneEntryVO,
    private val checked: ContactsPageIntent.OnContactClick
) : Function0<ContactsPageEffect> {
    /**
     * Each invocation creates a new OnContactSelected effect from the same captured entry and
     * intent.
     */
    override fun invoke(): ContactsPageEffect {
        return ContactsPageEffect.OnContactSelected(
            phoneEntry,
            checked.checked
        )
    }
}
