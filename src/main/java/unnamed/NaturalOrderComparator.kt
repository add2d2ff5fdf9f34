/*
 * Comparator that orders values by their own compareTo; reversed() returns a ReverseComparator
 * cast to this comparator type.
 */
package unnamed

object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any>> = ReverseComparator() as Comparator<Comparable<Any>>
}
