/*
 * Builds an input-mask listener that reformats an EditText's text against the given mask, with
 * autocomplete on. No plain listener is given and the value callback is empty, so the listener
 * only reformats what is typed.
 */
package ru.fenmevio.express.feature_auth_enter_phone.views

import android.widget.EditText

import com.redmadrobot.inputmask.MaskedTextChangedListener

object PhoneTextWatcher {
    fun getListener(mask : String, editText : EditText): MaskedTextChangedListener {
        return MaskedTextChangedListener(
            mask,
            autocomplete = true,
            field = editText,
            listener = null,
            valueListener = object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(
                maskFilled: Boolean,
                extractedValue: String,
                formattedValue: String
            ) {}
        })
    }
}
