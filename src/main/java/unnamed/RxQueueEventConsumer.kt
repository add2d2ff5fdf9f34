/*
 * Forwards each non-null emitted value to the queue event's observer, if one is set, and drops
 * nulls.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.utils.RxQueue

class RxQueueEventConsumer(val queue: RxQueue, val event: RxQueue.ObservableQueueEvent<Any?>) : Consumer<Any?> {

    override fun accept(value: Any?) {
        if (value != null) {
            event.observer?.onNext(value)
        }
    }
}
