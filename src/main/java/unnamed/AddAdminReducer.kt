/*
 * Reducer that returns a copy of the conference-creation state with adminId appended to admins and
 * every other field unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceState

class AddAdminReducer(
  private val adminId: String
) : (CreateConferenceState) -> CreateConferenceState {

  override fun invoke(state: CreateConferenceState): CreateConferenceState {
    return state.copy(admins = state.admins + adminId)
  }
}
