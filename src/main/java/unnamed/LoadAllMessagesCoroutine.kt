/*
 * Loads all events of a group chat for the view model and records the outcome as the load-messages
 * state. The events interactor's Rx stream is awaited to its last emission, and that value becomes
 * the Loaded state's last event time. On failure, a snackbar effect may be sent, and the state
 * falls back to whatever the current chat state already held.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.awaitLast
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.exceptions.ChatAlreadyLoadedException
import ru.fenmevio.express.ui.screens.group_chat_info.ChatCommonState
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoViewModel
import ru.fenmevio.express.ui.screens.group_chat_info.LoadMessagesState

suspend fun GroupChatInfoViewModel.loadAllMessagesCoroutine(commonState: ChatCommonState) {
    try {
        // awaitLast suspends until the stream completes and takes its final value. A stream that
        // completes without emitting throws NoSuchElementException, which lands in the catch
        // below.
        val lastEventTime = this@loadAllMessagesCoroutine.getEventsInteractor.loadAllChatEvents(commonState.commonInfo.chatId).awaitLast()
        updateLoadingMsgState(LoadMessagesState.Loaded(lastEventTime))
    } catch (ex: Exception) {
        // An already-loaded chat only gets a plain snackbar. Any other failure offers to share the
        // error. A cancelled load shows none.
        if (ex !is CancellationException) this@loadAllMessagesCoroutine.sendEffect {
            if (ex is ChatAlreadyLoadedException) {
                ShowSnackbarExtEffect.Default(R.string.group_chat_info_load_all_messages_chat_loaded)
            } else {
                ShowSnackbarExtEffect.ShareError(
                    R.string.group_chat_info_load_all_messages_error,
                    ShowSnackbarExtEffect.ErrorBody.Cause(ex)
                )
            }
        }
        // On failure, the load state held by the ChatMember, Thread or Left variant of the chat
        // state is restored, and any other variant resets to Idle. This step also runs after
        // cancellation, since only the effect is skipped for it.
        updateLoadingMsgState(
            when (commonState) {
                is GroupChatInfoState.ChatMember -> commonState.loadMessagesState
                is GroupChatInfoState.Thread -> commonState.loadMessagesState
                is GroupChatInfoState.Left -> commonState.loadMessagesState
                else -> LoadMessagesState.Idle
            }
        )
    }
}
