/*
 * One click listener shared by three screens and chosen by kind. It dials the support admin phone,
 * deletes a sticker pack and closes its dialog, or closes the message menu with a forward-click
 * callback. owner and argument must match the kind, or the casts throw.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.feature_support.presentation.SupportFragment
import ru.fenmevio.express.feature_support.presentation.SupportState
import ru.fenmevio.express.ui.screens.chat.MessagePopupCallback
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack.StickerPackDialogFragment
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack.StickerPackState
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuComponent

class FragmentClickListener3(
    @JvmField val owner: Any,
    @JvmField val argument: Any,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment = owner as SupportFragment
                val state = argument as SupportState
                // When there is no admin phone, the click does nothing.
                state.adminPhone?.let { IntentHelper.dial(fragment.requireContext(), it) }
            }
            1 -> {
                val fragment = owner as StickerPackDialogFragment
                val state = argument as StickerPackState
                // The dialog is dismissed even when there is no pack id or no navigation.
                state.stickerPackId?.let { fragment.navigation?.onDeleteStickerPack(it) }
                fragment.dismiss()
            }
            else -> {
                // Every kind other than 0 and 1 ends up here. argument must be a function that
                // takes a MessagePopupCallback.
                val component = owner as MessageMenuComponent
                @Suppress("UNCHECKED_CAST")
                val callback = argument as (MessagePopupCallback) -> Unit
                component.dismissWithCallback(callback, MessagePopupCallback.OnMenuClick(MessageMenuComponent.MenuItem.FORWARD))
            }
        }
    }
}
