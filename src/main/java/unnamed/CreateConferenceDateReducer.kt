/*
 * Reducer that copies the conference creation state with endAt replaced by the captured date. All
 * other fields are unchanged.
 */
package unnamed

import java.util.Date
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceState

class CreateConferenceDateReducer(private val date: Date) : (CreateConferenceState) -> CreateConferenceState {
    override fun invoke(state: CreateConferenceState): CreateConferenceState {
        return state.copy(endAt = date)
    }
}
