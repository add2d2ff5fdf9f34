/*
 * Leaves a chat or unsubscribes from a thread, and reports the result as a snackbar effect on the
 * chats view model. A null threadId leaves the whole chat; otherwise an unsubscribe request is
 * sent for that thread in the chat. Each branch catches any Throwable, logs it and sends an error
 * effect, so failures do not reach the caller. The private objects are effect factories for
 * sendEffect, and each builds a default snackbar from one string resource.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.ui.components.chats.ChatsComponentViewModel
import timber.log.Timber

class LeaveChatOrThreadAction(
    private val threadId: String?,
    private val viewModel: ChatsComponentViewModel,
    private val chatId: String
) {
    suspend operator fun invoke() {
        if (threadId == null) {
            try {
                // await suspends until the Rx call finishes and rethrows its error into the catch
                // below.
                viewModel.deleteAndLeaveChatInteractor.leave(chatId).await()
                viewModel.sendEffect(LeaveChatSuccessEffect)
            } catch (e: Throwable) {
                Timber.e(e, "Can't leave chat: $chatId")
                viewModel.sendEffect(LeaveChatErrorEffect)
            }
        } else {
            try {
                // The success effect is sent only if this request returns without throwing.
                viewModel.subscribeThreadInteractor.sendUnsubscribeThreadRequest(threadId, chatId)
                viewModel.sendEffect(LeaveThreadSuccessEffect)
            } catch (e: Throwable) {
                Timber.e(e, "Can't leave thread: $chatId")
                viewModel.sendEffect(LeaveThreadErrorEffect)
            }
        }
    }

    private object LeaveChatSuccessEffect : () -> ShowSnackbarExtEffect.Default {
        override fun invoke(): ShowSnackbarExtEffect.Default {
            return ShowSnackbarExtEffect.Default(
                R.string.chat_list_success_leave_chat
            )
        }
    }

    private object LeaveChatErrorEffect : () -> ShowSnackbarExtEffect.Default {
        override fun invoke(): ShowSnackbarExtEffect.Default {
            return ShowSnackbarExtEffect.Default(
                R.string.chat_list_error_leave_chat
            )
        }
    }

    private object LeaveThreadErrorEffect : () -> ShowSnackbarExtEffect.Default {
        override fun invoke(): ShowSnackbarExtEffect.Default {
            return ShowSnackbarExtEffect.Default(
                R.string.threads_error_subscribe_thread
            )
        }
    }

    /**
     * Uses the same text as the leave-chat success.
     */
    private object LeaveThreadSuccessEffect : () -> ShowSnackbarExtEffect.Default {
        override fun invoke(): ShowSnackbarExtEffect.Default {
            return ShowSnackbarExtEffect.Default(
                R.string.chat_list_success_leave_chat
            )
        }
    }
}
