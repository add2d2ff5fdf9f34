/*
 * Wraps the given screen in the effect that makes the join screen open that chat.
 */
package unnamed

import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.ui.screens.join.JoinEffect

internal class JoinOpenChatEffectProvider(private val screen: Screen) : () -> JoinEffect {
    override fun invoke(): JoinEffect {
        return JoinEffect.OpenChatScreen(screen)
    }
}
