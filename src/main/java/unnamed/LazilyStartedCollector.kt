/*
 * Gets subscriber counts and forwards one START command to the downstream collector. The flag is
 * shared through a Ref, and no STOP is ever sent.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlin.jvm.internal.Ref

class LazilyStartedCollector(
    val started: Ref.BooleanRef,
    val collector: FlowCollector<SharingCommand>
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        onSubscriberCount(value)
    }

    // Sends START once, as soon as the subscriber count becomes positive.
    suspend fun onSubscriberCount(it : Int) {
        // A count of zero or less sends nothing and leaves the flag unset, so a later positive
        // count can still start sharing.
        if (it <= 0) return
        if (started.element) return
        started.element = true
        collector.emit(SharingCommand.START)
    }
}
