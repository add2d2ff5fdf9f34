package unnamed

import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoIntent

/**
 * Posted by the member search debounce: sends the text that was entered as a member search input.
 */
class FragmentTextRunnable(
	private val fragment: GroupChatInfoFragment,
	private val text: String,
	private val kind: Int
) : Runnable {
	override fun run() {
		fragment.emitIntent(GroupChatInfoIntent.OnMemberSearchInput(text))
	}
}
