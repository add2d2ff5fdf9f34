/*
 * Supplies the chat effect that opens the settings screen each time it is invoked.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatEffect

object OpenSettingsEffectFactory : () -> ChatEffect {
    override fun invoke(): ChatEffect {
        return ChatEffect.OpenSettingsScreen
    }
}
