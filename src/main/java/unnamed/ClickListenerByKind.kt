/*
 * A single click listener shared by three RecyclerView holder types, with kind choosing how the
 * holder and data are cast and what the click sends. Kind 0 sends a content picker item selection.
 * Kind 1 passes a phone entry to the holder's own listener. Any other kind sends an attachment
 * click carrying the message's sync id.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerIntent
import ru.fenmevio.express.content_picker.presentation.fragment.items.ContentVH
import ru.fenmevio.express.content_picker.presentation.fragment.items.ContentVO
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO
import ru.fenmevio.express.ui.components.contacts.selected_contacts.SelectedContactVH
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatAttachmentVH
import ru.fenmevio.express.ui.screens.chat.domain.MessageState

class ClickListenerByKind(
    private val holder: RecyclerView.ViewHolder,
    private val data: Any,
    private val kind: Int
) : View.OnClickListener {

    // kind tells which view holder type and payload this listener was created for
    override fun onClick(v: View?) {
        // The casts are unchecked, so a kind that does not match the holder and data throws
        // ClassCastException on click, not when the listener is built.
        when (kind) {
            0 -> {
                (holder as ContentVH).intentHandler(ContentPickerIntent.OnItemSelected((data as ContentVO).item))
            }
            1 -> {
                (holder as SelectedContactVH).onClickListener(data as ContactListItemVO.PhoneEntryVO)
            }
            else -> {
                (holder as ChatAttachmentVH).intentHandler(ChatIntent.Messages.OnAttachmentClick((data as MessageState).syncId))
            }
        }
    }
}
