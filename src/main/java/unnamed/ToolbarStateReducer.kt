/*
 * Sets the toolbar subtitle status to BotX, keeping all other toolbar and subtitle fields as they
 * were.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatToolbarState
import ru.fenmevio.express.ui.screens.chat.ChatToolbarSubtitle

object ToolbarStateReducer : (ChatToolbarState) -> ChatToolbarState {
    override fun invoke(state: ChatToolbarState) = state.copy(subtitle = state.subtitle.copy(status = ChatToolbarSubtitle.Status.BotX))
}
