/*
 * Holds the suspended state of the mentions-sending coroutine in the stack handler, with fields
 * that keep its values between suspensions. When resumed, it stores the incoming result and sets
 * the sign bit of the label to mark a resume. It then calls the handler's send function again,
 * passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.fenmevio.express.domain.handlers.StackHandler

internal class SendMentionsContinuation(
    private val handler: StackHandler,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedState: Any? = null
    var savedEvent: Any? = null
    var savedSender: Any? = null
    var savedMentions: Any? = null
    var savedPayload: Any? = null
    var input: Any? = null
    var stateLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        input = result.value
        // The sign bit tells the state machine that it is being resumed.
        stateLabel = stateLabel or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        val sendMentionsAppEvent =
            StackHandler::sendMentionsAppEvent as (StackHandler, Any?, Any?, Continuation<Any?>) -> Any?
        return sendMentionsAppEvent(handler, null, null, this)
    }
}
