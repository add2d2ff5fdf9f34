/*
 * Reducer that returns a copy of the create-conference state with only its share event type
 * replaced.
 */
package unnamed

import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceState
import ru.fenmevio.express.ui.screens.create_conf.ShareEventType

class ShareEventReducer(
    private val eventType: ShareEventType,
) : Function1<CreateConferenceState, CreateConferenceState> {
    override fun invoke(state: CreateConferenceState) = state.copy(shareEventType = eventType)
}
