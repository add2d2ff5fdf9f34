/*
 * Clears the date-to field's error while it has focus, and when focus leaves it, asks the search
 * parameters fragment to validate that date.
 */
package unnamed

import android.view.View

import com.google.android.material.textfield.TextInputLayout

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersFragment
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersIntent

class DateToFocusListener(
    private val fragment: SearchParametersFragment,
) : View.OnFocusChangeListener {

    override fun onFocusChange(
        view: View,
        hasFocus: Boolean,
    ) {
        if (hasFocus) {
            // Requires the fragment's view to exist, otherwise !! throws.
            fragment.view!!.findViewById<TextInputLayout>(R.id.til_date_to).error = null
        } else {
            fragment.emitIntent(SearchParametersIntent.CheckDateTo)
        }
    }
}
