/*
 * Loads the chats shared with chatId into the view model's state, marking them in progress first
 * and loaded once the Rx call completes.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.ui.screens.common_chats.ChatsState
import ru.fenmevio.express.ui.screens.common_chats.CommonChatsViewModel
import timber.log.Timber

suspend fun loadCommonChats(viewModel: CommonChatsViewModel, chatId: String) {
    try {
        viewModel.reduceState { copy(chatsState = ChatsState.InProgress) }
        val chats = viewModel.getChatVoInteractor.getCommonChats(chatId).await()
        viewModel.reduceState { copy(chatsState = ChatsState.Loaded(chats)) }
    } catch (e: Exception) {
        Timber.e(e)
        viewModel.sendEffect { ShowSnackbarExtEffect.Default(R.string.default_error) }
    }
}
