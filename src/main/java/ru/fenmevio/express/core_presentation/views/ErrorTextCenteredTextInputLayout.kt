/*
 * A TextInputLayout whose error text is centred each time a non-null error is set.
 */
package ru.fenmevio.express.core_presentation.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import ru.fenmevio.express.core_presentation.R

class ErrorTextCenteredTextInputLayout(context: Context, attributeSet: AttributeSet?) : TextInputLayout(context, attributeSet) {
    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)

        // Clearing with null skips the lookup; the alignment already set stays on the error view.
        if (errorText != null) {
            findViewById<TextView>(R.id.textinput_error).textAlignment = TextView.TEXT_ALIGNMENT_CENTER
        }
    }
}
