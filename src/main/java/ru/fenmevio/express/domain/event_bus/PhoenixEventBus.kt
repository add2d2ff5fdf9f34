/*
 * Wraps an untyped EventBus<Any> so callers can observe either all events or only those requested
 * by class.
 */
package ru.fenmevio.express.domain.event_bus

import io.reactivex.Flowable
import ru.fenmevio.express.core_base.utils.EventBus

class PhoenixEventBus {

    val events = EventBus<Any>()

    fun eventsFlowable() = events.observeEvents()

    /**
     * Passes the class token to the shared bus's observeEvents, which yields a Flowable typed as
     * T.
     */
    fun <T> typingFlowable(classType: Class<T>): Flowable<T> {
        return events.observeEvents(classType)
    }
}
