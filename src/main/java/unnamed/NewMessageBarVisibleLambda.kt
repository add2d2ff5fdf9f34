/*
 * Selector that returns whether the new-message bar is visible in the given message state.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.domain.MessageState

object NewMessageBarVisibleLambda : (MessageState) -> Boolean {

    override fun invoke(messageState: MessageState): Boolean {
        return messageState.isNewMessageBarVisible
    }
}
