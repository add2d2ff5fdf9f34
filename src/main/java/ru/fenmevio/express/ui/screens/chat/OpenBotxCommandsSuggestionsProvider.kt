/*
 * Wraps a captured command list into an effect that opens the bot command suggestions.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.data.model.botx.Command

class OpenBotxCommandsSuggestionsProvider(
    private val commands: List<Command>
) : () -> ChatEffect {

    override fun invoke(): ChatEffect {
        return ChatEffect.OpenBotxCommandsSuggestions(commands)
    }

}
