package ru.fenmevio.express.services.phoenix_client

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * The reasons the socket currently has to stay open in background, shared by the clients and
 * everything that needs the connection (calls, push handling, the stack worker). While none is
 * active, a background client closes its socket at the next keep-alive check.
 */
class PhoenixKeepAliveConsumers {

    private val active: MutableSet<PhoenixKeepAliveConsumer> = ConcurrentHashMap.newKeySet()

    /**
     * Callbacks per chat id, run by ReleaseStackWorker once stacked events of that chat are
     * consumed. They are held weakly, so a callback whose owner is gone is skipped and later
     * dropped by clean().
     */
    val consumers: ConcurrentHashMap<String, ConcurrentHashMap<String, WeakReference<() -> Unit>>> =
        ConcurrentHashMap()

    /**
     * Adding a consumer that is already active changes nothing.
     */
    fun addConsumer(consumer: PhoenixKeepAliveConsumer) {
        active.add(consumer)
    }

    fun removeConsumer(consumer: PhoenixKeepAliveConsumer) {
        active.remove(consumer)
    }

    /**
     * Called when a channel is joined. Joining starts the messaging sync, so a pending
     * FULL_MESSAGING_SYNC request is fulfilled and removed; call consumers stay.
     */
    fun tryConsume() {
        active.remove(PhoenixKeepAliveConsumer.FULL_MESSAGING_SYNC)
    }

    /**
     * Drops per-chat callbacks whose owner has been collected, and chats left without any.
     */
    fun clean() {
        consumers.values.forEach { callbacks ->
            callbacks.entries.removeIf { it.value.get() == null }
        }
        consumers.entries.removeIf { it.value.isEmpty() }
    }

    fun isAnyActive(): Boolean = active.isNotEmpty()

    /**
     * True while a call (room, Vinteo or Mind) holds the connection.
     */
    fun hasAnyCallConsumer(): Boolean =
        active.any { it != PhoenixKeepAliveConsumer.FULL_MESSAGING_SYNC }
}
