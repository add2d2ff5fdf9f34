/*
 * Supplies an RxJava Flowable stream of stack events to subscribers.
 */
package ru.fenmevio.express.data.model.database_events.stack

import io.reactivex.Flowable

interface StackEventProvider {

    fun stackAddedObservable(): Flowable<StackEvent>
}
