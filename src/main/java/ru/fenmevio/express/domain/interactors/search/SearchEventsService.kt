/*
 * Runs as an Android service that listens to the search event bus while it is running. Each start
 * replaces any earlier subscription with a new one on IO schedulers, and each event goes to a
 * ServiceEventConsumer. Destroying the service cancels the subscription. The companion functions
 * start it as a foreground service and stop it.
 */
package ru.fenmevio.express.domain.interactors.search

import android.content.Context
import android.content.Intent
import android.os.IBinder

import androidx.core.content.ContextCompat

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.domain.interactors.push_service.ActivityPendingIntentBuilder
import ru.fenmevio.express.services.BaseService

import timber.log.Timber
import unnamed.ServiceEventConsumer

class SearchEventsService : BaseService() {
    @Inject
    lateinit var eventsSearchEventBus: EventsSearchEventBus

    @Inject
    lateinit var pendingIntentBuilder: ActivityPendingIntentBuilder

    private var subscription: Disposable? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("SearchEventsService started")
        // Disposing first means that repeated starts never leave two subscriptions running.
        subscription?.dispose()
        subscription = eventsSearchEventBus.observeEvent()
            .applyIoSchedulers()
            .subscribe(ServiceEventConsumer(this, 0), Timber::e)

        // The system will not recreate the service after killing it, so it must be started again
        // explicitly.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("SearchEventsService destroyed")
        subscription?.dispose()
    }

    override fun setupServiceComponent() {
        // Fills the @Inject fields; eventsSearchEventBus must be set before onStartCommand reads
        // it.
        ExpressApp[this].appComponent.inject(this)
    }

    /**
     * Returning null means the service cannot be bound, only started.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SearchEventsService::class.java)
            ContextCompat.startForegroundService(context, intent)
        }

        fun stop(context: Context) {
            val intent = Intent(context, SearchEventsService::class.java)
            context.stopService(intent)
        }
    }

}
