/*
 * Forwards subscribe and unsubscribe requests for a chat's event meta changes to
 * PhoenixEventSender, wrapping the sync ids in an EventMetaSubscribeRequest. Empty id lists send
 * nothing, and any failure is logged rather than rethrown.
 */
package ru.fenmevio.express.domain.interactors.event

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.data.model.websocket.requests.EventMetaSubscribeRequest
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

import timber.log.Timber

class SubscribeEventMetaInteractor(private val phoenixEventSender: PhoenixEventSender) {

    suspend fun subscribeEventMetaChanges(chatId: String, syncIds: List<String>) {
        if (syncIds.isEmpty()) return
        try {
            phoenixEventSender.subscribeEventMetaChanges(chatId, EventMetaSubscribeRequest(syncIds)).await()
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    fun unsubscribeEventMetaChanges(chatId: String, syncIds: List<String>) {
        if (syncIds.isEmpty()) return
        // The caller returns before the request is sent, so nothing here orders this unsubscribe
        // against a later subscribe for the same chat.
        IOScope().launch {
            try {
                phoenixEventSender.unsubscribeEventMetaChanges(chatId, EventMetaSubscribeRequest(syncIds)).await()
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }
}
