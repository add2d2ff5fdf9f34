/*
 * Toggles the stealth timer shown on one chat message. It flips the message's membership in the
 * view model's timer list, asks the stealth interactor to hide or show the timer, stores the
 * outcome in the message's stealth state, and sends one STEALTH update for that message's index.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.ui.screens.chat.BatchData
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatMessagesData
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class StealthTimerToggle(
    private val viewModel: ChatViewModel,
    private val click: ChatIntent.Messages.OnStealthIconsClick,
) {
    suspend fun toggle() {
        // An unknown syncId returns early without changing the list or sending an update.
        val (index, messageState) = viewModel.messagesState.getMessageStateIndexed(click.syncId)
            ?: return
        // The cast requires the list to be mutable at runtime, otherwise it throws.
        val messagesWithStealthTimer = viewModel.messagesState.messagesWithStealthTimer as MutableList<String>
        if (messagesWithStealthTimer.contains(click.syncId)) {
            messagesWithStealthTimer.remove(click.syncId)
            viewModel.stealthModeInteractor.hideTimer(viewModel.baseMeta.chatId, click.syncId)
            messageState.stealth.apply {
                showTimer = false
                time = null
            }
        } else {
            messagesWithStealthTimer.add(click.syncId)
            // The syncId is added before awaiting the Rx result. If the await throws, the list
            // keeps it while the message state and the view stay unchanged.
            val stealthTime = viewModel.stealthModeInteractor.showTimer(viewModel.baseMeta.chatId, click.syncId).await()
            messageState.stealth.apply {
                showTimer = true
                time = stealthTime
            }
        }

        viewModel.sendReactiveData(
            BatchData(listOf(ChatMessagesData.Update(
                index,
                ChatMessagesData.Update.UpdateType.STEALTH,
            ))),
        )
    }
}
