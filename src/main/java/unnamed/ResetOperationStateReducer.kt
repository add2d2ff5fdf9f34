/*
 * Resets operationProgress to IDLE for the Joining, ChatMember, Left and Thread states and returns
 * every other state unchanged. Each branch copies its own state type, so a new state subtype needs
 * its own branch to be reset.
 */
package unnamed

import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState
import ru.fenmevio.express.ui.screens.group_chat_info.OperationState

object ResetOperationStateReducer : (GroupChatInfoState) -> GroupChatInfoState {
    override fun invoke(
        state: GroupChatInfoState
    ): GroupChatInfoState = when (state) {
        is GroupChatInfoState.Joining -> state.copy(operationProgress = OperationState.IDLE)
        is GroupChatInfoState.ChatMember -> state.copy(operationProgress = OperationState.IDLE)
        is GroupChatInfoState.Left -> state.copy(operationProgress = OperationState.IDLE)
        is GroupChatInfoState.Thread -> state.copy(operationProgress = OperationState.IDLE)
        else -> state
    }
}
