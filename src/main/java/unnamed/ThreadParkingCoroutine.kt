/*
 * Scoped coroutine that, when it completes, wakes the thread that is parked waiting for its
 * result.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.timeSource

internal class ThreadParkingCoroutine<T>(
    parentContext: CoroutineContext,
    private val thread: Thread,
    private val eventLoop: EventLoop?
) : AbstractCoroutine<T>(parentContext, true, true) {
    override val isScopedCoroutine: Boolean get() = true

    override fun afterCompletion(state: Any?) {
        // Unpark waiting thread
        if (Thread.currentThread() != thread)
            timeSource?.unpark(thread) ?: LockSupport.unpark(thread)
    }
}
