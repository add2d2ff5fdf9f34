/*
 * Sends one element and reports the outcome as a ChannelResult instead of throwing.
 */
package unnamed

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

class ChannelSendAction(
  private val channel: SendChannel<Any?>,
  private val element: Any?
) {

  suspend fun run(): ChannelResult<Unit> {
    return try {
      channel.send(element)
      ChannelResult.success(Unit)
    } catch (e: Throwable) {
      ChannelResult.closed(e)
    }
  }
}
