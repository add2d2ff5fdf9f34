/*
 * Forwards each ContactPhone it is invoked with to the held fragment as a
 * ContactCardIntent.OnSipPhoneClick through emitIntent.
 */
package unnamed

import ru.fenmevio.express.data.model.phonebook.contact_card.ContactPhone
import ru.fenmevio.express.ui.screens.contact_card.ContactCardFragment
import ru.fenmevio.express.ui.screens.contact_card.ContactCardIntent

class ContactCardSipClickLambda(
    private val fragment: ContactCardFragment
) : (ContactPhone) -> Unit {
    override fun invoke(it: ContactPhone) {
        fragment.emitIntent(
            ContactCardIntent.OnSipPhoneClick(it)
        )
    }
}
