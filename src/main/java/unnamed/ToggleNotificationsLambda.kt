package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.ui.screens.group_chat_info.ChatCommonState
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoIntent
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoViewModel
import ru.fenmevio.express.ui.screens.group_chat_info.NetworkErrorSnackbar

/**
 * Sends the new notification setting of the chat. The switch follows the chat's settings as they
 * come back through the observed start info.
 */
internal class ToggleNotificationsLambda(
    private val viewModel: GroupChatInfoViewModel,
    private val state: ChatCommonState,
    private val intent: GroupChatInfoIntent.OnNotificationToggle
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startOperation()
        try {
            viewModel.chatSettingsInteractor
                .enableNotifications(state.commonInfo.chatId, intent.enabled)
                .await()
        } catch (e: Exception) {
            viewModel.sendEffect(NetworkErrorSnackbar(e))
        } finally {
            viewModel.stopOperation()
        }
    }
}
