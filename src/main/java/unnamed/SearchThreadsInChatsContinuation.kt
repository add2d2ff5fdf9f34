// Coroutine internals of the standard library are used directly here
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.fenmevio.express.domain.interactors.search.ThreadsSearcher

/**
 * Continuation that resumes ThreadsSearcher.searchThreadsInChats after it suspends.
 */
class SearchThreadsInChatsContinuation(
    @JvmField val searcher: ThreadsSearcher,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    @JvmField
    var savedState: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw outcome, including a failure, for the search to read when it resumes.
        this.result = result.value
        // Sets the top bit of label and keeps its lower bits, then re-enters the search with this
        // continuation.
        label = (label or 0x80000000.toInt())
        return ThreadsSearcher.`_access$searchThreadsInChats`(searcher, null, null, this)
    }
}
