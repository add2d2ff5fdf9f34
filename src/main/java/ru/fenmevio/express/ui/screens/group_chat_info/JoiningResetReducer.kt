package ru.fenmevio.express.ui.screens.group_chat_info

/**
 * Resets the joining operation state of the captured state to IDLE.
 */
class JoiningResetReducer(private val state: GroupChatInfoState): (GroupChatInfoState) -> GroupChatInfoState {
    /**
     * Precondition: the captured state must be Joining, or the cast throws ClassCastException.
     */
    override fun invoke(current: GroupChatInfoState): GroupChatInfoState =
        (state as GroupChatInfoState.Joining).copy(
            operationProgress = OperationState.IDLE,
        )
}
