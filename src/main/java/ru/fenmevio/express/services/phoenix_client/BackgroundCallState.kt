/*
 * Call states with one case, an incoming personal call identified by its chat and offer sync id.
 */
package ru.fenmevio.express.services.phoenix_client

sealed class BackgroundCallState {
    data class IncomingPersonal(
        val chatId: String,
        val callOfferSyncId: String
    ) : BackgroundCallState()
}
