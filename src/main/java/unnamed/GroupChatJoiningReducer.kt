/*
 * Reducer that ignores the incoming state. It always returns a Joining state whose common info is
 * built from the ChatStartInfo given at construction.
 */
package unnamed

import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoViewModel
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatStartInfo

internal class GroupChatJoiningReducer(
    private val model: GroupChatInfoViewModel,
    private val info: ChatStartInfo
) : (GroupChatInfoState) -> GroupChatInfoState {

    /**
     * with(model) makes the view model the receiver, so toChatCommonInfo can be called on info.
     */
    override fun invoke(state: GroupChatInfoState): GroupChatInfoState = GroupChatInfoState.Joining(
        commonInfo = with(model) { info.toChatCommonInfo() }
    )

}
