/*
 * Broadcasts a payload-free sync signal: needProceed pushes the event into a BehaviorSubject, and
 * observeSync exposes it as a buffered Flowable, replaying the latest signal to new subscribers.
 */
package ru.fenmevio.express.domain.managers

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject

class PhonebookSyncManager : PhonebookSyncProvider {
    private val syncSubject: BehaviorSubject<PhonebookSyncEvent> = BehaviorSubject.create()

    fun needProceed() {
        syncSubject.onNext(PhonebookSyncEvent)
    }

    override fun observeSync(): Flowable<PhonebookSyncEvent> {
        return syncSubject.toFlowable(BackpressureStrategy.BUFFER)
            .map { it }
    }

    object PhonebookSyncEvent
}
