/*
 * Reducer that sets the toolbar subtitle status to Idle. All other subtitle and toolbar fields are
 * copied unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatToolbarState
import ru.fenmevio.express.ui.screens.chat.ChatToolbarSubtitle

object ResetSubtitleReducer : Function1<ChatToolbarState, ChatToolbarState> {
    override fun invoke(chatToolbarState: ChatToolbarState): ChatToolbarState {
        return chatToolbarState.copy(
            subtitle = chatToolbarState.subtitle.copy(
                status = ChatToolbarSubtitle.Status.Idle,
            ),
        )
    }
}
