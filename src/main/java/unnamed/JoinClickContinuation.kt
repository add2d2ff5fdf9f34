/*
 * Holds the suspended state of JoinViewModel.handleJoinClick. The saved fields keep values across
 * a suspension, and resuming re-enters that function with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.fenmevio.express.ui.screens.join.JoinViewModel

// Continuation of JoinViewModel.handleJoinClick: stores the resume result and re-enters the call.
class JoinClickContinuation(
    @JvmField
    val viewModel: JoinViewModel,
    param: Continuation<Any?>?
) :
    ContinuationImpl(param) {
    @JvmField
    var savedFirst: Any? = null

    @JvmField
    var savedSecond: Any? = null

    @JvmField
    var savedThird: Any? = null

    @JvmField
    var savedFourth: Any? = null

    @JvmField
    var result: Any? = null
    @JvmField
    var resumeLabel = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this as a resume, so handleJoinClick continues from its
        // stored label instead of starting a new call. Its other argument is passed as null.
        resumeLabel = resumeLabel or Integer.MIN_VALUE
        return JoinViewModel.`access$handleJoinClick`(viewModel, null, this)
    }
}
