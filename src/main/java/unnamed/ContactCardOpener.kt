/*
 * Effect supplier that opens the unregistered contact card, passing the phone entry's personId as
 * phoneEntryId.
 */
package unnamed

import ru.fenmevio.express.data.model.phonebook.ContactListItemVO
import ru.fenmevio.express.ui.components.contacts.pager.ContactsPageEffect

internal class ContactCardOpener(
    private val phoneEntry: ContactListItemVO.PhoneEntryVO,
) : () -> ContactsPageEffect {

    override fun invoke() = ContactsPageEffect.OpenUnregisteredContactCard(
        phoneEntryId = phoneEntry.personId,
    )
}
