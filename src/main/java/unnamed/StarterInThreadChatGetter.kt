/*
 * Selector that reads the starterInThreadChat value out of a message state.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.domain.MessageState

object StarterInThreadChatGetter: (MessageState) -> Any? {
    override fun invoke(state: MessageState): Any? {
        return state.starterInThreadChat
    }
}
