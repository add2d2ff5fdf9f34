/*
 * Reducer that returns a copy of the chat state with loadingState set to Loading with the loading
 * string resource, leaving other fields unchanged.
 */
package unnamed

import com.soldebex.pdf.tools.R
import ru.fenmevio.express.ui.screens.chat.ChatState
import ru.fenmevio.express.ui.screens.chat.LoadingState

object ChatLoadingReducer : (ChatState) -> ChatState {

    override fun invoke(chatState: ChatState): ChatState {
        return chatState.copy(loadingState = LoadingState.Loading(R.string.loading))
    }
}
