package unnamed

/**
 * Mutable view of [delegate] in reverse order.
 */
class ReversedList<T>(private val delegate: MutableList<T>) : AbstractMutableList<T>() {
    override val size: Int
        get() = delegate.size

    override fun add(index: Int, element: T) {
        // Uses size - index, not lastIndex - index, so add(0) appends to the delegate; with size
        // 3, add(3, x) puts x at delegate index 0.
        delegate.add(reversePositionIndex(index), element)
    }

    override fun clear() = delegate.clear()

    /**
     * With size 3, index 0 reads delegate[2].
     */
    override fun get(index: Int) = delegate[reverseElementIndex(index)]

    override fun removeAt(index: Int) = delegate.removeAt(reverseElementIndex(index))

    override fun set(index: Int, element: T) = delegate.set(reverseElementIndex(index), element)
}

// Index of an existing element in the reversed order
private fun List<*>.reverseElementIndex(index: Int) = lastIndex - index

// Insertion position in the reversed order
private fun List<*>.reversePositionIndex(index: Int) = size - index
