/*
 * Wraps a continuation so it runs under a given coroutine context, forwarding results and debugger
 * stack-frame links to the wrapped delegate.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class ContinuationWrapper<T>(
    delegate: Continuation<T>, override val context: CoroutineContext
) : Continuation<T>, CoroutineStackFrame {
    val delegate: Continuation<T> = delegate
    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    /**
     * Gives no stack element of its own, so this frame adds nothing to debug traces.
     */
    override fun getStackTraceElement(): StackTraceElement? = null

    override fun resumeWith(result: Result<T>) {
        delegate.resumeWith(result)
    }
}
