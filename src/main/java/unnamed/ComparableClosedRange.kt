package unnamed

public open class ComparableClosedRange<T : Comparable<T>>(
    override val start: T,
    override val endInclusive: T
) : ClosedRange<T> {

    /**
     * All empty ranges are equal whatever their bounds, e.g. 5..1 equals 9..2. Non-empty ranges
     * compare both bounds.
     */
    override fun equals(other: Any?): Boolean {
        return other is ComparableClosedRange<*> &&
                (
                        isEmpty() && other.isEmpty() || // empty ranges are equal
                                start == other.start && endInclusive == other.endInclusive
                        )
    }

    // In order for empty ranges to equal each other we need to ignore start and endInclusive values
    // Otherwise the hash codes of empty ranges will be different
    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()

    /**
     * Prints the bounds as given, even for an empty range such as 5..1.
     */
    override fun toString(): String = "$start..$endInclusive"
}
