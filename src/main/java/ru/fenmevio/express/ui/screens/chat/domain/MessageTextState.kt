/*
 * Holds a message text's display state; only body is fixed after construction, and the other
 * fields can be changed in place.
 */
package ru.fenmevio.express.ui.screens.chat.domain

import android.text.Spanned
import ru.fenmevio.express.data.model.chat.ParsedBody

data class MessageTextState(
    var isVerified: Boolean = false,
    var isDecrypted: Boolean = false,
    var canReload: Boolean = false,
    val body: Spanned? = null,
    var parsedBody: ParsedBody? = null,
    var additionalInfo: String? = null
) {
    /**
     * Checks only parsedBody's text, so a null parsedBody or null text counts as empty even when
     * body is set.
     */
    fun isNullOrEmpty(): Boolean {
        return parsedBody?.text.isNullOrEmpty()
    }
}
