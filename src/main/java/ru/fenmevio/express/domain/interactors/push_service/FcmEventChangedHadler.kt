/*
 * On an event-changed push, starts the Phoenix client with a full messaging sync unless the client
 * is already connected and up to date.
 */
package ru.fenmevio.express.domain.interactors.push_service

import ru.fenmevio.express.services.phoenix_client.ConnectionState
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumer
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers

class FcmEventChangedHadler(
        private val phoenixClientsManager: PhoenixClientsManager,
        private val phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers
) {

    fun handleEventChanged() {
        val isClientUpToDate = phoenixClientsManager.client?.state?.connectionState == ConnectionState.UPDATED
        if (!isClientUpToDate) {
            // A null client or state counts as not up to date, and the sync consumer is registered
            // before init is called.
            phoenixKeepAliveConsumers.addConsumer(PhoenixKeepAliveConsumer.FULL_MESSAGING_SYNC)
            phoenixClientsManager.init()
        }
    }

}
