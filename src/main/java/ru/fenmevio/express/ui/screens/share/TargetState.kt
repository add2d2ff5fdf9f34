/*
 * Share target state: either chats still being picked, or one preselected target chat.
 */
package ru.fenmevio.express.ui.screens.share

import ru.fenmevio.express.data.model.chat.ChatListVO

sealed class TargetState {
    data class Selecting(val selectedChats: List<ChatListVO>): TargetState()

    data class Preselected(val targetChat: TargetChat): TargetState()
}
