/*
 * On focus changes in the search-parameters screen, it updates the chats field's helper text and
 * hides chat suggestions when focus leaves.
 */
package unnamed

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersFragment
import ru.fenmevio.express.ui.views.chips_input.ChipsEditText

class SearchFocusChangeListener(private val parent: SearchParametersFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Views are looked up on every call, so the fragment must still have its view or
        // requireView throws.
        val chatsLayout = parent.requireView().findViewById<TextInputLayout>(R.id.til_chats)

        // The helper text is shown only when the chats field has lost focus and is empty.
        if (!hasFocus && parent.requireView().findViewById<ChipsEditText>(R.id.et_chats).text.isNullOrEmpty())
            chatsLayout.helperText = parent.resources.getString(R.string.search_chats_param_helper_text)
        else
            chatsLayout.helperText = null

        // Gaining focus does not show the suggestions here.
        if (!hasFocus)
            parent.chatSuggestsComponent.hide()
    }
}
