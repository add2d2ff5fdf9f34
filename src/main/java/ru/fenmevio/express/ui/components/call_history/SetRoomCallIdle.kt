/*
 * Reducer that resets loadingRoomCallChatState to Idle; it undoes SetRoomCallLoading and leaves
 * every other state field as is.
 */
package ru.fenmevio.express.ui.components.call_history

object SetRoomCallIdle : (CallHistoryState) -> CallHistoryState {
    override fun invoke(state: CallHistoryState): CallHistoryState {
        return state.copy(
            loadingRoomCallChatState = LoadingRoomCallChatState.Idle
        )
    }
}
