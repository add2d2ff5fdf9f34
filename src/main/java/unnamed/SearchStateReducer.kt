package unnamed

import ru.fenmevio.express.ui.screens.chat.BackPressedLocker
import ru.fenmevio.express.ui.screens.chat.ChatInputState
import ru.fenmevio.express.ui.screens.chat.ChatSearchState
import ru.fenmevio.express.ui.screens.chat.ChatState
import ru.fenmevio.express.ui.screens.chat.ChatToolbarType

class SearchStateReducer(
    val query: String,
    val chatSearchState: ChatSearchState
) : (ChatState) -> ChatState {

    override fun invoke(chatState: ChatState): ChatState {
        val toolbarState = chatState.toolbarState.copy(ChatToolbarType.Search(query))
        // Only a Member input state is copied, with its first field set to false. Other input
        // states pass through unchanged.
        val inputState = (chatState.inputState as? ChatInputState.Member)?.copy(false) ?: chatState.inputState

        // SEARCHING is added to the existing back-press lockers rather than replacing them.
        val copy = chatState.copy(
            toolbarState = toolbarState,
            inputState = inputState,
            searchState = chatSearchState,
            backPressedLockers = chatState.backPressedLockers + BackPressedLocker.SEARCHING
        )

        return copy
    }
}
