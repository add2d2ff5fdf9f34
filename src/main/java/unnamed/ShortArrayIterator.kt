/*
 * Iterates a ShortArray from index 0 without boxing, returning one element per nextShort call.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.collections.ShortIterator

class ShortArrayIterator(private val array: ShortArray) : ShortIterator() {

    private var index: Int = 0

    override fun hasNext(): Boolean {
        return this.index < this.array.size
    }

    override fun nextShort(): Short {
        try {
            return this.array[this.index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // The post-increment has already pushed index past size. Stepping back leaves it at
            // size, so hasNext stays false.
            this.index--
            throw NoSuchElementException(e.message)
        }
    }
}
