/*
 * Finds the first of the given chars at or after startIndex and returns its index paired with
 * match length 1, or null when none occurs; for example, "a,b" with [','] from 0 gives (1, 1).
 */
package unnamed

class IndexOfAnyFunction(
    val chars: CharArray,
    val ignoreCase: Boolean,
) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(sequence: CharSequence, startIndex: Int): Pair<Int, Int>? =
        when (val index = sequence.indexOfAny(chars, startIndex, ignoreCase)) {
            -1 -> null
            else -> index to 1
        }
}
