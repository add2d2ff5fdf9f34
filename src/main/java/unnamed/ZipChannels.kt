/*
 * Pairs values from two channels in arrival order and sends each transformed pair out of the
 * producer, finishing when the right channel closes.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

suspend fun <T1, T2, R> ProducerScope<R>.zipChannels(
    leftChannel: ReceiveChannel<T1>,
    rightChannel: ReceiveChannel<T2>,
    transform: (T2, T1) -> R,
) {
    val leftIterator = leftChannel.iterator()
    // consume cancels the right channel once the loop ends or fails; the left channel is only
    // iterated here, not consumed.
    rightChannel.consume {
        val rightIterator = rightChannel.iterator()
        while (rightIterator.hasNext()) {
            val rightValue = rightIterator.next()
            // Values from the right channel without a left counterpart are skipped
            if (leftIterator.hasNext()) {
                // transform receives the right value first, so right "a" paired with left 1 gives
                // transform("a", 1).
                send(
                    transform(
                        rightValue,
                        leftIterator.next()
                    )
                )
            }
        }
    }
}
