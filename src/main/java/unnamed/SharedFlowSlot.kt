package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.flow.StateFlowKt
import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
import kotlinx.coroutines.suspendCancellableCoroutine

class SharedFlowSlot : AbstractSharedFlowSlot<qw2>() {

    /**
     * null means free. StateFlowKt.a means allocated with no waiter. A continuation means a waiter
     * is parked.
     */
    private val _state = atomic<Any?>(null)

    /**
     * Waits until this slot is resumed.
     */
    suspend fun await(): Unit = suspendCancellableCoroutine sc@ { cont ->
        if (!_state.compareAndSet(StateFlowKt.a, cont)) {
            cont.resume(Unit) // slot no longer holds the empty marker, so no need to wait
        }
    }

    override fun allocateLocked(allocator: qw2): Boolean {
        // Any non-null state, either the marker or a parked continuation, means the slot is in
        // use.
        if (_state.value != null) return false // not free
        _state.value = StateFlowKt.a
        return true // allocated
    }

    override fun freeLocked(allocator: qw2): Array<Continuation<Unit>?> {
        _state.value = null // free now
        return AbstractSharedFlowKt.EMPTY_RESUMES // nothing more to resume
    }
}
