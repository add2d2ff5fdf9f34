/*
 * Loads an open chat's info by id and, when found, switches the group chat screen to the Joining
 * state with the chat's common info and its loaded details.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.ui.screens.group_chat_info.ChatDetailsState
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoViewModel

internal class OpenChatInfoLoader(
    private val viewModel: GroupChatInfoViewModel,
    private val chatId: String
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.getChatInfoInteractor.getOpenChatInfo(chatId)
        // A null result leaves the state untouched, so the screen keeps whatever it showed before.
        if (result != null) {
            val (startInfo, chatDetails) = result
            viewModel.reduceState {
                // toChatCommonInfo is called inside with(viewModel) because it resolves in the
                // view model's scope.
                GroupChatInfoState.Joining(with(viewModel) { startInfo.toChatCommonInfo() }, ChatDetailsState.Loaded(chatDetails))
            }
        }
    }
}
