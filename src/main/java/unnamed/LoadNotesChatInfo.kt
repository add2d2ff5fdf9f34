/*
 * Loads the notes chat id and its deepest stored event time into screen state. It marks loading as
 * in progress first, and on any exception it resets to idle and shows a retry snackbar. The chat
 * id comes from createChatInteractor before the event lookup, which needs that id.
 */
package unnamed

import com.google.android.material.snackbar.Snackbar
import java.util.Date
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.ui.screens.notes_chat_info.LoadMessagesState
import ru.fenmevio.express.ui.screens.notes_chat_info.LoadState
import ru.fenmevio.express.ui.screens.notes_chat_info.NotesChatInfoVO
import ru.fenmevio.express.ui.screens.notes_chat_info.NotesChatInfoViewModel

internal suspend fun NotesChatInfoViewModel.loadNotesChatInfo() {
    reduceState { copy(loadChatInfoState = LoadState.PROGRESS) }

    try {
        val chatId: String = createChatInteractor.getChatForNotes()
        val deepestInsertedAt: Date? = getEventsInteractor.getDeepestInsertedAtByChatId(chatId)
        // A null date means no depth is known, so only the else branch runs and
        // loadAllMessagesState keeps its previous value.
        if (deepestInsertedAt != null) {
            reduceState {
                copy(
                    loadChatInfoState = LoadState.DONE,
                    loadAllMessagesState = LoadMessagesState.Done(
                        depth = deepestInsertedAt,
                        locale = localeProvider.locale
                    ),
                    notesChatInfoVO = NotesChatInfoVO(
                        chatId = chatId,
                        deepestInsertedAt = deepestInsertedAt
                    )
                )
            }
        } else {
            reduceState {
                copy(
                    loadChatInfoState = LoadState.DONE,
                    notesChatInfoVO = NotesChatInfoVO(
                        chatId = chatId,
                        deepestInsertedAt = deepestInsertedAt
                    )
                )
            }
        }
    } catch (e: Exception) {
        // LENGTH_INDEFINITE keeps the snackbar shown until it is dismissed or acted on, and the
        // action callback is built with this view model.
        sendEffect {
            ShowSnackbarExtEffect.Default(
                text = R.string.notes_chat_info_error_loading_chat_info,
                action = ShowSnackbarExtEffect.Action(
                    title = R.string.snackbar_retry,
                    onActionClick = NotesChatInfoContextCallback(this@loadNotesChatInfo)
                ),
                duration = Snackbar.LENGTH_INDEFINITE
            )
        }
        // Resetting to IDLE, not DONE, leaves notesChatInfoVO unchanged and marks the load as
        // unfinished.
        reduceState { copy(loadChatInfoState = LoadState.IDLE) }
    }
}
