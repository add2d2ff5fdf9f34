/*
 * On a tick, emits the stored latest value once and clears it. A tick with no new value emits
 * nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

import kotlin.jvm.internal.Ref

class LatestValueEmitter(
    val latest: Ref.ObjectRef<Any?>,
    val collector: FlowCollector<Any?>,
) {
    suspend fun emitLatest(tick: Unit) {
        val element = latest.element ?: return
        latest.element = null
        // NULL.unbox turns the NULL marker back into a real null before emitting.
        collector.emit(NULL.unbox(element))
    }
}
