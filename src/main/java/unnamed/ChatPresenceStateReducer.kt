/*
 * State reducer that returns a copy of the chat state with the given member huids and open-chat
 * flag in its base meta, leaving every other field unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatState

class ChatPresenceStateReducer(
    private val isOpenChat: Boolean,
    private val contactHuids: List<String>
): (ChatState) -> ChatState {
    override fun invoke(state: ChatState): ChatState {
        return state.copy(
            baseMeta = state.baseMeta.copy(
                membersHuids = contactHuids,
                isOpenChat = isOpenChat
            )
        )
    }

}
