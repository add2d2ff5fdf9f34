/*
 * Acts on a confirmation result: false does nothing, while true starts an IO coroutine that awaits
 * either the unpin or the pin call.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import kotlinx.coroutines.rx2.await

// On confirmation unpins the chat's pinned message when `pin` is set, otherwise pins the given message.
class PinToggleHandler(private val model: ChatViewModel, private val pin: Boolean, private val state: MessageState) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        if (checked) {
            model.launchOnIO {
                try {
                    if (pin) {
                        model.pinMessageInteractor.unpinMessage(model.baseMeta.chatId).await()
                    } else {
                        // Pinning needs the message's syncId, whereas unpinning above takes only
                        // the chat id.
                        model.pinMessageInteractor.pinMessage(model.baseMeta.chatId, state.syncId).await()
                    }
                } catch (e: Throwable) {
                    // Any throwable from either call ends here and is shown only as a generic
                    // server error toast.
                    model.sendEffect { ChatEffect.ShowToast(R.string.server_error_try_later) }
                }
            }
        }
    }
}
