/*
 * Builds a factory that creates a new OpenChatScreen effect for the given screen on each call.
 */
package unnamed

import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.ui.components.chats.ChatsComponentEffect

fun OpenChatScreenEffect(screen: Screen): () -> ChatsComponentEffect = { ChatsComponentEffect.OpenChatScreen(screen) }
