/*
 * Finds the earliest delimiter at or after startIndex and returns its index and the matched
 * delimiter's length, or null.
 */
package unnamed

import kotlin.text.findAnyOf

class FirstDelimiterFinder(
        private val delimiters: List<String>,
        private val ignoreCase: Boolean
) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(str: CharSequence, startIndex: Int): Pair<Int, Int>? {
        return str.findAnyOf(delimiters, startIndex, ignoreCase)?.let { it.first to it.second.length }
    }

}
