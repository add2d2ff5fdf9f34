/*
 * Sends queued app events with at most one active send job per chat. Collection of the grouped DAO
 * stream starts as soon as the handler is constructed, and each emitted row goes through
 * tryToSendEvent, which stores its job by chat id in a shared map. release runs the same path from
 * a one-off query, and terminate cancels the collection and every stored job.
 */
package ru.fenmevio.express.domain.handlers

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.awaitSingleOrNull
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.dao.AppEventStackDao
import ru.fenmevio.express.data.database.models.AppEventStackDB
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.workers.WorkersManager
import timber.log.Timber
import unnamed.sendAppEvent
import java.util.concurrent.ConcurrentHashMap

class AppEventStackHandler(
    val eventStackDao: AppEventStackDao,
    val envelopeParser: EnvelopeParser,
    val phoenixEventSender: PhoenixEventSender,
    val workersManager: WorkersManager,
) {

    val jobsByChatId = ConcurrentHashMap<String, Job>()
    /**
     * If sends fall behind, only the latest emission is kept. After catch logs an error, the flow
     * completes and later rows are no longer observed.
     */
    val collectJob = eventStackDao.observeGroupedByChatId()
        .onBackpressureLatest()
        .asFlow()
        .onEach { events ->
            events.forEach(::tryToSendEvent)
        }
        .catch { t ->
            Timber.e(t)
        }
        .flowOnIO()
        .launchIn(IOScope())

    // Starts a new send job for the chat unless one is still active.
    private fun tryToSendEvent(entity: AppEventStackDB) {
        // The lock makes the check and the put one step, so two emissions for the same chat cannot
        // both launch a job.
        synchronized(this) {
            val job = jobsByChatId[entity.chatId]
            if (job == null || !job.isActive) {
                jobsByChatId[entity.chatId] = IOScope().launch {
                    sendAppEvent(entity)
                }
            }
        }
    }

    /**
     * A null chatId retries every chat. A chat with no queued row does nothing.
     */
    fun release(chatId: String? = null) {
        IOScope().launch {
            if (chatId != null) {
                eventStackDao.getByChatId(chatId).awaitSingleOrNull()?.let { tryToSendEvent(it) }
            } else {
                eventStackDao.getGroupedByChatId().awaitSingleOrNull()?.forEach(::tryToSendEvent)
            }
        }
    }

    fun terminate() {
        collectJob.cancel()
        jobsByChatId.forEach {
            it.value.cancel()
        }
    }
}
