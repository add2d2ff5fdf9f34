/*
 * Suspending identity function that returns its argument unchanged, null included.
 */
package unnamed

suspend fun IdentitySuspendLambda(value: Any?): Any? = value
