/*
 * Starts the screen from a bare chat id. A joining state goes to the join handler with no extra
 * info. Otherwise, observation starts from the first emitted start info.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import kotlinx.coroutines.flow.first

suspend fun GroupChatInfoViewModel.LoadChatStartInfo(state: GroupChatInfoState) {
    // Only a StartWithId state is accepted here, and any other state throws ClassCastException.
    val startState = state as GroupChatInfoState.StartWithId
    if (startState.chatJoining) {
        handleJoinStartInfo(startState.chatId, null)
    } else {
        val info = getChatInfoInteractor.getChatStartInfo(startState.chatId).first()
        startChatObservation(info)
    }
}
