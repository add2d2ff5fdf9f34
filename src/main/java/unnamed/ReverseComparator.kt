/*
 * Stateless singleton comparator that sorts in descending natural order.
 */
package unnamed

internal class ReverseComparator
    private constructor() : Comparator<Comparable<Any?>> {

    // Swapping the operands reverses the order: compare(1, 2) calls 2.compareTo(1), which is
    // positive, so 2 sorts first.
    override fun compare(
        a: Comparable<Any?>,
        b: Comparable<Any?>
    ) =
        b.compareTo(a)

    // Reversing returns the NaturalOrderComparator object instead of wrapping this comparator.
    override fun reversed(): Comparator<Comparable<Any?>> =
        NaturalOrderComparator as Comparator<Comparable<Any?>>

    companion object {
        private val instance by lazy { ReverseComparator() }

        operator fun invoke() = instance
    }
}
