/*
 * Routes one click to one of three actions chosen by kind, with first and second cast to that
 * action's types. Kind 0 dismisses a bottom sheet and then loads chat members on a call plate.
 * Kind 1 sends a sticker through the popup menu's callback and closes the popup. Every other kind
 * closes the message menu and reports an info menu click to the callback.
 */
package unnamed

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent
import ru.fenmevio.express.ui.screens.chat.MessagePopupCallback
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopup
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItem
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuComponent

class ClickActionListener4(
    private val first: Any,
    private val second: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(it: View) {
        when (kind) {

            0 -> {
                val dialog = first as BottomSheetDialog
                val component = second as CallPlateComponent
                dialog.dismiss()
                // The call row of the join sheet: joins the call as the plate's CALL click does.
                component.loadChatMembers()
                return
            }

            1 -> {
                val popup = first as StickerPopup
                val stickerItem = second as StickerItem
                // If the menu or its send callback is null, nothing is sent, but the popup still
                // closes.
                popup.menu?.onSendClicked?.invoke(stickerItem)
                popup.dismissWindow()
                return
            }

            else -> {
                val component = first as MessageMenuComponent
                @Suppress("UNCHECKED_CAST")
                val callback = second as (MessagePopupCallback) -> Unit
                component.dismissWithCallback(
                    callback,
                    MessagePopupCallback.OnMenuClick(MessageMenuComponent.MenuItem.INFO),
                )
                return
            }
        }
    }
}
