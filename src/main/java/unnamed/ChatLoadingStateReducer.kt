/*
 * Returns a copy of the chat state marked Loading with the loading string resource; other fields
 * stay unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatState
import ru.fenmevio.express.ui.screens.chat.LoadingState

object ChatLoadingStateReducer : (ChatState) -> ChatState {
    override fun invoke(state: ChatState): ChatState =
        state.copy(loadingState = LoadingState.Loading(com.soldebex.pdf.tools.R.string.loading))
}
