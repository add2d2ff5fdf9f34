/*
 * A click callback that wraps the tapped phone in an OnSipPhoneClick intent and emits it through
 * the contact card fragment.
 */
package unnamed

import ru.fenmevio.express.data.model.phonebook.contact_card.ContactPhone
import ru.fenmevio.express.ui.screens.contact_card.ContactCardFragment
import ru.fenmevio.express.ui.screens.contact_card.ContactCardIntent

class SipPhoneClickAction(val contactCardFragment: ContactCardFragment) : (ContactPhone) -> Unit {
    override fun invoke(phone: ContactPhone) {
        contactCardFragment.emitIntent(ContactCardIntent.OnSipPhoneClick(phone))
    }
}
