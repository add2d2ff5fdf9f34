/*
 * Republishes the events of whatever lifecycle it observes onto an RxJava event bus and tracks a
 * foreground flag. Each annotated callback funnels into recordLifecycleEvent, which updates the
 * flag and then posts the event. The onApp methods expose streams filtered to a single event type.
 */
package ru.fenmevio.express.core_presentation.domain

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Flowable
import ru.fenmevio.express.core_base.utils.EventBus

class AppLifecycleEventBus : EventBus<Lifecycle.Event>(), LifecycleObserver {

    /**
     * True between ON_START and ON_STOP; it starts false, so it reads false until the first
     * ON_START is recorded.
     */
    var isForeground = false
        private set

    fun recordLifecycleEvent(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                isForeground = true
            }
            Lifecycle.Event.ON_STOP -> {
                isForeground = false
            }
            else -> {}
        }
        // The flag is updated before posting, so a subscriber reacting to ON_START already sees
        // isForeground as true.
        postEvent(event)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    internal fun onCreate() {
        recordLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    internal fun onStart() {
        recordLifecycleEvent(Lifecycle.Event.ON_START)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    internal fun onResume() {
        recordLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun onPause() {
        recordLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun onStop() {
        recordLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    internal fun onDestroy() {
        recordLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Each builds a new filtered stream over observeEvents, for example onAppStop passes only
     * ON_STOP.
     */
    fun onAppCreate(): Flowable<Lifecycle.Event> = observeEvents().filter { it == Lifecycle.Event.ON_CREATE }
    fun onAppStart(): Flowable<Lifecycle.Event> = observeEvents().filter { it == Lifecycle.Event.ON_START }
    fun onAppResume(): Flowable<Lifecycle.Event> = observeEvents().filter { it == Lifecycle.Event.ON_RESUME }
    fun onAppPause(): Flowable<Lifecycle.Event> = observeEvents().filter { it == Lifecycle.Event.ON_PAUSE }
    fun onAppStop(): Flowable<Lifecycle.Event> = observeEvents().filter { it == Lifecycle.Event.ON_STOP }
    fun onAppDestroy(): Flowable<Lifecycle.Event> = observeEvents().filter { it == Lifecycle.Event.ON_DESTROY }
}
