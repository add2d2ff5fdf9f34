/*
 * Subscribes the user to the current thread. When the parent is an inactive open chat, it first
 * sends a join request to the parent. On success it shows a toast, marks the Thread state as
 * subscribed and restarts member observation. On failure it shows an error toast unless the join
 * exception handler returns true.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

suspend fun GroupChatInfoViewModel.JoinAndSubscribeThreadAction(state: GroupChatInfoState) {
    // The caller must pass a ChatCommonState, or this cast throws ClassCastException.
    val commonState = state as ChatCommonState
    val commonInfo = commonState.commonInfo

    // With no parent chat id nothing runs, so no request, effect or state change happens.
    commonInfo.parentChatId?.let { parentChatId ->
        runCatching {
            // If the join request throws, the subscribe request is skipped and onFailure receives
            // the join error.
            if (commonInfo.isOpenChat && !commonInfo.parentIsActive) {
                catalogInteractor.sendChatJoinRequest(parentChatId)
            }
            subscribeThreadInteractor.sendSubscribeThreadRequest(
                parentChatId = parentChatId,
                threadId = commonInfo.chatId
            )
        }.onSuccess {
            sendEffect(JoinedThreadToast)
            reduceState(SubscribedThreadReducer)
            (currentState as? MembersShowState)?.let {
                observeMembers(
                    chatId = it.commonInfo.chatId,
                    parentChatId = it.commonInfo.parentChatId,
                    chatType = it.commonInfo.chatType
                )
            }
        }.onFailure {
            if (!catchJoinChatException(it)) {
                sendEffect(ThreadSubscribeErrorToast)
            }
        }
    }
}
