package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatState

/**
 * It holds no state, so one shared object serves every call. Only the foreground flag is cleared, and
 * all other state is kept.
 */
object ChatStateResetLambda : (ChatState) -> ChatState {
    override fun invoke(state: ChatState) = state.copy(
        foreground = false
    )
}
