/*
 * Iterates a char array from front to back, one char per call.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.collections.CharIterator

class CharArrayIterator(
        @JvmField val array: CharArray
) : CharIterator() {
    @JvmField
    var index: Int = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextChar(): Char {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Rolls back the increment made before the failed read, so index stays at array.size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
