/*
 * Reducer that merges publisher profiles into the active room state's profile map.
 */
package unnamed

import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveState

class AddPublisherProfilesReducer(
    private val publisherProfiles: HashMap<String, ProfileLiteVo>
) : (RoomActiveState) -> RoomActiveState {
    override fun invoke(state: RoomActiveState): RoomActiveState {
        // Map addition keeps both key sets; on a repeated key, the constructor's profile replaces
        // the one already in state.
        return state.copy(
            publisherProfiles = state.publisherProfiles + publisherProfiles
        )
    }
}
