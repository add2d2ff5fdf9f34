/*
 * Click listener that dispatches on type: 0 opens a conference item through the holder's
 * navigation, 1 deletes a sticker pack by the header's id, and any other type calls a Callback
 * with the clicked view and a contact row.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.data.model.conference.ConferenceVO
import ru.fenmevio.express.data.model.phonebook.contact_card.ContactInfoRow
import ru.fenmevio.express.ui.components.call_history.pages.conferences.ConferencesDataVH
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.LibraryStickerPackHeader
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItemNavigation
import ru.fenmevio.express.utils.Callback

class ItemClickListener2(
    val first: Any, val second: Any, val type: Int
) : View.OnClickListener {
    /**
     * first and second are only cast inside the chosen branch, so a pairing that does not match
     * type fails with ClassCastException at click time, not at construction.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val holder = first as ConferencesDataVH
                val conference = second as ConferenceVO
                holder.navigation.onConferenceItemClick(conference)
            }

            1 -> {
                val navigation = first as StickerItemNavigation
                val header = second as LibraryStickerPackHeader
                navigation.onDeleteButtonClick(header.stickerPackId)
            }

            else -> (first as Callback<Any>).call(v, second as ContactInfoRow)
        }
    }
}
