/*
 * Resumes ChatsComponentViewModel.openChat after a suspension. It records the resumed value, sets
 * the label's top bit and calls openChat again with null arguments and itself as the continuation.
 */
package unnamed

import ru.fenmevio.express.ui.components.chats.ChatsComponentViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class OpenChatContinuation(
    private val model: ChatsComponentViewModel,
    completion: Continuation<in OpenChatContinuation>?
) : ContinuationImpl(completion as Continuation<Any?>?) {
    var savedState: Any? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return model.openChat(null, null, this)
    }
}
