/*
 * Adds a text watcher that passes the new text on only while the EditText's own visibility is
 * VISIBLE, and returns the watcher so the caller can remove it with removeTextChangedListener.
 */
package ru.fenmevio.express.core_presentation.views

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.view.isVisible

fun EditText.afterTextChangedListener(afterTextChanged: (text: String) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // isVisible checks only this view's visibility, not its parents'.
                        if (this@afterTextChangedListener.isVisible) {
                            afterTextChanged.invoke(s.toString())
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }
                }
    this.addTextChangedListener(watcher)
    return watcher
}
