/*
 * When a chip is deleted from the search parameters input, emits an OnChatDeleted intent with the
 * chip's id to the fragment.
 */
package unnamed

import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersFragment
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersIntent
import ru.fenmevio.express.ui.views.chips_input.ChipSpan

class ChipDeletedHandler(val fragment: SearchParametersFragment) : Function1<ChipSpan, Unit> {

    override operator fun invoke(span: ChipSpan) {
        val chatId = span.id
        // Chips without an id emit nothing.
        if (chatId != null) {
            fragment.emitIntent(SearchParametersIntent.OnChatDeleted(chatId))
        }
    }
}
