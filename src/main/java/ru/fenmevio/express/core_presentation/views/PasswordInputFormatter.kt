package ru.fenmevio.express.core_presentation.views

import com.google.android.material.textfield.TextInputLayout

/**
 * Wires the show/hide toggle and the spacing watcher to a layout's EditText so both adjust the
 * same field.
 */
object PasswordInputFormatter {

    /**
     * Letter spacing in ems: widened for masked dots, none for plain letters.
     */
    const val SPACING_DOTS: Float = 0.5f
    const val SPACING_LETTERS: Float = 0.0f

    fun setListeners(til: TextInputLayout) {
        // Nothing is attached when the layout has no EditText.
        til.editText?.also {
            til.setEndIconOnClickListener(PasswordToggleSpacingListener(it))
            it.addTextChangedListener(PasswordLetterSpacingWatcher(it))
        }
    }
}
