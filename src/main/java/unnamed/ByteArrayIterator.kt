/*
 * Walks a byte array from front to back, one byte per nextByte call.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.ByteIterator

class ByteArrayIterator constructor(
    private val array: ByteArray
) : ByteIterator() {

    private var position = 0

    override fun hasNext() = position < array.size

    override fun nextByte(): Byte {
        try {
            return array[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // The index was already incremented before the access threw, so undo it to keep
            // position at array.size.
            position--
            throw NoSuchElementException(e.message)
        }
    }
}
