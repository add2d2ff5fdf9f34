/*
 * Subscribes to the Phoenix state event bus and routes each event it receives: a channel-joined
 * event releases the keep-alive consumers, and any other event is handed, with this instance, to a
 * dispatching consumer. No event is handled until init has run. Calling init again replaces the
 * earlier subscription rather than adding a second one.
 */
package ru.fenmevio.express.services.phoenix_client

import android.annotation.SuppressLint

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.data.database.dao.FcmMessagesDao
import ru.fenmevio.express.domain.event_bus.PhoenixStateEventBus
import ru.fenmevio.express.domain.interactors.auth.CheckTokenInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer
import ru.fenmevio.express.workers.WorkersManager

import timber.log.Timber
import unnamed.DispatchingConsumer3

@SuppressLint("CheckResult")
class PhoenixSynchronizer(
    private val stateEventBus: PhoenixStateEventBus,
    private val keepAliveConsumers: PhoenixKeepAliveConsumers,
    internal val foregroundSynchronizer: ForegroundSynchronizer,
    internal val fcmMessagesDao: FcmMessagesDao,
    internal val workersManager: WorkersManager,
    internal val phonebookSynchronizer: PhonebookV4Synchronizer,
    internal val checkTokenInteractor: CheckTokenInteractor
) {
    /**
     * Holds the one live bus subscription; it stays null until init runs.
     */
    private var eventSubscription: Disposable? = null

    internal val compositeDisposable = CompositeDisposable()

    fun init() {
        // Disposing first stops repeated init calls from leaving two subscriptions that would each
        // handle every event.
        eventSubscription?.dispose()
        eventSubscription = stateEventBus.observeEvents()
            .applyIoSchedulers()
            .subscribe(::handleStateEvent, Timber::e)
    }

    fun setBackgroundCallState(state: BackgroundCallState) {
    }

    /**
     * A channel-joined event lets the keep-alive consumers go; any other state event goes to the foreground's
     * handling (an opened socket syncs, a refused one checks the token).
     */
    private fun handleStateEvent(event: PhoenixStateEvent) {
        if (event is PhoenixStateChannelJoinedEvent) {
            keepAliveConsumers.tryConsume()
        } else {
            DispatchingConsumer3(this, 2).accept(event)
        }
    }
}
