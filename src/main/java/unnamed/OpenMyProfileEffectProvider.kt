/*
 * Returns the shared ChatEffect.OpenMyProfileScreen object on every call.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatEffect

object OpenMyProfileEffectProvider : () -> ChatEffect {
    override fun invoke(): ChatEffect {
        return ChatEffect.OpenMyProfileScreen
    }
}
