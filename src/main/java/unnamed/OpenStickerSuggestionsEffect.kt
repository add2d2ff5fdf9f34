/*
 * Deferred builder that wraps the captured sticker list in an open-sticker-suggestions chat effect
 * on each call.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItem

class OpenStickerSuggestionsEffect(@JvmField val stickers: List<StickerItem>) : Lambda<ChatEffect>(0), Function0<ChatEffect> {

    override fun invoke(): ChatEffect = ChatEffect.OpenStickerSuggestions(stickers)
}
