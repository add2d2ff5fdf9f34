/*
 * Produces a join effect that opens the chat on the given screen.
 */
package unnamed

import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.ui.screens.join.JoinEffect

class OpenChatEffect(
    private val screen: Screen,
) : () -> JoinEffect {
    override fun invoke() = JoinEffect.OpenChatScreen(screen)
}
