/*
 * Adapts a Java Runnable to a Kotlin function type by running it.
 */
package unnamed

private class RunnableAction(private val runnable: Runnable) : () -> Unit {
    override fun invoke() {
        runnable.run()
    }
}
