/*
 * Factory lambda that wraps its fixed Screen in a new OpenChatScreen effect on each call.
 */
package unnamed

import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.ui.components.chats.ChatsComponentEffect

class OpenChatScreenProvider(val screen: Screen) : () -> ChatsComponentEffect.OpenChatScreen {
    override fun invoke(): ChatsComponentEffect.OpenChatScreen {
        return ChatsComponentEffect.OpenChatScreen(screen)
    }
}
