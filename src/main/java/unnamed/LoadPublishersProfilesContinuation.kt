/*
 * Continuation object for the suspending publisher-profile load on the active room view model. It
 * holds the caller's continuation, slots for values kept across suspension, the last resumed
 * result and the resume state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveViewModel

class LoadPublishersProfilesContinuation(
    val viewModel: RoomActiveViewModel,
    continuation: Continuation<*>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    /**
     * The five spill slots are not touched in this class; they are left for the re-entered
     * function.
     */
    var firstSpill: Any? = null

    var secondSpill: Any? = null

    var thirdSpill: Any? = null

    var fourthSpill: Any? = null

    var fifthSpill: Any? = null

    var result: Any? = null

    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // For a failure, the raw stored value is the failure wrapper rather than a thrown
        // exception.
        this.result = result.value
        // Setting the sign bit marks this object as resuming, so the re-entered call can tell it
        // apart from a new caller's continuation.
        label = label or Int.MIN_VALUE
        // Re-enters the suspend function, passing this continuation explicitly.
        return (RoomActiveViewModel::loadNewPublishersProfiles as (RoomActiveViewModel, Any?, Any?, Continuation<Any?>) -> Any?)(
            viewModel, null, null, this
        )
    }
}
