package unnamed

import android.widget.EditText
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment

/**
 * Debounces search input: replaces the pending action and posts it again after a delay.
 */
class SearchTextLambda(private val fragment: GroupChatInfoFragment): (String) -> Unit {

    /**
     * Only the last text entered within 500 ms runs, because each call drops the pending action
     * before posting a new one.
     */
    override fun invoke(text: String) {
        fragment.view!!.findViewById<EditText>(R.id.et_group_chat_info_search)
            ?.removeCallbacks(fragment.pendingAction)
        fragment.pendingAction = FragmentTextRunnable(fragment, text, 2)
        fragment.view!!.findViewById<EditText>(R.id.et_group_chat_info_search)
            ?.postDelayed(fragment.pendingAction, 500L)
    }
}
