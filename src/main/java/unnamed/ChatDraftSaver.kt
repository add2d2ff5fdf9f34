/*
 * Refreshes command suggestions in the chat view model from the current member input draft, and
 * ignores the list it is given.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatInputState
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ChatDraftSaver(
    private val viewModel: ChatViewModel,
) : suspend (List<*>) -> Unit {
    override suspend fun invoke(list: List<*>) {
        // Only a member input state carries a draft, and a null mention list is passed on as an
        // empty one.
        when (val state = viewModel.currentState.inputState) {
            is ChatInputState.Member ->
                viewModel.updateCommandSuggestions(
                    newMember = state,
                    command = state.draftInput,
                    mentions = state.draftMentions.orEmpty(),
                )
            else -> Unit
        }
    }
}
