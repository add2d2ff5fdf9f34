/*
 * Wraps a PublishSubject of SipPCEvent so producers post events and consumers observe them as a
 * Flowable.
 */
package ru.fenmevio.express.domain.event_bus

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

class SipPCEventBus(private var subject: PublishSubject<SipPCEvent> = PublishSubject.create()) {

    fun observeEvent(): Flowable<SipPCEvent> {

        // Uses BUFFER so a slow subscriber queues events instead of dropping them.
        return subject.toFlowable(BackpressureStrategy.BUFFER)
    }

    fun postEvent(event: SipPCEvent) {
        subject.onNext(event)
    }
}
