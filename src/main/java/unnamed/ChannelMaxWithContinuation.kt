/*
 * Holds the suspended state of a channel maxWith call: the value it resumes with, the resume label
 * and four saved locals in L$0 to L$3. When resumed, it calls maxWith again with itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.channels.maxWith

class ChannelMaxWithContinuation<E>(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Any? = null
    var `L$3`: Any? = null
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        // The sign bit tells the suspend function that it is being resumed
        label = label or Int.Companion.MIN_VALUE
        return maxWith(null, null, this as Continuation<Any?>)
    }
}
