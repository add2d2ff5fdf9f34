/*
 * Loads a chat's stored description from the local DAO into state as the initial description, then
 * passes that same value to applyDescriptionText.
 */
package unnamed

import ru.fenmevio.express.ui.screens.group_chat_info.description.ChatDescriptionViewModel
import ru.fenmevio.express.ui.screens.group_chat_info.description.LoadingState
import timber.log.Timber

suspend fun ChatDescriptionViewModel.LoadChatDescription(chatId: String) {
        try {
            val localDescription = chatDescriptionDao.getByChatId(chatId)
            reduceState { currentState.copy(initialDescription = localDescription?.description) }
            applyDescriptionText(currentState.initialDescription)
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            // Runs in finally, so the Idle state is set after success, after a logged error, or
            // after any other throw.
            reduceState { currentState.copy(loadingState = LoadingState.Idle) }
        }
    }
