/*
 * Click callback for the room joining screen: a click on any view is forwarded to the fragment as
 * the OnAnswerClick intent.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.ui.screens.voex_group_call.joining.RoomJoiningFragment
import ru.fenmevio.express.ui.screens.voex_group_call.joining.RoomJoiningIntent

// Join flow
class AnswerClickHandler(private val fragment: RoomJoiningFragment) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.emitIntent(RoomJoiningIntent.OnAnswerClick)
    }
}
