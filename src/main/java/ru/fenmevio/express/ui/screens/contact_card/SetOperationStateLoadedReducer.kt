/*
 * Reducer that writes the given OperationState into loadAllMessagesState.
 */
package ru.fenmevio.express.ui.screens.contact_card

/**
 * Set loading state.
 */
class SetOperationStateLoadedReducer(private val operationState: OperationState) : (ContactCardState) -> ContactCardState {

    override fun invoke(state: ContactCardState): ContactCardState {
        // Only InitWithChatId and Loaded carry loadAllMessagesState, so every other state is
        // returned unchanged.
        return when (state) {
            is ContactCardState.InitWithChatId -> state.copy(loadAllMessagesState = operationState)
            is ContactCardState.Loaded -> state.copy(loadAllMessagesState = operationState)
            else -> state
        }
    }
}
