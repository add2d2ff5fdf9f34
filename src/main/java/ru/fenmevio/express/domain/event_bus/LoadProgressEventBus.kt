/*
 * Carries load progress events on the shared EventBus with DROP backpressure, so events a slow
 * subscriber cannot take are discarded.
 */
package ru.fenmevio.express.domain.event_bus

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

import java.util.concurrent.TimeUnit

import ru.fenmevio.express.core_base.utils.EventBus

class LoadProgressEventBus : EventBus<LoadProgressEvent>(
    defaultStrategy = BackpressureStrategy.DROP
) {
    /**
     * Debounce keeps an event only if no newer one follows within 10 ms, so a burst of progress
     * updates collapses to its last value.
     */
    override fun modifyFlowable(flowable: Flowable<LoadProgressEvent>): Flowable<LoadProgressEvent> =
        flowable.debounce(10, TimeUnit.MILLISECONDS)

    companion object
}
