/*
 * Wraps a PublishSubject so that producers post peer-connection events and subscribers receive
 * them as a Flowable.
 */
package ru.fenmevio.express.domain.event_bus

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

class VinteoPCEventBus(
    private var subject: PublishSubject<VinteoPCEvent> = PublishSubject.create()
) {

    /**
     * Subscribers get only events posted after they subscribe, and BUFFER holds undelivered events
     * in an unbounded queue.
     */
    fun observeEvent(): Flowable<VinteoPCEvent> = subject.toFlowable(BackpressureStrategy.BUFFER)

    fun postEvent(event: VinteoPCEvent): Unit = subject.onNext(event)

}
