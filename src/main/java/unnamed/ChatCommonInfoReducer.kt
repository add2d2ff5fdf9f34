package unnamed

import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoViewModel
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatStartInfo

/**
 * Patches only the common info of the current state from fresh start info; members, details and
 * operation progress stay as they are.
 */
class ChatCommonInfoReducer(
    private val model: GroupChatInfoViewModel,
    private val startInfo: ChatStartInfo
) : (GroupChatInfoState) -> GroupChatInfoState {

    override fun invoke(state: GroupChatInfoState): GroupChatInfoState {
        val commonInfo = with(model) { startInfo.toChatCommonInfo() }
        // The start states carry no common info and are returned unchanged.
        return when (state) {
            is GroupChatInfoState.ChatMember -> state.copy(commonInfo = commonInfo)
            is GroupChatInfoState.Joining -> state.copy(commonInfo = commonInfo)
            is GroupChatInfoState.Left -> state.copy(commonInfo = commonInfo)
            is GroupChatInfoState.Thread -> state.copy(commonInfo = commonInfo)
            else -> state
        }
    }
}
