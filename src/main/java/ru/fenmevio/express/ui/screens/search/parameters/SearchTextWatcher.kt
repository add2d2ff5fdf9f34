/*
 * Forwards every change of the search field to the fragment as OnTextChanged with the full current
 * text, sending null as an empty string; the fragment detaches it while writing state text back.
 */
package ru.fenmevio.express.ui.screens.search.parameters

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(private val fragment: SearchParametersFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.emitIntent(SearchParametersIntent.OnTextChanged(s?.toString() ?: ""))
    }
}
