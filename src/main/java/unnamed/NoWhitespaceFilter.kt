package unnamed

import android.text.InputFilter
import android.text.Spanned

// Rejects the whole input when it contains any whitespace; otherwise accepts it unchanged.
object NoWhitespaceFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Only the inserted range start..end is checked, never the text already in dest.
        for (i in start until end) {
            if (Character.isWhitespace(source[i])) {
                // An empty replacement discards the whole edit.
                return ""
            }
        }
        // Returning null tells the InputFilter caller to keep source unchanged.
        return null
    }
}
