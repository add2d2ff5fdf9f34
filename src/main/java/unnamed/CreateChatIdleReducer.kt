/*
 * Sets creatingState back to IDLE and copies every other field. The fail path of
 * CreateChatCoroutine does the same inline before it shows its error.
 */
package unnamed

import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishState
import ru.fenmevio.express.ui.screens.create_chat.finish.CreatingState

internal object CreateChatIdleReducer : (CreateChatFinishState) -> CreateChatFinishState {

    override fun invoke(
        state: CreateChatFinishState
    ): CreateChatFinishState {
        return state.copy(
            creatingState = CreatingState.IDLE
        )
    }
}
