/*
 * Returns a copy of the chat state whose input shows the not-member panel with joining cleared,
 * used after a failed join.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatInputState
import ru.fenmevio.express.ui.screens.chat.ChatState

/** Companion reducer for [joinChatCoroutine]. */
object NotMemberFalseReducer : (ChatState) -> ChatState {
    override fun invoke(state: ChatState): ChatState = state.copy(
        inputState = ChatInputState.NotMember(isJoining = false)
    )
}
