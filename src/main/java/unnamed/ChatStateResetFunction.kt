/*
 * Returns a copy of the chat state with the force-render-after-recreate flag cleared.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatState

object ChatStateResetFunction : (ChatState) -> ChatState {
    override fun invoke(state: ChatState): ChatState =
        state.copy(
            forceRenderStateAfterRecreate = false,
        )
}
