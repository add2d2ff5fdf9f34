/*
 * Supplies the effect that closes the bot commands suggestions, as a singleton.
 */
package ru.fenmevio.express.ui.screens.chat

object CloseBotxCommandsSuggestionsProvider : () -> ChatEffect {

    override fun invoke(): ChatEffect {
        return ChatEffect.CloseBotxCommandsSuggestions
    }

}
