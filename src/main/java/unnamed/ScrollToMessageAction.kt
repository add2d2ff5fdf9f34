/*
 * Scrolls the chat to a message. If the view model's messages state already holds the message, it
 * scrolls there and applies the resulting state; otherwise it runs ChatMessagesLoader for that
 * message in an IO coroutine.
 */
package unnamed

import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.ui.screens.chat.ChatMessagesState
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ScrollToMessageAction(
    private val viewModelImpl: ChatViewModel,
    private val messageId: String,
    private val triggerHighlighting: Boolean,
    private val shouldBlinkColor: Boolean,
    private val centerScrolledComponent: Boolean
) : (ChatMessagesState) -> Unit {
    override fun invoke(it: ChatMessagesState) {
        val messageIndex = viewModelImpl.getMessagesState().getMessageStateIndexed(messageId)
        if (messageIndex != null) {
            // The second argument is the inverse of triggerHighlighting; centerScrolledComponent
            // is used only on the loader path.
            ChatStateUpdater.update(
                viewModelImpl.scrollToPosition(
                    messageIndex,
                    !triggerHighlighting,
                    shouldBlinkColor
                ), viewModelImpl
            )
        } else {
            viewModelImpl.launchOnIO {
                ChatMessagesLoader(
                    viewModelImpl,
                    messageId,
                    triggerHighlighting,
                    centerScrolledComponent,
                    shouldBlinkColor
                ).invoke()
            }
        }

    }
}
