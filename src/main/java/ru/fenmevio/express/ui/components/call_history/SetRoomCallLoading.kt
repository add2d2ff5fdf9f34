/*
 * Reducer that sets loadingRoomCallChatState to Loading; SetRoomCallIdle moves the same field back
 * to Idle.
 */
package ru.fenmevio.express.ui.components.call_history

object SetRoomCallLoading : (CallHistoryState) -> CallHistoryState {
    override fun invoke(state: CallHistoryState): CallHistoryState {
        return state.copy(
            loadingRoomCallChatState = LoadingRoomCallChatState.Loading
        )
    }
}
