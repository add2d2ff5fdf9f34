/*
 * Walks a LongArray front to back without boxing. Reading past the end rolls index back so it
 * stays at array.size, then throws NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.LongIterator

class LongArrayIterator(val array: LongArray) : LongIterator() {
    var index = 0
    override fun hasNext(): Boolean = index < array.size

    override fun nextLong(): Long {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
