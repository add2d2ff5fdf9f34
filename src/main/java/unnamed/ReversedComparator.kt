/*
 * Inverts a comparator by swapping the arguments; reversing it again returns the wrapped
 * comparator.
 */
package unnamed

import java.util.Comparator

class ReversedComparator<T>(private val comparator: Comparator<T>) : Comparator<T> {

    override fun compare(o1: T, o2: T): Int = comparator.compare(o2, o1)
    override fun reversed(): Comparator<T> = comparator
}
