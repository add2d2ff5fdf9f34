package ru.fenmevio.express.ui.screens.chat

// Leaves search mode: resets the toolbar, the search state and the search back-press lock
private object ActivateMemberInputLambda : (ChatState) -> ChatState {

    override fun invoke(chatState: ChatState): ChatState =
        chatState.copy(
            toolbarState = chatState.toolbarState.copy(
                type = ChatToolbarType.Chat
            ),
            inputState = (chatState.inputState as? ChatInputState.Member)?.copy(
                sending = true
            ) ?: chatState.inputState,
            searchState = ChatSearchState.Idle,
            backPressedLockers = chatState.backPressedLockers - BackPressedLocker.SEARCHING
        )

}
