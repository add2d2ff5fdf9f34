/*
 * Passes every element received from the channel through the block and sends the result into the
 * calling producer scope.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

class ChannelForwarder(
  private val channel: ReceiveChannel<Any?>,
  private val block: suspend (Any?) -> Any?
) {

  suspend fun ProducerScope<Any?>.run() {
    // consumeEach cancels the source channel once the loop ends or fails.
    channel.consumeEach { send(block(it)) }
  }
}
