package unnamed

import java.util.NoSuchElementException

import kotlin.collections.FloatIterator

/**
 * Iterates a float array by position, starting at index 0.
 */
class FloatArrayIterator(val array: FloatArray) : FloatIterator() {
    var index = 0
    override fun hasNext() = index < array.size
    override fun nextFloat(): Float {
        return try {
            array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Stepping back keeps the index at the array size after an overrun, and the bounds
            // error is rethrown as NoSuchElementException, as the Iterator contract requires.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
