/*
 * Each sync call passes SignalingIncomingPushMgs to sipController.accept and then calls
 * phoenixClientsManager.init(), always in that order.
 */
package ru.fenmevio.express.domain.interactors.push_service

import ru.fenmevio.express.domain.interactors.voex.sip.SignalingIncomingPushMgs
import ru.fenmevio.express.domain.interactors.voex.sip.SipController
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager

class SyncSipInteractor(
    private val phoenixClientsManager: PhoenixClientsManager,
    private val sipController: SipController,
) {

    fun sync() {
        sipController.accept(SignalingIncomingPushMgs)
        phoenixClientsManager.init()
    }
}
