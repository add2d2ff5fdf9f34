/*
 * Reducer that sets the chat toolbar subtitle status to a one-to-one status holding the presence
 * string for userId, read from the view model's presences interactor when the reducer runs.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatToolbarState
import ru.fenmevio.express.ui.screens.chat.ChatToolbarSubtitle
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ToolbarStatusReducer(
    val model: ChatViewModel,
    val userId: String
) : (ChatToolbarState) -> ChatToolbarState {
    /**
     * The rest of the subtitle and the toolbar state are kept by copy; only the status is
     * replaced.
     */
    override fun invoke(state: ChatToolbarState): ChatToolbarState {
        return state.copy(
            subtitle = state.subtitle.copy(
                status = ChatToolbarSubtitle.Status.OneToOneChatStatus(
                    model.presencesInteractor.getStringStatus(userId)
                )
            )
        )
    }
}
