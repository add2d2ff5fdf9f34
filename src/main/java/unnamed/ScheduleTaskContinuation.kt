/*
 * Continuation for a suspending scheduling function in kotlinx.coroutines.rx2. On resumption it
 * stores the result, flags the label and calls that function again with itself, so execution
 * continues from the step recorded in the label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of the task scheduled by kotlinx.coroutines.rx2.
 */
class ScheduleTaskContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var savedValue: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // marks the call as a resumption
        label = label or Int.MIN_VALUE
        return kotlinx.coroutines.rx2.`access$scheduleTask$task`(null, null, null, this)
    }
}
