/*
 * Click handler that ignores the clicked view and emits OnViewAvatarClick to the group chat info
 * fragment.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoIntent

class ViewAvatarClickAction(
        private val fragment: GroupChatInfoFragment
) : (View) -> Unit {

    override fun invoke(view : View) {
        fragment.emitIntent(GroupChatInfoIntent.OnViewAvatarClick)
    }
    
}
