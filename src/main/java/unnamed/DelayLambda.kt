/*
 * Implements a two-argument suspend lambda whose only work is waiting delayMillis, as a
 * label-driven state machine. invoke and create each build a fresh instance with the same delay.
 * invokeSuspend starts at label 0 and is resumed at label 1 once delay finishes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.delay

@Suppress("UNCHECKED_CAST")
class DelayLambda(private val delayMillis: Long, completion: Continuation<Any?>?): SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DelayLambda(delayMillis, completion as Continuation<Any?>) as Continuation<Unit>
    /**
     * The first argument is ignored; the body starts from a success Unit result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? = DelayLambda(delayMillis, completion as Continuation<Any?>).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // The label is advanced before the call so a later resume goes to branch 1.
                label = 1
                // delay runs with this lambda as its continuation
                val delayCall: suspend (Long) -> Unit = ::delay
                if ((delayCall as (Long, Continuation<Any?>) -> Any?)(delayMillis, this) === suspended) {
                    // If delay finishes without suspending, control falls through to return Unit.
                    return suspended
                }
            }
            1 -> {
                result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
            }
        }

        return Unit
    }
}
