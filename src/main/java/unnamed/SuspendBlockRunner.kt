/*
 * Runs the given suspend block in the caller's coroutine and returns once it completes.
 */
package unnamed

suspend fun SuspendBlockRunner(block: suspend () -> Unit) {
    block.invoke()
}
