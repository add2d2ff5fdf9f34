/*
 * Read-only list view whose size and get read the delegate on each call, with the index mapped
 * through ReverseIndexHelper.reverseElementIndex.
 */
package unnamed

import kotlin.collections.AbstractList

/**
 * Переворачивает список без копирования
 */
internal open class ReversedList2<T>(private val delegate: List<T>) : AbstractList<T>() {

    override val size: Int
        get() = delegate.size

    override fun get(index: Int): T {
        return delegate[ReverseIndexHelper.reverseElementIndex(this, index)]
    }

}
