/*
 * Holds continuation state for a suspended ChatsComponentViewModel.openContactChat call. Two
 * spilled slots keep values across the suspension, result stores the last resumed value, and label
 * tracks progress. On resumption it marks the label and calls openContactChat again with itself,
 * passing null for the other three arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.fenmevio.express.ui.components.chats.ChatsComponentViewModel

class OpenContactChatContinuation(
    @JvmField val model: ChatsComponentViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    @JvmField
    var firstSpilled: Any? = null

    @JvmField
    var secondSpilled: Any? = null

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks this call as a resumption, so openContactChat continues from the
        // saved label rather than starting again.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters openContactChat with this continuation so it resumes from the saved state
        val openContactChat = model::openContactChat as (Any?, Any?, Any?, Continuation<Any?>) -> Any?
        return openContactChat(null, null, null, this)
    }
}
