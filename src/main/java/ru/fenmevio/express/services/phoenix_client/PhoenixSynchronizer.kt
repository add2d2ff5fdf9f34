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
    private var eventSubscription: Disposable? = null

    internal val compositeDisposable = CompositeDisposable()

    fun init() {
        // Disposing the previous subscription first lets init run again without stacking duplicate
        // handlers on the same event stream.
        eventSubscription?.dispose()
        eventSubscription = stateEventBus.observeEvents()
            .applyIoSchedulers()
            .subscribe(::handleStateEvent, Timber::e)
    }

    fun setBackgroundCallState(state: BackgroundCallState) {
    }

    /**
     * Only a channel-joined event does anything here; every other event type is ignored.
     */
    private fun handleStateEvent(event: PhoenixStateEvent) {
        if (event is PhoenixStateChannelJoinedEvent) {
            keepAliveConsumers.tryConsume()
        }
    }
}
