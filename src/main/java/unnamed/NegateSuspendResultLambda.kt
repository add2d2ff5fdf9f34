/*
 * Wraps a suspending receiver predicate and returns its negated result.
 */
package unnamed

class NegateSuspendResultLambda<T>(
    private val block: suspend T.() -> Boolean
) {
    suspend operator fun invoke(receiver: T): Boolean = !block(receiver)
}
