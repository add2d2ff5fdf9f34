/*
 * Screen state holding the chat list status, which starts as in progress.
 */
package ru.fenmevio.express.ui.screens.common_chats

import ru.fenmevio.express.core_presentation.mvi.MviState

data class CommonChatsState(
    val chatsState: ChatsState = ChatsState.InProgress
) : MviState()
