/*
 * Enforces a 128-character limit on the conference name. Within the limit it clears the field's
 * error. Above it, it shows the limit error, cuts the text to the limit, puts it back into the
 * edit text and moves the cursor to the end.
 */
package unnamed

import com.google.android.material.textfield.TextInputLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceFragment
import ru.fenmevio.express.ui.views.TextInputEditText

class ConferenceNameLimiter(
    private val fragment: CreateConferenceFragment,
) : Function1<String, Unit> {
    override fun invoke(editable: String) {
        val textLength = editable.length
        val maxLength = 128

        // The range covers 0 to 128 inclusive. A name of 128 chars clears the error, while 129
        // chars takes the error branch.
        if (textLength in 0 until maxLength + 1) {
            fragment.requireView().findViewById<TextInputLayout>(R.id.til_conference_name)
                .isErrorEnabled = false
        } else {
            fragment.requireView().findViewById<TextInputLayout>(R.id.til_conference_name).error =
                fragment.getString(R.string.create_conference_max_conf_name_limit_error)
            // The text is cut to 128 chars before trimming, so trailing spaces at the cut can make
            // the result shorter than 128.
            val text =
                editable.subSequence(0, maxLength)
                    .toString()
                    .trim()
            val editText = fragment.requireView().findViewById<TextInputEditText>(R.id.et_conference_name)
            editText.setText(text)
            val textLen = editText.text?.length ?: 0
            // The cursor length is read back from the field, and an empty field falls back to 0.
            editText.setSelection(textLen)
        }
    }
}
