/*
 * A no-argument lambda that opens the group call screen and then tells the room controller to
 * accept the conference, taking the audio and video flags from callMedia with the third Media flag
 * fixed to false.
 */
package unnamed

import android.content.Context
import ru.fenmevio.express.data.model.websocket.voex.CallMedia
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.room.Media
import ru.fenmevio.express.domain.interactors.voex.room.UXAcceptConferenceMsg
import ru.fenmevio.express.ui.screens.voex_group_call.RoomActivity

class StartConferenceLambda(
	val context: Context,
	val starter: VoExCallStarter,
	val conferenceId: String?,
	val roomToken: String?,
	val callMedia: CallMedia
) : () -> Unit {
	override fun invoke() {
		RoomActivity.start(context)
		
		starter.roomController.accept(
			UXAcceptConferenceMsg(
				conferenceId,
				roomToken,
				Media(callMedia.isAudio, callMedia.isVideo, false)
			)
		)
	}
}
