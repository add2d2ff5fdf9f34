/*
 * Reducer that puts the meta given at construction into an active room state and copies every
 * other field. loadConferenceName builds it with the loaded name.
 */
package unnamed

import ru.fenmevio.express.ui.screens.voex_group_call.active.ConferenceCallMeta
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveState

class ConferenceMetaReducer(
    private val meta: ConferenceCallMeta
) : (RoomActiveState) -> RoomActiveState {

    override fun invoke(
        state: RoomActiveState
    ): RoomActiveState {
        return state.copy(
            conferenceCallMeta = meta
        )
    }
}
