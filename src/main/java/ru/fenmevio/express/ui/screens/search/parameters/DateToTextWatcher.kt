/*
 * Edits of the to-date field become intents for the fragment. onTextChanged handles every length
 * except eight, and afterTextChanged handles exactly eight, so the two callbacks never both emit
 * for the same text. While the fragment writes a date from state into the field, this watcher is
 * detached, so such writes never reach it.
 */
package ru.fenmevio.express.ui.screens.search.parameters

import android.text.Editable
import android.text.TextWatcher
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Same rules as the from-date watcher: an emptied field is no date, shorter or longer text emits
 * OnDateToError, and eight characters are parsed.
 */
class DateToTextWatcher(private val fragment: SearchParametersFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.length == 8) {
            val sdf = SimpleDateFormat("dd.MM.yy", Locale.getDefault())
            // Strict parsing rejects dates that do not exist. For example, "31.02.24" throws
            // ParseException and emits OnDateToError instead of rolling over into March.
            // SimpleDateFormat places the two-digit year within a window around the present.
            sdf.isLenient = false
            try {
                fragment.emitIntent(SearchParametersIntent.OnDateToInput((sdf.parse(s.toString()))))
            } catch (e: ParseException) {
                fragment.emitIntent(SearchParametersIntent.OnDateToError)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null && s.length == 8) {
            return
        }
        if (s.isNullOrEmpty()) fragment.emitIntent(SearchParametersIntent.OnDateToInput(null))
        else fragment.emitIntent(SearchParametersIntent.OnDateToError)
    }
}
