/*
 * Clears the start-date field's error while it has focus, and asks the fragment to validate the
 * start date once focus leaves.
 */
package unnamed

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersFragment
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersIntent

class SearchDateFocusListener(private val fragment: SearchParametersFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // Throws if the fragment has no view at this point.
            fragment.view!!.findViewById<TextInputLayout>(R.id.til_date_from).error = null
        } else {
            fragment.emitIntent(SearchParametersIntent.CheckDateFrom)
        }
    }
}
