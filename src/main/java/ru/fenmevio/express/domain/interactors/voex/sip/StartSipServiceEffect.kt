/*
 * Callable effect that starts SipService using the controller's context; it takes nothing from the
 * triggering command.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import java.util.concurrent.Callable

import ru.fenmevio.express.services.voex.SipService

class StartSipServiceEffect(private val controller: SipController) : Callable<Unit> {
    override fun call() {
        SipService.start(controller.context)
    }
}
