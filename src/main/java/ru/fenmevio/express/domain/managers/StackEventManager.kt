/*
 * Carries stack events from posters to subscribers through one shared PublishSubject.
 * postAddedToStack emits a type-0 event, and stackAddedObservable hands out the type-0 stream.
 */
package ru.fenmevio.express.domain.managers

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

import ru.fenmevio.express.data.model.database_events.stack.StackEvent
import ru.fenmevio.express.data.model.database_events.stack.StackEventListener
import ru.fenmevio.express.data.model.database_events.stack.StackEventProvider

class StackEventManager: StackEventListener, StackEventProvider {

    private val stackEventSubject = PublishSubject.create<StackEvent>()

    override fun postAddedToStack(stackId: Long) {
        // 0 is the "added to stack" event type
        stackEventSubject.onNext(
            StackEvent(
                0,
                stackId
            )
        )
    }

    /**
     * A PublishSubject keeps no history, so subscribers get only events posted after they
     * subscribe. BUFFER queues without bound when a subscriber lags.
     */
    override fun stackAddedObservable(): Flowable<StackEvent> =
        stackEventSubject.toFlowable(BackpressureStrategy.BUFFER).filter { it.eventType == 0 }

    companion object
}
