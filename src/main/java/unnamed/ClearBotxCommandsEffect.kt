package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatEffect

/**
 * Every call returns the same effect that closes the bot command suggestions.
 */
object ClearBotxCommandsEffect : () -> ChatEffect {
    override fun invoke(): ChatEffect = ChatEffect.CloseBotxCommandsSuggestions
}
