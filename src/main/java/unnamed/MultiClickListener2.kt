/*
 * One click listener serves three unrelated views, chosen by kind. Kind 0 sends a stealth-icons
 * intent for a message sync id, kind 1 opens a sticker pack from its header, and any other value
 * starts an email to the given address. Target and payload are untyped, so each branch casts them
 * to the types it expects.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.LibraryStickerPackHeader
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItemNavigation
import ru.fenmevio.express.ui.screens.contact_card.widgets.CorpInfoView

class MultiClickListener2(
    private val target: Any,
    private val payload: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The casts throw ClassCastException if target or payload does not match the kind given at
        // construction.
        when (kind) {
            0 -> {
                val vh =
                    target as ChatMessageVH
                val syncId = payload as String
                vh.intentHandler.invoke(ChatIntent.Messages.OnStealthIconsClick(syncId))
            }

            1 -> {
                val navigation =
                    target as StickerItemNavigation
                val headerData = payload as LibraryStickerPackHeader
                navigation.onStickerPackClick(headerData.stickerPackId)
            }

            else -> {
                // Any kind besides 0 and 1, such as 2 or -1, lands here.
                val corpInfoView =
                    target as CorpInfoView
                val email = payload as String
                IntentHelper.sendEmail(corpInfoView.context, email, null, null)
            }
        }
    }
}
