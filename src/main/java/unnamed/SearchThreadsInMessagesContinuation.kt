/*
 * Continuation for ThreadsSearcher's searchThreadsInMessages. The spill fields and state keep the
 * search's progress across suspensions. Each resume stores the result and calls the search again
 * with this object so the search can carry on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.fenmevio.express.domain.interactors.search.ThreadsSearcher

class SearchThreadsInMessagesContinuation(
  val searcher: ThreadsSearcher,
  continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
  var spill1: Any? = null
  var spill2: Any? = null
  var spill3: Any? = null
  var spill4: Any? = null
  var spill5: Any? = null
  var spill6: Any? = null
  var spill7: Any? = null
  var result: Any? = null
  var state: Int = 0

  // Stores the resumed result and re-enters the suspended search.
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // Sets the highest bit of state and leaves the lower bits as they were.
    state = state or Int.MIN_VALUE
    return ThreadsSearcher.`_access$searchThreadsInMessages`(searcher, null, null, null, this)
  }
}
