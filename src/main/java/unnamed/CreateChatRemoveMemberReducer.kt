/*
 * Reducer that removes every member with the intent's huid. It sets COMMON_SERVER_KEY encryption
 * when the remaining members plus one exceed 128. A huid that isn't in the list leaves the list
 * unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.components.contacts.EncryptionState
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishIntent
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishState
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishViewModel

class CreateChatRemoveMemberReducer(
    private val viewModel: CreateChatFinishViewModel,
    private val removeIntent: CreateChatFinishIntent.RemoveMember
) : (CreateChatFinishState) -> CreateChatFinishState {
    override fun invoke(state: CreateChatFinishState): CreateChatFinishState {
        // The member list comes from the view model's current state, not from the state passed in.
        val members = viewModel.currentState.members.filter { it.huid != removeIntent.huid }
        return state.copy(
            members = members,
            encryptionState = if (members.size + 1 > 128) {
                // Example: 128 remaining members give 129, so COMMON_SERVER_KEY is set; 127 give
                // 128, which keeps the current value.
                EncryptionState.COMMON_SERVER_KEY
            } else {
                state.encryptionState
            }
        )
    }
}
