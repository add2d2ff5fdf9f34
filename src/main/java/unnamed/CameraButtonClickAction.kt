/*
 * Wraps a RoomActiveFragment as a no-argument function, and each call emits the CameraButtonClick
 * intent to it.
 */
package unnamed

import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveIntent

class CameraButtonClickAction(
	private val fragment: RoomActiveFragment
) : () -> Unit {
	override fun invoke() {
		fragment.emitIntent(RoomActiveIntent.CameraButtonClick)
	}
}
