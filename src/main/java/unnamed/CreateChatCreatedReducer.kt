/*
 * Sets the finish screen's creatingState to CREATED and copies every other field.
 * CreateChatCoroutine reaches the same value inline just before it opens the chat.
 */
package unnamed

import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishState
import ru.fenmevio.express.ui.screens.create_chat.finish.CreatingState

internal object CreateChatCreatedReducer : (CreateChatFinishState) -> CreateChatFinishState {

    override fun invoke(
        state: CreateChatFinishState
    ): CreateChatFinishState {
        return state.copy(
            creatingState = CreatingState.CREATED
        )
    }
}
