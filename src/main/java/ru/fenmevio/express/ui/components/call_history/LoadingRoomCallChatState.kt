/*
 * Room call chat loading has only Idle and Loading, so leaving Loading means going back to Idle.
 */
package ru.fenmevio.express.ui.components.call_history

sealed class LoadingRoomCallChatState {

    object Idle : LoadingRoomCallChatState()

    object Loading : LoadingRoomCallChatState()
}
