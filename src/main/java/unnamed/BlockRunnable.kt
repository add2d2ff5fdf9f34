/*
 * Wraps a no-argument function as a Runnable; run calls it once, and every variant value takes the
 * same path.
 */
package unnamed

// Shared runnable; both variants just run [block]
class BlockRunnable(block: () -> Unit, variant: Int) : Runnable {
    private val block: () -> Unit = block

    private val variant: Int = variant

    override fun run() {
        when (variant) {
            0 -> {
                block()
            }
            else -> {
                block()
            }
        }
    }
}
