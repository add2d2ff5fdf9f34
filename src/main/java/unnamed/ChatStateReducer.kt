/*
 * Returns a copy of the chat state marked as foreground; for a member input state it also resets
 * the voice state to a canceled one, and other input states pass through unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatInputState
import ru.fenmevio.express.ui.screens.chat.ChatState
import ru.fenmevio.express.ui.screens.chat.ChatVoiceState

object ChatStateReducer : (ChatState) -> ChatState {
    override fun invoke(state: ChatState): ChatState {
        return state.copy(
            foreground = true,
            inputState = if (state.inputState is ChatInputState.Member) {
                state.inputState.copy(voiceState = ChatVoiceState(canceled = true))
            } else state.inputState
        )
    }

}
