/*
 * Navigation result listener that ignores the result and triggers back navigation on the
 * group-info fragment's activity, which must still be attached or requireActivity throws.
 */
package unnamed

import ru.fenmevio.express.core_navigation.cicerone.ResultListener
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment

class GroupInfoResultListener(
    private val fragment: GroupChatInfoFragment
) : ResultListener {

    override fun onResult(result: Any) {
        fragment.requireActivity().onBackPressed()
    }
}
