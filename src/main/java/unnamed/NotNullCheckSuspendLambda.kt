/*
 * Suspend predicate: true for any non-null value, never actually suspends.
 */
package unnamed

class NotNullCheckSuspendLambda : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean {
        return value != null
    }
}
