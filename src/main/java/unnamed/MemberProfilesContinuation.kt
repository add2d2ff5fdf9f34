/*
 * Holds the suspended state of RoomMembersViewModel.getMemberProfiles. invokeSuspend stores the
 * value it resumes with and calls getMemberProfiles again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.fenmevio.express.ui.screens.voex_group_call.members.RoomMembersViewModel

class MemberProfilesContinuation(
    val viewModel: RoomMembersViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * label and the saved fields keep their values between suspensions. Their meaning is set by
     * getMemberProfiles, which receives this object.
     */
    var label: Int = 0
    var savedFirst: Any? = null
    var savedSecond: Any? = null

    var result: Any? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Flag the state machine as being resumed
        this.label = this.label or Int.MIN_VALUE
        return this.viewModel.getMemberProfiles(null, null, this as Continuation<Any?>)
    }
}
