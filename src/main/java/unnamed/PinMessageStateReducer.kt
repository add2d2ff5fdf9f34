/*
 * Reducer that returns the chat state with the given message as the pinned message and all other
 * fields unchanged.
 */
package unnamed

import ru.fenmevio.express.data.model.chat.PinMessageVo
import ru.fenmevio.express.ui.screens.chat.ChatState

class PinMessageStateReducer(
  private val pinMessage: PinMessageVo
) : Function1<ChatState, ChatState> {
  override fun invoke(state: ChatState): ChatState {
    return state.copy(pinnedMessage = pinMessage)
  }
}
