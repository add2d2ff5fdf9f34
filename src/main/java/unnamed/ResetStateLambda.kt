/*
 * Reducer that clears the avatar in the chat-creation finish state, keeping its other fields.
 */
package unnamed

import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishState

class ResetStateLambda: (CreateChatFinishState) -> CreateChatFinishState {

    override fun invoke(it: CreateChatFinishState): CreateChatFinishState {
        return it.copy(avatar = null)
    }
}
