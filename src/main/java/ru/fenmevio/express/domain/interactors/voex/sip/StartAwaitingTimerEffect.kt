/*
 * Callable effect that restarts a 120-second awaiting timer. When the timer fires,
 * AwaitingTimerMapper maps it, and the result is fed into the controller's program as an event.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import io.reactivex.Observable

import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

import unnamed.AwaitingTimerMapper

class StartAwaitingTimerEffect(private val controller: SipController, private val cmd: StartAwaitingTimerCmd): Callable<Unit> {
    override fun call() {

        // The previous timer is disposed first, so repeated starts leave only one pending timer
        // instead of several firing.
        controller.awaitingTimerDisposable?.dispose()

        // The returned disposable is kept on the controller so the next start can cancel it.
        controller.awaitingTimerDisposable = controller.program.addEventObservable(
            Observable.timer(120L,
                TimeUnit.SECONDS
            )
                .map(AwaitingTimerMapper(cmd))
        )
    }
}
