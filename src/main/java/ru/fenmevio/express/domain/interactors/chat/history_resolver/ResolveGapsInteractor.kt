/*
 * Keeps a FIFO queue of gap resolvers per chat and runs them one at a time, so the history gaps in
 * a chat are filled in order. resolveGaps finds gaps in incoming events and enqueues a resolver
 * for them. Each resolver's lifecycle callbacks remove it from its queue when it stops or fails
 * and start the next one, and a Stop event is posted once a queue is empty. Failed resolvers are
 * kept by sync id until rerunAllFailedResolvers enqueues them again. loadAllChat stops every
 * queued resolver before paging back through the chat, and queue changes lock on the interactor
 * instance.
 */
package ru.fenmevio.express.domain.interactors.chat.history_resolver

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ChatLoadingDepthDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor
import ru.fenmevio.express.exceptions.ChatAlreadyLoadedException
import timber.log.Timber
import unnamed.DispatchingFunction
import unnamed.ResolveGapsConsumer
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.LinkedList

class ResolveGapsInteractor(
    internal val historyGapsFinder: HistoryGapsFinder,
    private val eventsHistoryHandler: EventsHistoryHandler,
    private val updateLastEventInteractor: UpdateLastEventInteractor,
    private val historyRequestHelper: HistoryRequestHelper,
    private val historyReplyHandler: HistoryReplyHandler,
    private val historyReplyFilter: HistoryReplyFilter,
    private val historyLoadingEventBus: HistoryLoadingEventBus,
    private val messagesDao: MessagesDao,
    private val chatLoadingDepthDao: ChatLoadingDepthDao
) {
    /**
     * Gaps being resolved, keyed by fromSyncId; gaps without one are not tracked.
     */
    private val gapsByFromSyncId = Collections.synchronizedMap(hashMapOf<String, Gap>())
    /**
     * A later failure with the same fromSyncId replaces the earlier resolver.
     */
    private val failedResolversBySyncId = Collections.synchronizedMap(hashMapOf<String, GapsResolver>())
    /**
     * The head of each queue is the running resolver; it stays in the list until its stop or
     * failure callback removes it.
     */
    internal val resolversByChatId = Collections.synchronizedMap(hashMapOf<String, LinkedList<GapsResolver>>())

    private val disposables = CompositeDisposable()

    /**
     * Runs on IO schedulers with errors logged; the subscription is held in disposables.
     */
    private fun startResolver(chatId: String, resolver: GapsResolver) {
        Observable.just(resolver)
            .map(DispatchingFunction(this, 1))
            .applyIoSchedulers()
            .subscribe(
                ResolveGapsConsumer(resolver, this, chatId),
                Timber::e
            )
            .addTo(disposables)
    }

    /**
     * Starts the head without removing it; a missing or empty queue means nothing is left for the
     * chat, so Stop is posted.
     */
    internal fun startNextResolver(chatId: String) {
        resolversByChatId[chatId]?.let {
            if (it.isNotEmpty()) startResolver(chatId, it.first)
            else historyLoadingEventBus.postEvent(HistoryLoadingEvent.Stop(chatId))
        } ?: historyLoadingEventBus.postEvent(HistoryLoadingEvent.Stop(chatId))
    }

    /**
     * Locks on the interactor, the same monitor the lifecycle callbacks use, so enqueueing and
     * dequeueing don't interleave. Example: with [A] running, B arrives and waits as [A, B]; when
     * A stops the queue is [B] and B starts.
     */
    @Synchronized
    private fun enqueueResolver(resolver: GapsResolver) {
        val chatId = resolver.chatId
        resolversByChatId[chatId].let {
            when {
                it == null -> {
                    resolversByChatId[chatId] = LinkedList<GapsResolver>().apply { add(resolver) }
                    startResolver(chatId, resolver)
                }
                it.isEmpty() -> {
                    it.add(resolver)
                    startResolver(chatId, resolver)
                }
                else -> it.addLast(resolver)
            }
        }
    }

    fun createNewGapsResolver() = GapsResolver(
        eventsHistoryHandler,
        updateLastEventInteractor,
        historyRequestHelper,
        historyReplyHandler,
        historyReplyFilter,
        historyLoadingEventBus,
        messagesDao,
        chatLoadingDepthDao,
        object : GapsResolverLifecycle {

            override fun isGapActual(gap: Gap, direction: String): Boolean {
                return historyGapsFinder.isGapActual(gap, direction)
            }

            override fun onGapStartResolving(gap: Gap) {
                gap.fromSyncId?.let { gapsByFromSyncId[it] = gap }
            }

            override fun onGapStopResolving(gap: Gap) {
                gapsByFromSyncId.remove(gap.fromSyncId)
            }

            // A null fromSyncId leaves the resolver out of the failed map, so
            // rerunAllFailedResolvers never retries it.
            override fun onResolverFailed(fromSyncId: String?, resolver: GapsResolver) {
                synchronized(this@ResolveGapsInteractor) {
                    resolversByChatId[resolver.chatId]?.apply { remove(resolver) }
                    fromSyncId?.let { failedResolversBySyncId[it] = resolver }
                    startNextResolver(resolver.chatId)
                }
            }

            override fun onResolverStopped(resolver: GapsResolver) {
                synchronized(this@ResolveGapsInteractor) {
                    resolversByChatId[resolver.chatId]?.remove(resolver)
                    startNextResolver(resolver.chatId)
                }
            }
        }
    )

    /**
     * False for both a missing queue and an empty one.
     */
    fun isHistoryLoadingByChatId(chatId: String) = resolversByChatId[chatId]?.isNotEmpty() ?: false

    fun loadAllChat(chat: ChatDB, chatLoadingDepth: ChatLoadingDepthDB?): Observable<Date> {
        val gap = ArrayList<Gap>()
        when {
            chatLoadingDepth == null -> {
                // With no recorded depth, the gap has no bounds and uses the chat's own connection
                // type.
                gap.add(Gap(null, null, null, chat.myConnType, "backward"))
            }
            chatLoadingDepth.chatLoaded -> {
                return Observable.error(ChatAlreadyLoadedException())
            }
            else -> {
                // Resumes from the deepest synced event, with the connection type that earlier
                // loading used.
                gap.add(
                    Gap(
                        chatLoadingDepth.deepestSyncId, null, null,
                        chatLoadingDepth.loadingConnType, "backward"
                    )
                )
            }
        }
        val lastIgnoreMessagesAt = chat.chatSettings?.lastIgnoreMessagesAt
        // This resolver is not put in any queue; it runs directly through resolveUntilEndOfChat.
        return createNewGapsResolver()
            .apply { init(chat.chatId, chat.myConnType, chat.active, lastIgnoreMessagesAt, gap, "backward") }
            .apply {
                // Snapshots the queued resolvers of every chat under the lock, then stops them
                // outside it.
                synchronized(this@ResolveGapsInteractor) { resolversByChatId.values.flatMap { it.toList() } }
                    .forEach { it.stop() }
            }
            .resolveUntilEndOfChat()
    }

    fun rerunAllFailedResolvers() {
        // Copies the values first so the map can be cleared before enqueueing again; each resolver
        // then starts or waits in its chat's queue.
        ArrayList(failedResolversBySyncId.values).apply {
            failedResolversBySyncId.clear()
            forEach { enqueueResolver(it) }
        }
    }

    fun resolveGaps(
        chatId: String,
        isActive: Boolean,
        myConnType: String,
        lastIgnoreMessageAt: Date?,
        events: List<MessageDB>,
        direction: String
    ) {
        // Drops events whose syncId equals their groupChatId; if none remain, no gap search is
        // done.
        val eventsWithSyncId = events.filter { it.groupChatId != it.syncId }
        if (eventsWithSyncId.isEmpty()) return
        val gaps = historyGapsFinder.findGaps(myConnType, chatId, eventsWithSyncId, direction)
        if (gaps.isEmpty()) return
        // Each call gets a new resolver with its own mutable copy of the gaps.
        enqueueResolver(
            createNewGapsResolver()
                .apply { init(chatId, myConnType, isActive, lastIgnoreMessageAt, gaps.toMutableList(), direction) }
        )
    }
}
