/*
 * Holds the suspended state of the searcher's getNextSearchChats in slots `L$0` to `L$4`, and
 * resumes by calling that function again with itself as the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.fenmevio.express.domain.interactors.search.ServerEventsSearcher

/**
 * ContinuationImpl and Result.value are internal to the Kotlin standard library.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class SearchChatsContinuation(private val searcher: ServerEventsSearcher, completion: Continuation<*>) :
    ContinuationImpl(completion as Continuation<Any?>) {
    var `L$0`: Any? = null

    var label = 0

    var `L$1`: Any? = null

    var `L$2`: Any? = null

    var `L$3`: Any? = null

    var `L$4`: Any? = null

    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the top bit and keeps the step in the lower bits, so label 2 becomes 0x80000002.
        this.label = label or Integer.MIN_VALUE
        return searcher.getNextSearchChats(this)
    }

}
