/*
 * Sends thread subscribe, join, leave and unsubscribe events through PhoenixEventSender, each
 * wrapping the thread id in a ThreadSubscribeRequest. Whether to send anything is decided from
 * ChatsDao. Only threads that the DAO reports as unsubscribed are acted on, and the parent chat's
 * type picks the event: subscribe for "group_chat", join otherwise. Error handling differs by
 * method: join and leave log and swallow failures, while subscribe and unsubscribe let them reach
 * the caller.
 */
package ru.fenmevio.express.domain.interactors.threads

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.rx2.awaitSingleOrNull

import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.websocket.requests.ThreadSubscribeRequest
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

import timber.log.Timber

class SubscribeThreadInteractor(
    private val chatsDao: ChatsDao,
    private val phoenixEventSender: PhoenixEventSender,
) {

    // Returns true only when a subscribe or join request has been sent for the thread
    suspend fun openThreadChannelIfPossible(
        chatId: String,
    ): Boolean {
        // Any failure from the DAO or the subscribe send becomes false. A failed join still yields
        // true, because sendJoinThreadRequest logs its own errors and does not rethrow them.
        return try {
            val isUnsubscribedThread = chatsDao.isItUnsubscribedThread(chatId)
            if (isUnsubscribedThread) {
                val parentChatMeta = chatsDao.getParentChatMeta(chatId).awaitSingleOrNull()
                val parentChatId = parentChatMeta?.chatId

                // No request is sent when the parent meta is missing, has no chat id, or is
                // flagged as left.
                if (parentChatMeta != null && parentChatId != null && !parentChatMeta.left) {
                    val parentChatType = chatsDao.getChatType(parentChatId).awaitSingle()
                    if (parentChatType == "group_chat") {
                        sendSubscribeThreadRequest(parentChatId, chatId)
                    } else {
                        sendJoinThreadRequest(parentChatId, chatId)
                    }
                    true
                } else {
                    false
                }
            } else {
                false
            }
        } catch (e: Throwable) {
            false
        }
    }

    suspend fun sendJoinThreadRequest(parentChatId: String, threadId: String) {
        try {
            // Suspends until the send completes, then logs any error instead of rethrowing it.
            phoenixEventSender.threadJoin(parentChatId, ThreadSubscribeRequest(threadId)).await()
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    fun sendLeaveThreadRequest(parentChatId: String, threadId: String) {
        // Runs fire-and-forget on a new IOScope, so this returns at once and the caller never
        // learns whether the leave failed.
        IOScope().launch {
            try {
                phoenixEventSender.threadLeave(parentChatId, ThreadSubscribeRequest(threadId))
                    .await()
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    suspend fun sendSubscribeThreadRequest(
        parentChatId: String,
        threadId: String,
    ) {
        // Errors from the send propagate to the caller.
        phoenixEventSender.threadSubscribe(parentChatId, ThreadSubscribeRequest(threadId)).await()
    }

    suspend fun sendSubscribeThreadRequestIfRequired(
        threadId: String,
    ) {
        val isThreadUnsubscribed = chatsDao.isItUnsubscribedThread(threadId)
        if (!isThreadUnsubscribed) return
        // A thread with no parent id ends quietly here.
        val parentChatId = chatsDao.getParentChatId(threadId) ?: return
        val parentChatType = chatsDao.getChatType(parentChatId).awaitSingle()
        // Unlike openThreadChannelIfPossible, a parent of any other type sends nothing here, with
        // no fallback to join.
        if (parentChatType == "group_chat") {
            sendSubscribeThreadRequest(parentChatId, threadId)
        }
    }

    suspend fun sendUnsubscribeThreadRequest(
        parentChatId: String,
        threadId: String,
    ) {
        // Errors propagate, as with subscribe.
        phoenixEventSender.threadUnsubscribe(parentChatId, ThreadSubscribeRequest(threadId))
            .await()
    }
}
