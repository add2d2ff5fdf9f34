package ru.fenmevio.express.ui.components.chats

/**
 * Empties the selection and closes the action menu.
 */
object ClearSelectionReducer : (ChatsComponentState) -> ChatsComponentState {
    override fun invoke(state: ChatsComponentState): ChatsComponentState =
        state.copy(selectedChats = emptyList(), selectionState = SelectionState.Idle)
}
