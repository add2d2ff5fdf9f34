/*
 * Dispatches a click by clickType, with holder and item typed as Any and cast in each branch. Type
 * 0 treats them as a contacts view holder and phone entry and sends an OnContactClick intent with
 * the entry's checked flag inverted; every other type treats them as the create-chat members
 * adapter and a member, and calls the adapter's remove callback with the member's huid.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO
import ru.fenmevio.express.ui.components.contacts.pager.ContactVH
import ru.fenmevio.express.ui.components.contacts.pager.ContactsPageIntent
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatMemberVO
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatMembersRvAdapter

internal class ContactClickListener(
    private val holder: Any,
    private val item: Any,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            CONTACT_CLICK_TYPE -> {
                // A holder or item of the wrong type for clickType throws ClassCastException on
                // these casts.
                val contactHolder = holder as ContactVH
                val phoneEntry = item as ContactListItemVO.PhoneEntryVO
                contactHolder.run {
                    val intent = ContactsPageIntent.OnContactClick(
                        contact = phoneEntry,
                        checked = !phoneEntry.isChecked
                    )
                    intentHandler(intent)
                }
            }
            else -> {
                val adapter = holder as CreateChatMembersRvAdapter
                val member = item as CreateChatMemberVO
                adapter.onChatRemoveClickCallback(member.huid)
            }
        }
    }

    companion object {

        const val CONTACT_CLICK_TYPE = 0
    }
}
