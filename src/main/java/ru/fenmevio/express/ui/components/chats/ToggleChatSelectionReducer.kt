package ru.fenmevio.express.ui.components.chats

import ru.fenmevio.express.data.model.chat.ChatListVO

/**
 * Adds the chat to the selection, or removes it when it is already selected. In Select mode the
 * selection is only collected; in the other modes the action menu follows the selection and an
 * empty selection closes it.
 */
class ToggleChatSelectionReducer(
    private val chat: ChatListVO,
    private val model: ChatsComponentViewModel
) : (ChatsComponentState) -> ChatsComponentState {
    override fun invoke(state: ChatsComponentState): ChatsComponentState {
        val isSelected = state.selectedChats.any { it.viewId == chat.viewId }
        val selectedChats = if (isSelected) {
            state.selectedChats.filter { it.viewId != chat.viewId }
        } else {
            state.selectedChats + chat
        }
        val selectionState = when {
            selectedChats.isEmpty() -> SelectionState.Idle
            state.viewMode is ViewMode.Select -> SelectionState.Select
            else -> model.onSelectionChanged(selectedChats)
        }
        return state.copy(selectedChats = selectedChats, selectionState = selectionState)
    }
}
