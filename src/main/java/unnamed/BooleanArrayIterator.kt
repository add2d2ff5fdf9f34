/*
 * Yields each array element in order, advancing index once per nextBoolean call.
 */
package unnamed

import java.util.NoSuchElementException

/**
 * An iterator over the elements of a [BooleanArray].
 */
class BooleanArrayIterator(val array: BooleanArray) : BooleanIterator() {
    var index = 0

    override fun hasNext() = index < array.size

    override fun nextBoolean(): Boolean {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment, so a failed call leaves index at array.size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
