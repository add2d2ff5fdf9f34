/*
 * Builds the OpenChat effect for the screen given at construction. CreateChatCoroutine sends the
 * same effect inline.
 */
package unnamed

import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishEffect

internal class OpenChatEffectProvider(
    private val screen: Screen
) : () -> CreateChatFinishEffect {

    override fun invoke(): CreateChatFinishEffect {
        return CreateChatFinishEffect.OpenChat(screen = screen)
    }
}
