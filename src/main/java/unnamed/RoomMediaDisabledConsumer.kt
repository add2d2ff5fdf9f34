/*
 * Posts a call event saying a sender disabled their mic or camera, with the media type fixed at
 * construction and the sender id given per emission.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.R
import ru.fenmevio.express.domain.interactors.voex.room.MediaType
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.RoomControllerState

class RoomMediaDisabledConsumer(
    private val roomController: RoomController,
    private val state: RoomControllerState,
    private val mediaType: MediaType
) : Consumer<String> {

    /**
     * The sender id may be null and is passed straight into the format string.
     */
    override fun accept(senderId: String?) = roomController.postCallEvent(
        state = state,
        message = when (mediaType) {
            MediaType.MIC -> roomController.context.getString(R.string.room_call_event_disabled_mic, senderId)
            MediaType.CAMERA -> roomController.context.getString(R.string.room_call_event_disabled_camera, senderId)
        }
    )
}
