/*
 * Handles a tap on a bot button in a chat message. It disables the button, sends the button's
 * command through the view model's bot command handler, and reports the outcome as chat effects. A
 * separate coroutine re-enables the button after two seconds, whether or not the request has
 * finished. A missing sender or command, or a failed request, ends with an error toast instead.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.launchOnDefault
import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import timber.log.Timber

class BotxButtonClickAction(
    private val viewModel: ChatViewModel,
    private val click: ChatIntent.Messages.OnBotxButtonClick
) {
    suspend fun run() {
        // Returns quietly if no message with this sync id is in the state. The second element of
        // the pair holds the message.
        val vo =
            viewModel.messagesState.getMessageStateIndexed(click.syncId) ?: return
        // Disabling the button first blocks repeated taps while the request runs. If the result
        // has no command, the unexpected-error toast below is shown.
        val button = viewModel.findAndEnableBotxButton(
            click.button.buttonId, vo, enabled = false, isBubble = click.isBubble
        )
        val sender = vo.second.sender.huid
        val command = button?.button?.command
        if (sender == null || command == null) {
            viewModel.sendEffect { ChatEffect.ShowToast(R.string.error_unexpected_error) }
            return
        }
        // Re-enables the button after a short delay
        viewModel.launchOnDefault {
            delay(2000)
            // Looks the message up again because the state may have changed during the delay.
            val vo2 = viewModel.messagesState.getMessageStateIndexed(click.syncId) ?: return@launchOnDefault
            viewModel.findAndEnableBotxButton(
                click.button.buttonId, vo2, enabled = true, isBubble = click.isBubble
            )
        }
        val result = try {
            viewModel.botxCommandsHandler.handleBotxCommandClick(
                viewModel.baseMeta.chatId,
                sender,
                click.syncId,
                command,
                button!!.button!!.data?.toString(),
                click.metadata,
                options = button.button!!.options
            ).await()
        } catch (th: Throwable) {
            Timber.e(th)
            viewModel.sendEffect { ChatEffect.ShowToast(R.string.server_error_try_later) }
            return
        }
        // Only when the server asks for an alert is the bot toast shown and the bot keyboard
        // hidden.
        if (result.showAlert) {
            viewModel.sendEffect { ChatEffect.ShowBotxToast(result.alertText, result.command) }
            viewModel.sendEffect { ChatEffect.HideBotxKeyboard }
        }
    }
}
