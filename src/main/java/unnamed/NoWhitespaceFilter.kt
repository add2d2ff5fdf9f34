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
            val refKey2 = source[i]
            val refKey3 = Character.isWhitespace(refKey2)
            if (refKey3) {
                // An empty replacement discards the whole edit.
                val refKey4 = ""
                return refKey4
            }
        }
        // Returning null tells the InputFilter caller to keep source unchanged.
        val refKey5 = null
        return refKey5
    }
}
