/*
 * Builds the effect that opens a registered contact's card from one phone-book entry, copying its
 * huid, connection type and user kind. A null huid throws NullPointerException.
 */
package unnamed

import ru.fenmevio.express.data.model.phonebook.ContactListItemVO
import ru.fenmevio.express.ui.components.contacts.pager.ContactsPageEffect

class OpenContactCardAction(
    private val contact: ContactListItemVO.PhoneEntryVO
) : () -> ContactsPageEffect.OpenRegisteredContactCard {

    override fun invoke(): ContactsPageEffect.OpenRegisteredContactCard {
        return ContactsPageEffect.OpenRegisteredContactCard(
            huid = contact.huid!!,
            connType = contact.connType,
            userKind = contact.userKind
        )
    }
}
