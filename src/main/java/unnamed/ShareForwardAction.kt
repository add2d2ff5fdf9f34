/*
 * Forwards the messages described by a ShareMode.Forward to each selected chat, then decides where
 * the user goes next. Chats are mapped to targets, and one Completable per target is merged and
 * awaited. Any Throwable from these steps goes to handleError. Progress is reset to IDLE once the
 * try block completes or its error is handled.
 */
package unnamed

import io.reactivex.Completable
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_navigation.model.ShareMode
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.screens.share.ProgressState
import ru.fenmevio.express.ui.screens.share.ShareEffect
import ru.fenmevio.express.ui.screens.share.ShareViewModel

internal suspend fun ShareForwardAction(
    viewModel: ShareViewModel,
    chats: List<ChatListVO>,
    forward: ShareMode.Forward,
) {
    try {
        val targetChats = viewModel.mapSelectedChatsToTargets(chats)

        targetChats.map {
            viewModel.forwardMessageInteractor.sendForward(
                it.chatId,
                it.connType,
                forward.forwardType,
                forward.sourceName,
                forward.eventSyncIds
            )
        }
            .let { sendActions ->
                Completable.merge(sendActions).await()
            }

        // A single notes target shows a saved toast and closes. Any other single target opens that
        // chat. Zero or several targets just close.
        if (targetChats.size == 1) {
            if (targetChats.first().chatType == "notes") {
                viewModel.sendEffect { ShowToastExtEffect.Default(R.string.notes_default_correct_save_event_text) }
                viewModel.sendEffect { ShareEffect.Close }
            } else {
                viewModel.openChat(targetChats[0].chatId)
            }
        } else {
            viewModel.sendEffect { ShareEffect.Close }
        }
    } catch (e: Throwable) {
        viewModel.handleError(e)
    }

    viewModel.reduceState { copy(progressState = ProgressState.IDLE) }
}
