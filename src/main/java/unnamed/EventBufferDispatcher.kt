/*
 * Routes an event-buffer database event to the matching EventBuffer update or delete, keyed by
 * chat and sync id, each in its own coroutine launched on a new IO scope.
 */
package unnamed

import kotlinx.coroutines.launch
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.domain.interactors.message.buffer.EventBuffer
import ru.fenmevio.express.domain.interactors.message.buffer.EventBufferDBEvent

fun dispatchEvent(eventBuffer: EventBuffer,event: EventBufferDBEvent){
    when(event){
        is EventBufferDBEvent.Update ->{
            // The job is not kept, so the caller neither waits nor learns of completion.
            IOScope().launch {
                eventBuffer.update(
                        event.chatId,
                        event.syncId,
                        event.readyToSend
                )
            }
        }
        is EventBufferDBEvent.Delete ->{
            IOScope().launch {
                eventBuffer.delete(
                        event.chatId,
                        event.syncId,
                )
            }
        }
    }
}
