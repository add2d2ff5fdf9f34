/*
 * Returns a copy of the chat state with loading reset to Idle; other fields stay.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatState
import ru.fenmevio.express.ui.screens.chat.LoadingState

object ChatIdleStateReducer : (ChatState) -> ChatState {
    override fun invoke(state: ChatState): ChatState =
        state.copy(loadingState = LoadingState.Idle)
}
