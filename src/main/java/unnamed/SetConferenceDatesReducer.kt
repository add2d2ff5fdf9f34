/*
 * Reducer that writes both conference dates in one state copy, storing the given start and end as
 * they are.
 */
package unnamed

import java.util.Date
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceState

class SetConferenceDatesReducer(
    private val startDate: Date,
    private val endDate: Date,
) : (CreateConferenceState) -> CreateConferenceState {

    override fun invoke(state: CreateConferenceState): CreateConferenceState {
        return state.copy(
            startAt = startDate,
            endAt = endDate,
        )
    }
}
