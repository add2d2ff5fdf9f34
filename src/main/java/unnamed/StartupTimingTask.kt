package unnamed

import timber.log.Timber

/**
 * Posted when the chat screen starts being created; once the main thread gets to it, logs how
 * long the screen took to come up.
 */
class StartupTimingTask(private val startTime: Long) : Runnable {
    override fun run() {
        Timber.d("Chat screen ready in ${System.currentTimeMillis() - startTime} ms")
    }
}
