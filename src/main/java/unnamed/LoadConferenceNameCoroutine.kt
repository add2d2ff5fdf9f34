/*
 * Fetches the conference name for the room's call id and puts it into the view model state as new
 * ConferenceCallMeta.
 */
package unnamed

import ru.fenmevio.express.data.repository.ActiveRoom
import ru.fenmevio.express.ui.screens.voex_group_call.active.ConferenceCallMeta
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveViewModel
import timber.log.Timber

internal suspend fun loadConferenceName(
    model: RoomActiveViewModel,
    room: ActiveRoom
) {
    try {
        // A null name returns early, and the current meta stays as it is.
        val conferenceName =
            model.activeConferencesInteractor.getConferenceNameByCallId(room.callId) ?: return
        val meta = ConferenceCallMeta(conferenceName = conferenceName)
        model.reduceState(ConferenceMetaReducer(meta = meta))
    } catch (e: Exception) {
        Timber.e("Conference name loading error: $e")
    }
}
