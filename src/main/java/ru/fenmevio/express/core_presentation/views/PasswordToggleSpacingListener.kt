/*
 * Click handler for the end icon that flips the password between masked and plain text and updates
 * the icon and letter spacing to match.
 */
package ru.fenmevio.express.core_presentation.views

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.google.android.material.internal.CheckableImageButton
import ru.fenmevio.express.core_presentation.R

class PasswordToggleSpacingListener(private val etAffected: EditText) : View.OnClickListener {
    override fun onClick(target: View?) {
        // Any target that is not a CheckableImageButton still toggles the text, but its icon is
        // left alone.
        val button = target as? CheckableImageButton

        // Read before the transformation changes and restored after, so the caret stays where it
        // was; -1 means no selection and is skipped.
        val selectionEnd = etAffected.selectionEnd
        // True when the text is currently in the clear; the click then masks it.
        val isShown = etAffected.transformationMethod !is PasswordTransformationMethod

        // null removes masking, so the plain text is shown.
        etAffected.transformationMethod = if (isShown) PasswordTransformationMethod.getInstance() else null

        if (selectionEnd >= 0) {
            etAffected.setSelection(selectionEnd)
        }

        if (isShown) {
            button?.setImageDrawable(ContextCompat.getDrawable(etAffected.context, R.drawable.ic_eye_open))
            etAffected.letterSpacing = PasswordInputFormatter.SPACING_DOTS
        } else {
            button?.setImageDrawable(ContextCompat.getDrawable(etAffected.context, R.drawable.ic_eye_open_gray))
            etAffected.letterSpacing = PasswordInputFormatter.SPACING_LETTERS
        }
    }
}
