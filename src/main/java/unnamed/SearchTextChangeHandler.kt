/*
 * Turns each change of search text into an OnUserSuggestsTextChanged intent emitted by the
 * fragment.
 */
package unnamed

import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersFragment
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersIntent

class SearchTextChangeHandler(
    val fragment: SearchParametersFragment
) : (CharSequence?) -> Unit {
    override fun invoke(text: CharSequence?) {
        // A null text becomes an empty query, so the intent always carries a String.
        val query: String = text?.toString() ?: ""
        fragment.emitIntent(SearchParametersIntent.OnUserSuggestsTextChanged(query))
    }
}
