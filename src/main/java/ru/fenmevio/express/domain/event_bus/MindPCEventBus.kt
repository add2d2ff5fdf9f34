/*
 * Passes MindPCEvent values from posters to observers through a PublishSubject, so observers get
 * only the events posted after they subscribe.
 */
package ru.fenmevio.express.domain.event_bus

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

class MindPCEventBus(
    private var subject: PublishSubject<MindPCEvent> = PublishSubject.create()
) {

    /**
     * BUFFER queues every event for a slow subscriber instead of dropping any.
     */
    fun observeEvent(): Flowable<MindPCEvent> = subject.toFlowable(BackpressureStrategy.BUFFER)

    fun postEvent(event: MindPCEvent) = subject.onNext(event)
}
