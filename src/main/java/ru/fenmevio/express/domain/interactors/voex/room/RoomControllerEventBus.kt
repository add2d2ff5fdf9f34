/*
 * Holds the latest room controller state and replays it to each new subscriber through a
 * BehaviorSubject.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject

class RoomControllerEventBus {

    private val stateSubject = BehaviorSubject.create<StateChangedMsg>()

    /**
     * Null until stateChanged has been called at least once.
     */
    fun lastState(): StateChangedMsg? {
        return stateSubject.value
    }

    fun observeState(): Flowable<StateChangedMsg> {
        return stateSubject.toFlowable(BackpressureStrategy.BUFFER)
    }

    fun stateChanged(state: StateChangedMsg) {
        stateSubject.onNext(state)
    }
}
