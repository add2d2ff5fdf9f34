/*
 * Marks a group chat info state as having an operation in progress. The reducer holds no state, so
 * one shared instance is handed out.
 */
package unnamed

import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState
import ru.fenmevio.express.ui.screens.group_chat_info.OperationState

internal class GroupChatInfoOperationReducer
    private constructor() : (GroupChatInfoState) -> GroupChatInfoState {

    // Joining, ChatMember, Left and Thread each get operationProgress set to IN_PROGRESS through
    // their own copy, and any other state is returned as the same instance.
    override fun invoke(prev: GroupChatInfoState): GroupChatInfoState =
        when (prev) {
            is GroupChatInfoState.Joining ->
                prev.copy(
                    operationProgress = OperationState.IN_PROGRESS
                )
            is GroupChatInfoState.ChatMember ->
                prev.copy(
                    operationProgress = OperationState.IN_PROGRESS
                )
            is GroupChatInfoState.Left ->
                prev.copy(
                    operationProgress = OperationState.IN_PROGRESS
                )
            is GroupChatInfoState.Thread ->
                prev.copy(
                    operationProgress = OperationState.IN_PROGRESS
                )
            else -> prev
        }

    companion object {
        /**
         * The instance is created lazily on first use. Because the constructor is private, callers
         * get it through the companion's invoke().
         */
        private val instance by lazy { GroupChatInfoOperationReducer() }

        operator fun invoke() =
            instance
    }
}
