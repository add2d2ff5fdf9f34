package unnamed

import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState
import ru.fenmevio.express.ui.screens.group_chat_info.MembersState

/**
 * Puts the rebuilt member list, with fresh room flags, into a ChatMember state and counts the room
 * participants the same way as GroupMemberCountReducer.
 */
class ChatMembersLoadedReducer(
    private val roomParticipants: Set<String>,
    private val loadedState: MembersState.Loaded
) : (GroupChatInfoState) -> GroupChatInfoState {

    // Other states pass through unchanged.
    override fun invoke(state: GroupChatInfoState): GroupChatInfoState = when (state) {
        is GroupChatInfoState.ChatMember -> GroupMemberCountReducer(roomParticipants)(
            state.copy(chatMembersState = loadedState)
        )
        else -> state
    }
}
