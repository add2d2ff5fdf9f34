/*
 * Reducer that puts newly loaded group chat details into the state as ChatDetailsState.Loaded. A
 * ChatMember state in a group call whose call is no longer active is turned into Left. Joining,
 * Left and Thread states only get the details copied in, and any other state is returned
 * unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.group_chat_info.ChatDetailsState
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState.ChatMember
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState.Joining
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState.Left
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState.Thread
import ru.fenmevio.express.ui.screens.group_chat_info.data.GroupChatInfoDetails

internal class GroupChatDetailsReducer(
    private val chatDetails: GroupChatInfoDetails,
) : (GroupChatInfoState) -> GroupChatInfoState {

    override fun invoke(oldState: GroupChatInfoState) = when (oldState) {
        is ChatMember -> if (oldState.isGroupCall && chatDetails.isGroupCallActive.not()) {
            // For example, isGroupCall true with isGroupCallActive false gives Left; only
            // commonInfo and loadMessagesState carry over from the ChatMember state.
            Left(
                commonInfo = oldState.commonInfo,
                chatDetailsState = ChatDetailsState.Loaded(chatDetails),
                loadMessagesState = oldState.loadMessagesState,
            )
        } else {
            // This covers a non-group-call member, and a group call that is still active, such as
            // isGroupCall true with isGroupCallActive true.
            oldState.copy(chatDetailsState = ChatDetailsState.Loaded(chatDetails))
        }
        is Joining -> oldState.copy(chatDetailsState = ChatDetailsState.Loaded(chatDetails))
        is Left -> oldState.copy(chatDetailsState = ChatDetailsState.Loaded(chatDetails))
        is Thread -> oldState.copy(chatDetailsState = ChatDetailsState.Loaded(chatDetails))
        else -> oldState
    }
}
