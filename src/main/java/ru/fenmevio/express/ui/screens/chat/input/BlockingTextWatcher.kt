/*
 * Empties the message field on every text change, so nothing can be typed while input is blocked;
 * ChatInputView adds it in resetInputListeners and removes it in setupInput.
 */
package ru.fenmevio.express.ui.screens.chat.input

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import ru.fenmevio.express.R

class BlockingTextWatcher(private val chatInputView: ChatInputView) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // The clear happens during the change callback, so the text is dropped as soon as it
        // arrives.
        chatInputView.findViewById<EditText>(R.id.et_new_message).text?.clear()
    }

    override fun afterTextChanged(editable: Editable?) {

    }
}
