/*
 * Handles one receive from the sampled value channel. A success is stored as the latest value, and
 * a failure cause is rethrown. On a normal close, it cancels the ticker and marks DONE.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.flow.internal.DONE

import kotlin.jvm.internal.Ref

class TickerReceiveHandler(
    val latest: Ref.ObjectRef<Any?>,
    val tickerChannel: ReceiveChannel<Unit>,
) {
    suspend fun handle(result: ChannelResult<Any?>) {
        if (result.isSuccess) {
            latest.element = result.getOrNull()
        } else {
            val cause = result.exceptionOrNull()
            if (cause != null) throw cause
            // The ticker is cancelled before latest becomes DONE, which ends TickerSampledFlow's
            // loop.
            tickerChannel.cancel(ChildCancelledException())
            latest.element = DONE
        }
    }
}
