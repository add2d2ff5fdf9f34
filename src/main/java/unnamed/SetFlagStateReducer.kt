/*
 * Returns a copy of the conference state with schedule set to the given flag.
 */
package unnamed

import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceState

class SetFlagStateReducer(private val enabled: Boolean) : (CreateConferenceState) -> CreateConferenceState {
    override fun invoke(state: CreateConferenceState): CreateConferenceState =
        state.copy(schedule = enabled)
}
