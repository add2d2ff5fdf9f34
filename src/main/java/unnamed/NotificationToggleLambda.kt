/*
 * Suspends while flipping the chat's notification setting, and turns any failure into a
 * server-error toast.
 */
package unnamed

import kotlinx.coroutines.rx2.await

import ru.fenmevio.express.ui.screens.chat.ChatViewModel

suspend fun NotificationToggleLambda(viewModel: ChatViewModel) {
    try {
        // The new value is the inverse of the flag currently held in base meta.
        viewModel.chatSettingsInteractor.enableNotifications(
            viewModel.getBaseMeta().chatId,
            !viewModel.getBaseMeta().isNotificationEnabled,
        ).await()
    } catch (error: Throwable) {
        viewModel.sendEffect(ServerErrorToastLambda)
    }
}
