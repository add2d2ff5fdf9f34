/*
 * Clears the search text field's error when it gains focus and sends CheckSearchText when it loses
 * focus. The fragment's view must exist at that time, since view!! throws otherwise.
 */
package unnamed

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersFragment
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersIntent

class SearchTextFocusListener(val fragment: SearchParametersFragment) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            (fragment.view!!.findViewById<View>(R.id.til_search_text) as TextInputLayout).error = null
        } else {
            fragment.emitIntent(SearchParametersIntent.CheckSearchText)
        }
    }
}
