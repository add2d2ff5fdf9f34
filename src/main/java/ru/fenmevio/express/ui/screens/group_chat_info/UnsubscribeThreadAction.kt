/*
 * Unsubscribes the user from the current thread under its parent chat. On success it clears the
 * subscribed flag and re-observes members if they are shown. On failure it logs the error and
 * shows a toast.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import timber.log.Timber

suspend fun GroupChatInfoViewModel.UnsubscribeThreadAction(state: GroupChatInfoState) {
    val commonState = state as ChatCommonState
    val commonInfo = commonState.commonInfo

    // Without a parent chat id this whole block is skipped, so the call does nothing.
    commonInfo.parentChatId?.let { parentChatId ->
        runCatching {
            subscribeThreadInteractor.sendUnsubscribeThreadRequest(
                parentChatId = parentChatId,
                threadId = commonInfo.chatId
            )
        }.onSuccess {
            reduceState(UnsubscribedThreadReducer)
            (currentState as? MembersShowState)?.let {
                // currentState is read after the reducer runs, so observation starts from the
                // unsubscribed state.
                observeMembers(
                    chatId = it.commonInfo.chatId,
                    parentChatId = it.commonInfo.parentChatId,
                    chatType = it.commonInfo.chatType
                )
            }
        }.onFailure {
            Timber.e(it)
            sendEffect(ThreadUnsubscribeErrorToast)
        }
    }
}
