/*
 * Keeps letter spacing right while the password is typed: none when empty, widened when masked.
 */
package ru.fenmevio.express.core_presentation.views

import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.widget.EditText

class PasswordLetterSpacingWatcher(private val etAffected: EditText) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        when {
            // Empty input always resets spacing, whatever the transformation.
            s == null || s.isEmpty() -> {
                etAffected.letterSpacing = PasswordInputFormatter.SPACING_LETTERS
            }
            // Applies only while masked; the inequality check avoids setting the same spacing on
            // every keystroke, and text shown in the clear keeps whatever the toggle set.
            s.isNotEmpty() && etAffected.transformationMethod is PasswordTransformationMethod
                    && etAffected.letterSpacing != PasswordInputFormatter.SPACING_DOTS -> {
                etAffected.letterSpacing = PasswordInputFormatter.SPACING_DOTS
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
