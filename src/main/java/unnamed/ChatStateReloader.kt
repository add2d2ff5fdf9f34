package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoViewModel
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatStartInfo

/**
 * Restarts the whole chat observation when the state class, role or stealth mode changed.
 */
internal class ChatStateReloader(
    private val viewModel: GroupChatInfoViewModel,
    private val startInfo: ChatStartInfo,
    private val newState: GroupChatInfoState
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        groupChatInfoStartCoroutine(viewModel, startInfo, newState)
    }
}
