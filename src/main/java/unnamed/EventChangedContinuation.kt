/*
 * Holds the saved local values and label for EventChangedInteractor.handleThreadStarted. When it
 * is resumed, it stores the result and calls that function again, passing itself as the
 * continuation. The file-level suppressions allow it to reach the internal ContinuationImpl and to
 * make the unchecked cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor

class EventChangedContinuation(
    val interactor: EventChangedInteractor,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    // Values kept across suspension points
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var flag: Boolean = false
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of the label before re-entering the suspend function
        label = label or Int.MIN_VALUE
        // The other arguments are always null and false here; the returned value may be
        // COROUTINE_SUSPENDED if the function suspends again.
        return (EventChangedInteractor::handleThreadStarted as (EventChangedInteractor, Any?, Boolean, Continuation<Any?>) -> Any?)(interactor, null, false, this)
    }
}
