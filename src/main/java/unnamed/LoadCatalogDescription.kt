/*
 * Loads a chat's catalog entry, stores its description in state as initialDescription and applies
 * it to the text; exceptions are logged, and loading ends Idle either way.
 */
package unnamed

import ru.fenmevio.express.ui.screens.group_chat_info.description.ChatDescriptionViewModel
import ru.fenmevio.express.ui.screens.group_chat_info.description.LoadingState
import timber.log.Timber

suspend fun LoadCatalogDescription(viewModel: ChatDescriptionViewModel, chatId: String) {
    try {
        val db = viewModel.catalogDao.getByChatId(chatId)
        viewModel.reduceState {
            viewModel.currentState.copy(initialDescription = db?.description)
        }
        // Reads initialDescription back from currentState after the reduce, so a missing row
        // passes null.
        viewModel.applyDescriptionText(viewModel.currentState.initialDescription)
    } catch (e: Exception) {
        Timber.e(e)
    } finally {
        // Runs on success and on exception alike, so the loading state cannot stay unfinished.
        viewModel.reduceState { viewModel.currentState.copy(loadingState = LoadingState.Idle) }
    }
}
