/*
 * Stateless factory whose call always returns the CloseStickerSuggestions chat effect object.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatEffect

object CloseStickerSuggestionsEffect : () -> ChatEffect.CloseStickerSuggestions {

    override fun invoke(): ChatEffect.CloseStickerSuggestions {
        return ChatEffect.CloseStickerSuggestions
    }
}
