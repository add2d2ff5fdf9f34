/*
 * Resumes a suspended fixedDelayTicker call by storing the incoming result and calling
 * fixedDelayTicker again with this object, whose fields carry the saved values between
 * suspensions.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.channels.fixedDelayTicker

/**
 * Continuation of the suspending fixedDelayTicker call.
 */
class FixedDelayTickerContinuation(
        completion: Continuation<Any?>?
) : ContinuationImpl(
        completion
) {
        var savedTime: Long = 0
        var savedState: Any? = null
        var label = 0
        var result: Any? = null
        override fun invokeSuspend(`$result`: Result<Any?>): Any? {
                this.result = `$result`
                // OR with Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are
                // kept.
                label = label or Integer.MIN_VALUE
                return fixedDelayTicker(0,0,null, this)
        }
}
