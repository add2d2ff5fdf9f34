/*
 * Runs queued Rx jobs, keyed by id, while the device is connected, and retries failed jobs before
 * reporting the result to an optional observer. A two-second polling timer starts when a job is
 * added or the connection returns, and stops on disconnect. On each tick it subscribes every
 * queued event that has no entry in disposables. The subscription's callbacks then call
 * completeEvent or handleError, which clear that entry and either drop the event or leave it for a
 * later tick.
 */
package ru.fenmevio.express.utils

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import timber.log.Timber

open class RxQueue(
    internal val connectionInteractor: ConnectionInteractor
) {
    private var queueDisposable: Disposable? = null
    /**
     * Insertion order sets the order in which events are started on each tick. Adding under an id
     * that is already present replaces the event but keeps its place.
     */
    internal val events = Collections.synchronizedMap(LinkedHashMap<String, QueueEvent>())
    /**
     * An entry here marks the event with that id as running, so the tick loop skips it. Removing
     * the entry lets a later tick subscribe again.
     */
    private val disposables = ConcurrentHashMap<String, Disposable>()

    init {
        connectionInteractor.addCallback(object : ConnectionCallback(IOScope()) {
            override suspend fun onDisconnected() {
                queueDisposable?.dispose()
                queueDisposable = null
            }

            override suspend fun onConnected() {
                startQueueTimer()
            }
        })
    }

    interface QueueEvent {
        val id: String
        var retryCount: Int
    }

    data class ObservableQueueEvent<T>(
        override val id: String,
        override var retryCount: Int,
        val eventObservable: Observable<T>,
        val observer: Observer<T>?
    ) : QueueEvent

    data class CompletableQueueEvent(
        override val id: String,
        override var retryCount: Int,
        val eventCompletable: Completable,
        val observer: CompletableObserver?
    ) : QueueEvent

    fun isQueueNotEmpty() = events.isNotEmpty() || disposables.isNotEmpty()

    /**
     * Disposes any running subscription before forgetting the event, so its callbacks stop, and
     * the observer is not told.
     */
    fun removeFromQueue(id: String) {
        disposables[id]?.dispose()
        disposables.remove(id)
        events.remove(id)
    }

    fun <T> addToQueue(id: String, observable: Observable<T>, observer: Observer<T>? = null) {
        val queueEvent = ObservableQueueEvent(id, 0, observable, observer)
        events[queueEvent.id] = queueEvent
        startQueueTimer()
    }

    fun addToQueue(id: String, completable: Completable, subscriber: CompletableObserver? = null) {
        val queueEvent = CompletableQueueEvent(id, 0, completable, subscriber)
        events[queueEvent.id] = queueEvent
        startQueueTimer()
    }

    /**
     * Removing the in-flight marker lets a later tick resubscribe a kept event. With retryCount
     * starting at 0, the first two failures raise it to 1 and 2, and the third failure drops the
     * event and passes the error to its observer, giving three attempts in all.
     */
    internal fun handleError(e: Throwable, event: QueueEvent) {
        Timber.e(e, "onError. event: %s", event)

        disposables.remove(event.id)
        if (event.retryCount >= 2) {
            events.remove(event.id)
            if (event is CompletableQueueEvent) {
                event.observer?.onError(e)
            } else if (event is ObservableQueueEvent<*>) {
                event.observer?.onError(e)
            }
        } else {
            event.retryCount++
        }
    }

    internal fun completeEvent(event: QueueEvent) {
        events.remove(event.id)
        disposables.remove(event.id)
        if (event is CompletableQueueEvent) {
            event.observer?.onComplete()
        } else if (event is ObservableQueueEvent<*>) {
            event.observer?.onComplete()
        }
    }

    private fun startQueueTimer() {
        // Only one timer runs at a time. A timer that ended through its timeout error reads as
        // disposed and is replaced here.
        if (queueDisposable != null && !queueDisposable!!.isDisposed) {
            return
        }

        // Ticks at once and then every two seconds, dropping ticks while offline. If no tick
        // passes the filter for fifteen seconds, the timeout ends the timer with an error that is
        // only logged.
        queueDisposable = Observable.interval(0, 2, TimeUnit.SECONDS)
            .filter { connectionInteractor.isConnected() }
            .timeout(15, TimeUnit.SECONDS)
            .applyIoSchedulers()
            .subscribe({
                if (events.isNotEmpty()) {
                    // Iterating a synchronized map needs its lock held by hand, so callbacks on
                    // other threads wait here before removing entries.
                    synchronized(events) { events.forEach {
                        if (disposables[it.key] == null) {
                            val event = events[it.key]!!
                            if (event is CompletableQueueEvent) {
                                disposables[event.id] = event.eventCompletable
                                    .timeout(5, TimeUnit.SECONDS)
                                    .applyIoSchedulers()
                                    .subscribe({
                                        completeEvent(event)
                                    }, { throwable ->
                                        handleError(throwable, event)
                                    })
                            } else if (event is ObservableQueueEvent<*>) {
                                // The star-projected event can't be subscribed with a typed
                                // consumer, so both sides are cast to Any.
                                @Suppress("UNCHECKED_CAST") val observable =
                                    event.eventObservable as Observable<Any>
                                @Suppress("UNCHECKED_CAST") val observer =
                                    event.observer as Observer<Any>?
                                disposables[event.id] = observable
                                    .timeout(5, TimeUnit.SECONDS)
                                    .applyIoSchedulers()
                                    .subscribe({ o ->
                                        observer?.onNext(o)
                                        // The event is completed by its first item, or by the
                                        // source's own completion if it emits none.
                                        completeEvent(event)
                                    }, { throwable ->
                                        handleError(throwable, event)
                                    }, {
                                        // Skips a second completion if a first item already
                                        // completed the event or another event now sits under the
                                        // same id.
                                        if (events[event.id] === event) completeEvent(event)
                                    })
                            }
                        }
                    } }
                }
            }, { t ->
                Timber.e(t)
            })
    }
}
