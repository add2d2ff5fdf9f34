/*
 * Relays RoomPCEvent values through a PublishSubject, exposing them as a buffered Flowable to any
 * number of observers.
 */
package ru.fenmevio.express.domain.event_bus

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

class RoomPCEventBus(private var subject: PublishSubject<RoomPCEvent> = PublishSubject.create()) {

    fun observeEvent(): Flowable<RoomPCEvent> {

        // Subscribers only get events posted after they subscribe; BUFFER queues events when a
        // slow consumer falls behind.
        return subject.toFlowable(BackpressureStrategy.BUFFER)
    }

    fun postEvent(event: RoomPCEvent) {
        subject.onNext(event)
    }
}
