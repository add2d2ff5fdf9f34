package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatInputState
import ru.fenmevio.express.ui.screens.chat.ChatState

/** Companion reducer for [joinChatCoroutine], applied before the join request. */
object NotMemberTrueReducer : (ChatState) -> ChatState {
    /**
     * Replaces the whole input state, so nothing else from the previous input survives while
     * joining.
     */
    override fun invoke(state: ChatState): ChatState = state.copy(
        inputState = ChatInputState.NotMember(isJoining = true)
    )
}
