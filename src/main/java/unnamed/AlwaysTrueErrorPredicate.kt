/*
 * Error predicate that accepts every throwable, including null, by always returning true.
 */
package unnamed

object AlwaysTrueErrorPredicate : (Throwable?) -> Boolean {

    override fun invoke(th: Throwable?): Boolean {
        return true
    }
}
