/*
 * Starts a group call when invoked: opens RoomActivity, then gives the room controller a
 * create-call message built from the captured call id, media flags and member ids.
 */
package unnamed

import android.content.Context
import ru.fenmevio.express.data.model.websocket.voex.CallMedia
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.room.Media
import ru.fenmevio.express.domain.interactors.voex.room.UXCreateCallMsg
import ru.fenmevio.express.ui.screens.voex_group_call.RoomActivity

class ConferenceCallStarterAction(val context: Context,
                                  val callStarter: VoExCallStarter,
                                  val callId: String,
                                  val media: CallMedia,
                                  val memberIds: List<String>) : () -> Unit {
    override fun invoke() {
        // The activity is started before the message is sent, and the third Media flag is always
        // false here.
        RoomActivity.start(context)
        callStarter.roomController.accept(
            UXCreateCallMsg(
                callId, Media(media.isAudio, media.isVideo, false), memberIds))
    }
}
