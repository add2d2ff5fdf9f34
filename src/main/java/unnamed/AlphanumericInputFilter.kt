/*
 * Removes every character that is not a digit or Unicode letter from text entering an Android
 * field.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned

object AlphanumericInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        return source.replace("[^0-9\\p{L}]".toRegex(), "")
    }
}
