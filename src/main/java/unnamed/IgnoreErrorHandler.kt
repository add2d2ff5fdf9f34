/*
 * Function object that swallows any Throwable and always returns null.
 */
package unnamed

object IgnoreErrorHandler : (Throwable) -> Nothing? {
    override fun invoke(error: Throwable): Nothing? = null
}
