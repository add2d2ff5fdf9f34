/*
 * Builds the body of the Lazily start command flow by collecting the subscriber-count state flow
 * through a LazilyStartedCollector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.internal.Ref

class LazilyStartedCollect(val stateFlow: StateFlow<Int>) {

    suspend operator fun invoke(collector: FlowCollector<SharingCommand>) {
        // A new flag per collection, so every collector of the command flow can send its own
        // START.
        val started = Ref.BooleanRef()

        stateFlow.collect(LazilyStartedCollector(started, collector))
    }
}
