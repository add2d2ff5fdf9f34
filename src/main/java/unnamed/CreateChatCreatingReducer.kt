/*
 * Sets creatingState to CREATING and copies every other field. CreateChatCoroutine enters this
 * value inline first, before it reads the avatar and the members.
 */
package unnamed

import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishState
import ru.fenmevio.express.ui.screens.create_chat.finish.CreatingState

internal object CreateChatCreatingReducer : (CreateChatFinishState) -> CreateChatFinishState {

    override fun invoke(
        state: CreateChatFinishState
    ): CreateChatFinishState {
        return state.copy(
            creatingState = CreatingState.CREATING
        )
    }
}
