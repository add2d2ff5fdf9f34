/*
 * Click callback that ignores which view was clicked and always emits the selection-confirm intent
 * to the fragment.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.ui.components.chats.ChatsComponentFragment
import ru.fenmevio.express.ui.components.chats.ChatsComponentIntent

class ConfirmClickLambda(val fragment: ChatsComponentFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.emitIntent(ChatsComponentIntent.OnSelectionConfirm)
    }
}
