@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.minWith

// Resumption state of the suspending ReceiveChannel.minWith
class MinWithContinuation<E>(continuation: Continuation<Any?>?) :
  ContinuationImpl(continuation) {
  /**
   * These four slots keep the function's locals across a suspension.
   */
  var savedFirst: Any? = null

  var savedSecond: Any? = null

  var savedThird: Any? = null

  var savedFourth: Any? = null

  var result: Any? = null

  var resumeLabel: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this@MinWithContinuation.result = result.value
    // The sign bit marks a resumption, so the re-entered function restores from these fields
    // instead of starting over.
    resumeLabel = resumeLabel or Int.MIN_VALUE
    // Re-enters the suspending function with this continuation; its state is restored from the fields above
    return (ReceiveChannel<E>::minWith as (ReceiveChannel<E>?, Comparator<in E>?, Continuation<E?>) -> Any?)(
      null, null, this@MinWithContinuation as Continuation<E?>)
  }
}
