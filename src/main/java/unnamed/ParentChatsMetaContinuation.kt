package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper

class ParentChatsMetaContinuation(
    val mapper: ChatDbToVoMapper,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        // The sign bit tells the suspend function that it is being resumed
        label = label or Int.Companion.MIN_VALUE
        // The argument is null on resume because the function restores its progress from this
        // continuation's label.
        return mapper.getParentChatsMeta(null, this)
    }
}
