/*
 * Click handler for the room joining screen that ignores the clicked view and sends a hangup
 * intent to the fragment.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.ui.screens.voex_group_call.joining.RoomJoiningFragment
import ru.fenmevio.express.ui.screens.voex_group_call.joining.RoomJoiningIntent

internal class RoomJoiningHangupClickListener(private val fragment: RoomJoiningFragment) :
    (View) -> Unit {

    override fun invoke(v: View) {
        fragment.emitIntent(RoomJoiningIntent.OnHangupClick)
    }
}
