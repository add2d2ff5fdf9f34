/*
 * Combines any two values, nulls included, into a Pair in argument order.
 */
package unnamed

private object PairFactory : (Any?, Any?) -> Pair<Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Pair<Any?, Any?> {
        return first to second
    }
}
