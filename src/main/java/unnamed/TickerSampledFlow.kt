/*
 * Runs the upstream flow in a conflated producer beside a fixed-period ticker, then loops on
 * select over both. Received values update the shared latest holder through TickerReceiveHandler,
 * and ticks emit it through LatestValueEmitter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.fixedPeriodTicker
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.selects.select

import kotlin.jvm.internal.Ref

// Emits the most recent upstream value on every tick of a fixed-period timer.
class TickerSampledFlow(
    val periodMillis: Long,
    val sourceFlow: Flow<Any?>,
) {
    suspend operator fun invoke(scope: CoroutineScope, collector: FlowCollector<Any?>) {
        // CONFLATED keeps only the newest unread value, so the producer never suspends and values
        // between receives are skipped.
        val valueChannel = scope.produce<Any?>(capacity = Channel.CONFLATED) { FlowProducerLambda(sourceFlow)(this) }
        // null means nothing is pending, NULL boxes a real null, and DONE stops the loop.
        val latest = Ref.ObjectRef<Any?>()
        val tickerChannel = scope.fixedPeriodTicker(periodMillis)
        while (latest.element !== DONE) {
            select {
                valueChannel.onReceiveCatching {
                    TickerReceiveHandler(latest, tickerChannel).handle(it)
                }
                tickerChannel.onReceive {
                    LatestValueEmitter(latest, collector).emitLatest(it)
                }
            }
        }
    }
}
