/*
 * Input filter that strips every character other than ASCII digits and Unicode letters from
 * inserted text, so typing "ab-1 ç" keeps "ab1ç".
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned

internal object AlphanumericInputFilter2 : InputFilter {

    private val pattern = """[^0-9\p{L}]""".toRegex()

    override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
    ): CharSequence {
        return source.replace(pattern, "")
    }
}
