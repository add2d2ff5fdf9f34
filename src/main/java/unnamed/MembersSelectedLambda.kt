/*
 * Forwards the member picker's current selection of phone entries to ChatMembersAddFragment as a
 * MembersSelectChanged intent. The list is passed on as it is, even when empty.
 */
package unnamed

import ru.fenmevio.express.data.model.phonebook.ContactListItemVO
import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddFragment
import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddIntent

class MembersSelectedLambda(
    private val fragment: ChatMembersAddFragment
) : (List<ContactListItemVO.PhoneEntryVO>) -> Unit {

    override fun invoke(members: List<ContactListItemVO.PhoneEntryVO>) {
        fragment.emitIntent(ChatMembersAddIntent.MembersSelectChanged(members))
    }
}
