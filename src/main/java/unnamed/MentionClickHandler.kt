package unnamed

import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersFragment
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersIntent

/**
 * A chat picked from the chat suggestions of the search parameters: it is sent as a chat filter
 * and the suggestion list is hidden.
 */
class MentionClickHandler(
    private val fragment: SearchParametersFragment
) : (MentionVo) -> Unit {
    override fun invoke(mentionVo: MentionVo) {
        fragment.emitIntent(SearchParametersIntent.OnChatSuggestItemClick(mentionVo, fragment.requireContext()))
        fragment.chatSuggestsComponent.hide()
    }
}
