/*
 * Reducer that returns a copy of the chat state with loading set to Idle.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatState
import ru.fenmevio.express.ui.screens.chat.LoadingState

object ResetLoadingReducer : Function1<ChatState, ChatState> {
    override fun invoke(chatState: ChatState): ChatState {
        return chatState.copy(loadingState = LoadingState.Idle)
    }
}
