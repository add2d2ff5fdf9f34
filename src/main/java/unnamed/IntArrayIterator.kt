/*
 * Iterates an IntArray in order and turns an out-of-range read into NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.IntIterator

class IntArrayIterator(val values: IntArray) : IntIterator() {
    var index: Int = 0
    override fun hasNext(): Boolean = index < values.size
    override fun nextInt(): Int = try {
        values[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        // Undoes the post-increment so index stays at values.size after a failed read.
        index--
        throw NoSuchElementException(e.message)
    }
}
