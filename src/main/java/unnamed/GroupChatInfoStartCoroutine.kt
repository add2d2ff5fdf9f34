/*
 * Restarts chat observation between startOperation and stopOperation. It first cancels existing
 * jobs, then observes the given chat, then sends an options-menu update effect built from state.
 */
package unnamed

import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoEffect
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoViewModel
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatStartInfo

suspend fun groupChatInfoStartCoroutine(viewModel: GroupChatInfoViewModel, chatStartInfo: ChatStartInfo, state: GroupChatInfoState) {
    viewModel.startOperation()
    viewModel.cancelAllJobs()
    viewModel.startChatObservation(chatStartInfo)
    viewModel.sendEffect { GroupChatInfoEffect.UpdateOptionsMenu(state) }
    viewModel.stopOperation()
}
