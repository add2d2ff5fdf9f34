/*
 * Reducer that returns a copy of the create-chat finish state with avatar set to the picked URI,
 * leaving every other field as it was.
 */
package unnamed

import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishIntent
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishState

class SetAvatarStateReducer(
        private val intent: CreateChatFinishIntent.OnAvatarPicked
) : (CreateChatFinishState) -> CreateChatFinishState {

    override fun invoke(state: CreateChatFinishState): CreateChatFinishState {
        return state.copy(avatar = intent.avatarUri)
    }

}
