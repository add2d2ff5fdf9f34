package unnamed

import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveIntent

class RoomActiveMicGrantedAction(
	private val fragment: RoomActiveFragment
) : () -> Unit {
	/**
	 * Once the audio permission is granted, the mic click goes on to the fragment as an intent.
	 */
	override fun invoke() {
		fragment.emitIntent(RoomActiveIntent.MicButtonClick)
	}
}
