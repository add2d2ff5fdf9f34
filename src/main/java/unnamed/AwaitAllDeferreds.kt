/*
 * Suspends until every deferred in the array completes and returns their results in array order,
 * or resumes with the first failure. Each deferred gets a completion node. On success the node
 * counts down the shared notCompletedCount; on failure it resumes the continuation exceptionally.
 * The last success builds the result list. Only after all nodes are installed does one shared
 * disposer get attached to them and to the continuation's cancellation, so that every handler is
 * detached after a failure or a cancellation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.resume
import kotlinx.coroutines.CancelHandler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.JobNode
import kotlinx.coroutines.suspendCancellableCoroutine

class AwaitAllDeferreds<T>(@JvmField val deferreds: Array<out Deferred<T>>) {
    // Updated through notCompletedCountUpdater, which looks this field up by name
    @Volatile
    @JvmField
    var notCompletedCount: Int = deferreds.size

    suspend fun await(): List<T> =
        suspendCancellableCoroutine { cont ->
            // Step 1: Create nodes and install them as completion handler
            val nodes = Array(deferreds.size) {
                val deferred: Deferred<T> = deferreds[it]
                deferred.start() // To properly await lazily started deferreds
                ChildCompletionNode(cont).also { node ->
                    node.handle = deferred.invokeOnCompletion(node)
                }
            }
            // Step 2: Set disposer to dispose all on cancellation
            val disposer = DisposeHandlersOnCancel(nodes)
            // Disposers are set only after every handle is assigned, so disposeAll never reads an
            // unassigned handle. A node that fails during step 1 still sees a null disposer, so
            // its handlers are disposed by the isCompleted check below.
            nodes.forEach { it.setDisposer(disposer) }
            // Already resumed: dispose the handlers now, otherwise dispose them on cancellation
            if (cont.isCompleted) disposer.disposeAll() else cont.invokeOnCancellation(disposer)
        }

    private inner class ChildCompletionNode(private val continuation: CancellableContinuation<List<T>>) : JobNode()  {
        lateinit var handle: DisposableHandle
        @Volatile
        private var disposer: DisposeHandlersOnCancel? = null

        fun setDisposer(newDisposer: DisposeHandlersOnCancel) {
            disposer = newDisposer
        }

        /**
         * Only the caller whose tryResumeWithException returns a token resumes, so the first
         * failing deferred decides the exception and later failures do nothing.
         */
        override fun invoke(cause: Throwable?) {
            if (cause != null) {
                val token = continuation.tryResumeWithException(cause)
                if (token != null) {
                    continuation.completeResume(token)
                    disposer?.disposeAll() // volatile read disposer after write continuation
                }
            } else {
                // Example: with three deferreds the count goes 3, 2, 1, 0, and only the call
                // reaching 0 collects results with getCompleted, when all of them are done.
                if (notCompletedCountUpdater.decrementAndGet(this@AwaitAllDeferreds) == 0) {
                    continuation.resume(deferreds.map { it.getCompleted() })
                }
            }
        }
    }

    /**
     * One instance is shared by all nodes and the continuation; disposing each handle detaches its
     * node from its deferred.
     */
    private inner class DisposeHandlersOnCancel(private val handles: Array<ChildCompletionNode>) : CancelHandler() {
        fun disposeAll() {
            for (node in handles) {
                node.handle.dispose()
            }
        }

        override fun invoke(cause: Throwable?) = disposeAll()
        override fun toString(): String = "DisposeHandlersOnCancel[$handles]"
    }

    companion object {
        @JvmField
        val notCompletedCountUpdater: AtomicIntegerFieldUpdater<AwaitAllDeferreds<*>> =
            AtomicIntegerFieldUpdater.newUpdater(AwaitAllDeferreds::class.java, "notCompletedCount")
    }
}
