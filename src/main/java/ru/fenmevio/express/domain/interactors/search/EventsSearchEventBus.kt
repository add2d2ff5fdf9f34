/*
 * Passes search results from the code that posts them to every subscriber through one subject;
 * with the default BehaviorSubject, a new subscriber first gets the latest posted result.
 */
package ru.fenmevio.express.domain.interactors.search

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class EventsSearchEventBus(private var subject: Subject<SearchEventsInteractor.LastResult> = BehaviorSubject.create()) {

    fun observeEvent(): Flowable<SearchEventsInteractor.LastResult> {
        // BUFFER queues every result for a slow subscriber instead of dropping results.
        return subject.toFlowable(BackpressureStrategy.BUFFER)
    }

    fun postEvent(result: SearchEventsInteractor.LastResult) {
        subject.onNext(result)
    }
}
