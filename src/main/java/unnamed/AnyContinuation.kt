@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.any

// Resumption state of the suspending ReceiveChannel.any
class AnyContinuation<E>(continuation: Continuation<Any?>?) :
  ContinuationImpl(continuation) {
  var savedState: Any? = null

  var result: Any? = null

  var resumeLabel: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    // Stores the resumed value where the re-entered function reads it.
    this@AnyContinuation.result = result.value
    // The sign bit tells the re-entered function that this continuation is resuming a suspended
    // call, not starting a fresh one.
    resumeLabel = resumeLabel or Int.MIN_VALUE
    // Re-enters the suspending function with this continuation; its state is restored from the fields above
    return (ReceiveChannel<E>::any as (ReceiveChannel<E>?, Continuation<Boolean>) -> Any?)(
      null, this@AnyContinuation as Continuation<Boolean>)
  }
}
