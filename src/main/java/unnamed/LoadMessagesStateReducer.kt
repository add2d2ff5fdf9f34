/*
 * State reducer that puts the given loadMessagesState into a copy of a ChatMember, Left or Thread
 * state. Any other GroupChatInfoState is returned unchanged, as the same instance.
 */
package unnamed

import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState
import ru.fenmevio.express.ui.screens.group_chat_info.LoadMessagesState

class LoadMessagesStateReducer(val loadMessagesState: LoadMessagesState) : (GroupChatInfoState) -> GroupChatInfoState {
    override fun invoke(old: GroupChatInfoState) =
            when (old) {
                is GroupChatInfoState.ChatMember -> old.copy(loadMessagesState = loadMessagesState)
                is GroupChatInfoState.Left -> old.copy(loadMessagesState = loadMessagesState)
                is GroupChatInfoState.Thread -> old.copy(loadMessagesState = loadMessagesState)
                else -> old
            }
}
