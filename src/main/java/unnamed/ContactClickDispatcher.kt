package unnamed

import android.view.View
import ru.fenmevio.express.data.model.phonebook.contact_card.ContactPhone
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.LibraryStickerPackHeader
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItemNavigation
import ru.fenmevio.express.ui.screens.contact_card.widgets.ContactMainInfoView

/**
 * Click listener chosen by [type]: 0 adds a sticker pack through its navigation,
 * any other value passes a contact phone to the contact view's phone callback.
 */
class ContactClickDispatcher(
    private val first: Any?,
    private val second: Any?,
    private val type: Int
) : View.OnClickListener {
    /**
     * The view argument is unused; every input comes from the constructor, and a wrong type throws
     * ClassCastException.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val navigation = first as StickerItemNavigation
                val header = second as LibraryStickerPackHeader
                navigation.onAddButtonClick(header.stickerPackId)
            }
            else -> {
                val infoView = first as ContactMainInfoView
                // Nothing happens for a null phone or if no phone callback is set.
                val phone = second as ContactPhone?
                phone?.let { infoView.sipPhoneListener?.invoke(it) }
            }
        }
    }
}
