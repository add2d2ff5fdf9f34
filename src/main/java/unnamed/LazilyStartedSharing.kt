/*
 * A SharingStarted whose command flow sends START once, at the first positive subscriber count. It
 * never sends STOP, so sharing stays on after that.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

class LazilyStartedSharing : SharingStarted {

    override fun toString(): String = "SharingStarted.Lazily"

    /**
     * Collecting a StateFlow never completes, so this command flow runs until it is cancelled.
     */
    override fun command(stateFlow: StateFlow<Int>): Flow<SharingCommand> =
        LazilyStartedCollect(stateFlow).let { flow { it.invoke(this) } }
}
