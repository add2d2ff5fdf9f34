/*
 * Builds a CallHistoryEffect.OpenRoomCallChat carrying the Screen given at construction; each
 * invoke creates a new effect object.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.core_navigation.cicerone.Screen

class OpenRoomCallChatEffect(
    private val screen: Screen
) : () -> CallHistoryEffect {
    override fun invoke(): CallHistoryEffect {
        return CallHistoryEffect.OpenRoomCallChat(
            screen = screen
        )
    }
}
