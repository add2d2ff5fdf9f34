/*
 * Forwards chat-suggest text changes to the search parameters fragment as an
 * OnChatSuggestsTextChanged intent, sending null text as an empty string.
 */
package unnamed

import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersFragment
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersIntent

class ChatSuggestsTextListener(private val fragment: SearchParametersFragment) : Function1<CharSequence?, Unit> {
    override fun invoke(text: CharSequence?) {
        fragment.emitIntent(SearchParametersIntent.OnChatSuggestsTextChanged(text?.toString().orEmpty()))
    }
}
