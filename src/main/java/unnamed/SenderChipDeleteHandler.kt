/*
 * Turns the deletion of a sender chip into a search-parameters intent that carries the chip's id.
 */
package unnamed

import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersFragment
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersIntent
import ru.fenmevio.express.ui.views.chips_input.ChipSpan

class SenderChipDeleteHandler(
    private val fragment: SearchParametersFragment
) : (ChipSpan) -> Unit {
    override fun invoke(chipSpan: ChipSpan) {
        // Chips with a null id emit nothing.
        chipSpan.id?.let { id ->
            fragment.emitIntent(SearchParametersIntent.OnSenderDeleted(id))
        }
    }
}
