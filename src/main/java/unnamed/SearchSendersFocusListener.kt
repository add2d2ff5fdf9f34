/*
 * Focus listener for the senders search field. It shows a helper hint only while the field is
 * unfocused and empty, and hides user suggestions once focus leaves.
 */
package unnamed

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersFragment
import ru.fenmevio.express.ui.views.chips_input.ChipsEditText

class SearchSendersFocusListener(@JvmField val searchFragment: SearchParametersFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Needs the fragment's view to exist; null removes the hint whenever the field is focused
        // or has text.
        searchFragment.view!!.findViewById<TextInputLayout>(R.id.til_senders).helperText = if (!hasFocus && searchFragment.view!!.findViewById<ChipsEditText>(R.id.et_senders).text.isNullOrEmpty()) {
            searchFragment.resources.getString(R.string.search_senders_param_helper_text)
        } else {
            null
        }
        if (!hasFocus) {
            searchFragment.userSuggestsComponent.hide()
        }
    }
}
