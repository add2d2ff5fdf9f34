/*
 * Function object that returns the chat effect for closing sticker suggestions and captures no
 * state.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatEffect

class CloseStickerSuggestionsLambda() : Function0<ChatEffect> {
    override fun invoke(): ChatEffect {
        return ChatEffect.CloseStickerSuggestions
    }
}
