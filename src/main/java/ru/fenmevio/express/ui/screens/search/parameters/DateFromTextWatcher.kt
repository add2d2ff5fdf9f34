package ru.fenmevio.express.ui.screens.search.parameters

import android.text.Editable
import android.text.TextWatcher
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * An emptied field emits no date (no bound), any other change whose result is not eight
 * characters emits OnDateFromError. An eight-character result is parsed as "dd.MM.yy".
 */
class DateFromTextWatcher(private val fragment: SearchParametersFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.length == 8) {
            val sdf = SimpleDateFormat("dd.MM.yy", Locale.getDefault())
            // Strict parsing rejects dates such as "31.02.23" instead of rolling them into March.
            sdf.isLenient = false
            try {
                fragment.emitIntent(SearchParametersIntent.OnDateFromInput((sdf.parse(s.toString()))))
            } catch (e: ParseException) {
                fragment.emitIntent(SearchParametersIntent.OnDateFromError)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // At full length, afterTextChanged decides between input and error, so nothing is sent
        // from here.
        if (s != null && s.length == 8) {
            return
        }
        if (s.isNullOrEmpty()) fragment.emitIntent(SearchParametersIntent.OnDateFromInput(null))
        else fragment.emitIntent(SearchParametersIntent.OnDateFromError)
    }
}
