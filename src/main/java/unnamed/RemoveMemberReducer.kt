/*
 * Reducer that removes one user from both the admin and member sets of the conference-creation
 * state.
 */
package unnamed

import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceState
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceViewModel

class RemoveMemberReducer(private val userId: String, private val model: CreateConferenceViewModel) : (CreateConferenceState) -> CreateConferenceState {
    override fun invoke(state: CreateConferenceState): CreateConferenceState {
        return state.copy(
            admins = state.admins - userId,
            members = model.currentState.members - userId
        )
    }
}
