package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.awaitFirstOrNull
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.exceptions.ChatAlreadyLoadedException
import ru.fenmevio.express.ui.screens.group_chat_info.ChatCommonState
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoViewModel
import ru.fenmevio.express.ui.screens.group_chat_info.LoadMessagesState

/**
 * Loads the whole message history of the chat; the state shows the reached depth when done.
 */
internal class LoadAllMessagesCoroutine(
    private val viewModel: GroupChatInfoViewModel,
    private val state: ChatCommonState
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val depth = viewModel.getEventsInteractor.loadAllChatEvents(state.commonInfo.chatId)
                .awaitFirstOrNull()
            // A stream that completes without a date leaves nothing to show.
            viewModel.reduceState(
                LoadMessagesStateReducer(if (depth == null) LoadMessagesState.Idle else LoadMessagesState.Loaded(depth))
            )
        } catch (e: CancellationException) {
            // Cancelled by OnCancelLoadAllMessagesClick.
            viewModel.reduceState(LoadMessagesStateReducer(LoadMessagesState.Idle))
            throw e
        } catch (e: ChatAlreadyLoadedException) {
            viewModel.sendEffect { ShowSnackbarExtEffect.Default(text = R.string.group_chat_info_load_all_messages_chat_loaded) }
            viewModel.reduceState(LoadMessagesStateReducer(LoadMessagesState.Idle))
        } catch (e: Exception) {
            viewModel.sendEffect {
                ShowSnackbarExtEffect.ShareError(
                    text = R.string.group_chat_info_load_all_messages_error,
                    errorBody = ShowSnackbarExtEffect.ErrorBody.Cause(e)
                )
            }
            viewModel.reduceState(LoadMessagesStateReducer(LoadMessagesState.Idle))
        }
    }
}
