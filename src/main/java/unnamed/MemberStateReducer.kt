/*
 * Returns a copy of the member input state with editableMessageReply cleared and all other fields
 * unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatInputState

object MemberStateReducer : Function1<ChatInputState.Member, ChatInputState.Member> {
    override fun invoke(it: ChatInputState.Member): ChatInputState.Member {
        return it.copy(editableMessageReply = null)
    }
}
