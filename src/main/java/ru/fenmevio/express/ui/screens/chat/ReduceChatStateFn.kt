package ru.fenmevio.express.ui.screens.chat

// Returns the state to the plain chat toolbar with a visible input and no active search.
class ReduceChatStateFn(private val model: ChatViewModel, private val lockers: Set<BackPressedLocker>) : Function1<ChatState, ChatState> {
    /**
     * Only a member input is made visible; other input states stay unchanged. The given lockers
     * replace the previous set.
     */
    override fun invoke(state: ChatState): ChatState = state.copy(
        toolbarState = state.toolbarState.copy(
            type = ChatToolbarType.Chat,
            menuState = model.createMenuState(ChatToolbarType.Chat, state.toolbarState.menuState, state.baseMeta)
        ),
        inputState = (state.inputState as? ChatInputState.Member)
            ?.copy(visible = true) ?: state.inputState,
        searchState = ChatSearchState.Idle,
        backPressedLockers = lockers,
    )
}
