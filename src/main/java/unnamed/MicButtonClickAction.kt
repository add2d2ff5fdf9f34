/*
 * Forwards a mic button press to the active room fragment as a MicButtonClick intent.
 */
package unnamed

import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveIntent

class MicButtonClickAction(val fragment: RoomActiveFragment) : () -> Unit {
    override fun invoke() {
        fragment.emitIntent(RoomActiveIntent.MicButtonClick)
    }
}
