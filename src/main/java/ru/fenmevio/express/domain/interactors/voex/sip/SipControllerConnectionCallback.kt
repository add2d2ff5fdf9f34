/*
 * Connection callback that forwards a socket disconnect to the SIP controller as
 * SocketDisconnectedMsg; the coroutine scope is only passed on to ConnectionCallback.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import kotlinx.coroutines.CoroutineScope

import ru.fenmevio.express.core_network.ConnectionCallback

class SipControllerConnectionCallback(private val controller: SipController, scope: CoroutineScope) :
    ConnectionCallback(scope) {
    override suspend fun onDisconnected() {
        controller.accept(SocketDisconnectedMsg)
    }
}
