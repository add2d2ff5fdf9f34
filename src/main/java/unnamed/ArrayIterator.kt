/*
 * Iterates over a fixed array once, from index 0 up to its size.
 */
package unnamed

class ArrayIterator<T>(private val array: Array<T>) : Iterator<T> {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoing the increment keeps index at array.size, so hasNext stays false after the
            // failed call.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
