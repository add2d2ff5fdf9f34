/*
 * Half-open range where start is included and endExclusive is not.
 */
package unnamed

import kotlin.ranges.OpenEndRange

/** A simple `Range` implementation, represents a range of [Comparable] values. */
open class OpenRange<T : Comparable<T>>(
    override val start: T,
    override val endExclusive: T
) : OpenEndRange<T> {
    override fun contains(value: T): Boolean = value >= start && value < endExclusive

    override fun isEmpty(): Boolean = start >= endExclusive

    /**
     * All empty ranges are equal regardless of bounds; for example, 5..<3 equals 1..<1.
     */
    override fun equals(other: Any?): Boolean = other is OpenRange<*> && (isEmpty() && other.isEmpty() ||
                                                                          start == other.start && endExclusive == other.endExclusive)

    /**
     * Every empty range hashes to -1, which keeps hashCode consistent with the equality rule
     * above.
     */
    override fun hashCode(): Int = if (isEmpty()) -1 else 31 * start.hashCode() + endExclusive.hashCode()

    override fun toString(): String = "$start..<$endExclusive"
}
