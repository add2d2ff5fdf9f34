/*
 * Holds outgoing chat events in a database buffer until they can be sent, then releases them in
 * order. send() executes the leading ready events at once and stores the rest under one new
 * sequence id. Bus events insert, update or delete buffered rows; updates and deletes then trigger
 * release(). release() walks each sequence by id, executing and deleting events until it reaches
 * one that still waits. releaseMutex serialises releases from callers and from the bus collector.
 */
package ru.fenmevio.express.domain.interactors.message.buffer

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.EventBufferDao
import ru.fenmevio.express.data.database.models.EventBufferDB
import ru.fenmevio.express.domain.interactors.message.SavedEventData

class EventBuffer(
    private val eventBufferDao: EventBufferDao,
    private val attachmentsDao: AttachmentsDao,
    private val eventBufferDBEventBus: EventBufferDBEventBus,
    private val eventBufferExecutor: EventBufferExecutor,
    private val uuidUtil: UuidUtil
) {

    private var job: Job? = null
    private val releaseMutex = Mutex()

    /**
     * Collects bus events on the IO scope for the object's lifetime. A failing event is swallowed
     * so later events are still handled, and the upstream catch ends the flow quietly on a stream
     * error.
     */
    init {
        job?.cancel()
        job = eventBufferDBEventBus.observeEvents()
            .asFlow()
            .catch { }
            .onEach { event ->
                try {
                    when (event) {
                        is EventBufferDBEvent.Create -> saveToBuffer(event.eventBufferDB)
                        is EventBufferDBEvent.Update -> update(event.chatId, event.syncId, event.readyToSend)
                        is EventBufferDBEvent.Delete -> delete(event.chatId, event.syncId)
                    }
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the collecting job stops it instead of being
                    // swallowed below.
                    throw e
                } catch (e: Exception) {
                }
            }
            .flowOnIO()
            .launchIn(IOScope())
    }

    internal suspend fun delete(chatId: String?, syncId: String) {
        eventBufferDao.deleteBySyncId(syncId)
        release(chatId)
    }

    private suspend fun saveToBuffer(eventBufferDB: EventBufferDB) {
        eventBufferDao.insertSuspended(eventBufferDB)
    }

    internal suspend fun update(chatId: String?, syncId: String, readyToSend: Boolean) {
        // A buffered row only gets its flag changed. With no row and readyToSend true, the event
        // is executed straight away; release then sends whatever the change unblocked.
        if (eventBufferDao.getBySyncId(syncId) != null) {
            eventBufferDao.setReadyToSend(syncId, readyToSend)
        } else if (readyToSend) {
            deleteBuffered(syncId)
        }
        release(chatId)
    }

    suspend fun deleteBuffered(syncId: String) {
        // Executes before deleting, so if execute throws, the row stays buffered for a later
        // release.
        eventBufferExecutor.execute(syncId)
        eventBufferDao.deleteBySyncId(syncId)
    }

    /**
     * A null chatId releases the buffered events of all chats. One release runs at a time, so an
     * event that send() and update() both find buffered is executed once.
     */
    suspend fun release(chatId: String? = null) = releaseMutex.withLock {
        val items = if (chatId != null) {
            eventBufferDao.getByChatId(chatId)
        } else {
            eventBufferDao.getAll()
        }

        // Events sharing a seqId came from one send() call, and each group is released
        // independently.
        val loaders = items.orEmpty().groupBy { it.seqId }

        loaders.forEach { (_, value) ->
            // Events of a sequence go out in order, up to the first one that is still waiting
            value.sortedBy { it.id }.takeWhile { event ->
                val isAttachmentsLoaded = event.readyToSend || attachmentsDao.getLoadingStateBlocking(event.syncId).let { state ->
                    state == 6 || state == 8
                }

                isAttachmentsLoaded
            }.forEach { event ->
                deleteBuffered(event.syncId)
            }
        }
    }

    suspend fun send(chatId: String, eventData: List<SavedEventData>) {
        // Only the leading run of ready events skips the buffer, going out immediately with their
        // stackDb.
        eventData.takeWhile { it.readyToSend }.forEach { event -> eventBufferExecutor.execute(event.syncId, event.stackDb) }

        // One seqId per call keeps this call's buffered events ordered together. For [ready, not
        // ready, ready], the first is executed and the other two are buffered, so the third waits
        // for the second.
        val randomUUID = uuidUtil.random()

        eventData
            .dropWhile { it.readyToSend }
            .forEach { event ->
                val eventBuffer = EventBufferDB(
                    chatId = chatId,
                    syncId = event.syncId,
                    readyToSend = event.readyToSend,
                    seqId = randomUUID
                )

                eventBufferDao.insertSuspended(eventBuffer)
                eventBufferExecutor.prepare(event)
            }

        // This may at once send rows just stored whose attachments already pass the state check.
        release(chatId)
    }
}
