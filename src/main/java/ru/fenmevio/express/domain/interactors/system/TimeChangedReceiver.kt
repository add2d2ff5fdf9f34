/*
 * Listens for system time, date and timezone change broadcasts and answers each by stopping the
 * stealth mode interactor and then subscribing to its burnAll operation through applyIoSchedulers,
 * with errors logged through Timber. The interactor is injected from the application component
 * when a matching broadcast arrives. The Disposable from the last burn is kept on this instance so
 * that a second broadcast does not start an overlapping one.
 */
package ru.fenmevio.express.domain.interactors.system

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlin.properties.Delegates

import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor

import timber.log.Timber

import unnamed.EmptyAction
import unnamed.ErrorLoggerConsumer

class TimeChangedReceiver : BroadcastReceiver() {

    /**
     * Delegates.notNull makes any read of stealthModeInteractor before injection throw
     * IllegalStateException rather than return null.
     */
    private val stealthModeInteractorDelegate = Delegates.notNull<StealthModeInteractor>()

    @set:Inject
    var stealthModeInteractor by stealthModeInteractorDelegate

    private var subscription: Disposable? = null

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action falls through and does nothing.
        when (intent.action) {
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_DATE_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED -> {
                // Injection must happen before the interactor is read below, because the receiver
                // is created with no constructor arguments.
                ExpressApp.get(context).appComponent.inject(this)
                // A burn triggered by an earlier broadcast is still running
                if (subscription?.isDisposed == false) return
                stealthModeInteractor.stop()
                subscription = stealthModeInteractor.burnAll()
                    .applyIoSchedulers()
                    .subscribe(EmptyAction.INSTANCE, ErrorLoggerConsumer(Timber, 1))
            }
        }
    }
}
