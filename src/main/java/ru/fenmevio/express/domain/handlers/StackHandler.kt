/*
 * Sends stored stack rows to the server, one request at a time for each chat, and reacts when a
 * send fails. New rows arrive as events from stackEventProvider, are loaded from StackDao and
 * placed in a queue for their chat. processNextRequest polls one row, turns it into a Completable
 * chosen by the row's type, and calls itself again for the same chat when that Completable ends.
 * requestDisposables holds the one live request for each chat, and both maps are guarded by the
 * instance lock through @Synchronized. handleFailure retries a failed row or marks it failed,
 * deleteAndNotify removes a finished row, and release clears the queues and rebuilds them from the
 * table.
 */
package ru.fenmevio.express.domain.handlers

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.rx2.rxCompletable
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_base.extensions.isNullOrDisposed
import ru.fenmevio.express.core_base.extensions.surround
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao
import ru.fenmevio.express.data.database.dao.StackDao
import ru.fenmevio.express.data.database.models.SendState
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.data.model.database_events.stack.StackEventProvider
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.event_bus.PhoenixExceptionEvent
import ru.fenmevio.express.domain.event_bus.PhoenixExceptionEventBus
import ru.fenmevio.express.domain.interactors.mentions.MentionsInteractor
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor
import ru.fenmevio.express.domain.interactors.message.MessageSoundInteractor
import ru.fenmevio.express.domain.interactors.message.OnEventSentInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.interactors.threads.SubscribeThreadInteractor
import ru.fenmevio.express.exceptions.InvalidKeysException
import ru.fenmevio.express.exceptions.MessageNewException
import ru.fenmevio.express.exceptions.StatusNotOKException
import ru.fenmevio.express.exceptions.UnmatchedTopicException
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.services.vibration.VibrationService
import ru.fenmevio.express.workers.WorkersManager

import timber.log.Timber

import unnamed.DeleteStackAction
import unnamed.DispatchingAction
import unnamed.MultiTaskAction
import unnamed.StackErrorHandler
import unnamed.StackPlateStickerConsumer
import unnamed.StackReleaseErrorConsumer
import unnamed.StackMessageSendFunction

class StackHandler(
    internal val stackDao: StackDao,
    internal val chatsDao: ChatsDao,
    internal val messagesDao: MessagesDao,
    internal val messagesForSilentResponseDao: MessagesForSilentResponseDao,
    internal val sendMessageInteractor: SendMessageInteractor,
    internal val phoenixEventSender: PhoenixEventSender,
    private val vibrationService: VibrationService,
    private val stackEventProvider: StackEventProvider,
    internal val messageSoundInteractor: MessageSoundInteractor,
    internal val workersManager: WorkersManager,
    internal val eventDeleteInteractor: EventDeleteInteractor,
    internal val messageEventBus: MessageEventBus,
    private val phoenixExceptionEventBus: PhoenixExceptionEventBus,
    internal val onEventSentInteractor: OnEventSentInteractor,
    private val subscribeThreadInteractor: SubscribeThreadInteractor,
    private val mentionsInteractor: MentionsInteractor
) {

    /* Контроль стека */
    var chatId: String? = null

    /**
     * Maps a chatId to the Disposable of its single in-flight request; a missing or disposed entry
     * means the chat may start its next row.
     */
    private val requestDisposables: MutableMap<String, Disposable> = HashMap()

    /**
     * Maps a chatId to the rows still waiting; the row being sent has already been polled out, so
     * it is not held here.
     */
    private val stackQueuesByChatId: MutableMap<String, Queue<StackDB>> = HashMap()

    /**
     * Subscription to added-row events, set once in init.
     */
    private var stackAddedDisposable: Disposable? = null

    /**
     * Subscription of the reload started by release; while it is live, further release calls start
     * no second load.
     */
    private var releaseDisposable: Disposable? = null

    init {
        clearRequests()

        stackAddedDisposable?.dispose()
        // Each added-row event carries only an id, so the row is fetched; an id with no row gives
        // an empty Maybe and nothing is enqueued.
        stackAddedDisposable = stackEventProvider.stackAddedObservable()
            .flatMapMaybe { stackEvent -> stackDao.getById(stackEvent.stackId) }
            .applyIoSchedulers()
            .subscribe({ stack ->
                enqueueStack(stack)
            }, {
                // An error is logged and ends this subscription, so later added-row events are no
                // longer received.
                Timber.e(it)
            })
    }

    /**
     * Example for chat A: r1 arrives to an empty queue, so the queue becomes [r1] and
     * processNextRequest polls r1 and sends it. Then r2 arrives while r1 is still in flight; the
     * queue is empty again, so it becomes [r2], but processNextRequest returns because r1's
     * request is live. When r1 ends, its finally callback polls r2.
     */
    @Synchronized
    private fun enqueueStack(stackDB: StackDB) {
        // A missing or empty queue is replaced by a new one holding this row, and only this branch
        // starts sending.
        if (stackQueuesByChatId[stackDB.chatId].isNullOrEmpty()) {
            stackQueuesByChatId[stackDB.chatId] = ConcurrentLinkedQueue()
            stackQueuesByChatId[stackDB.chatId]?.add(stackDB)
            processNextRequest(stackDB.chatId)
        } else {
            // Duplicates are checked only against rows still queued; the row currently in flight
            // is not in the queue, so it can be added again.
            stackQueuesByChatId[stackDB.chatId]?.let { queue ->
                if (!queue.contains(stackDB)) {
                    queue.add(stackDB)
                }
            }
        }
    }

    /**
     * Disposes every in-flight request and drops all queued rows; the table is not touched, so
     * release can rebuild the queues from it.
     */
    @Synchronized
    private fun clearRequests() {
        requestDisposables.values.forEach{ it.dispose() }
        requestDisposables.clear()
        stackQueuesByChatId.clear()
    }

    /* Обработчики запросов/ошибок */

    @Synchronized
    private fun processNextRequest(chatId: String) {
        // Смотрим, идет ли обработка еще данных. Нельзя в in-flight ставить две записи.
        if (requestDisposables[chatId].isNullOrDisposed()) {
            // Получили первую запись в стэке.
            val stack = stackQueuesByChatId[chatId]?.poll() ?: return

            // Тип стэк-записи.
            val request = when (stack.type) {
                // Whichever branch is chosen, the Completable runs on the IO schedulers, its
                // `finally` callback calls processNextRequest again for the same chat, and its
                // Disposable is stored in requestDisposables. Requests for one chat therefore run
                // strictly one after another, while different chats each run their own chain.
                StackDB.TYPE_MESSAGE_NEW_REPORT -> {
                    phoenixEventSender.messageNewReport(stack.chatId, stack.payload)
                        .doOnComplete(DeleteStackAction(this, stack))
                        .doOnError(StackErrorHandler(this, stack))
                }
                StackDB.TYPE_MESSAGE_MARK_READ_REPORT -> {
                    phoenixEventSender.messageMarkReadReport(stack.chatId, stack.payload)
                        .doOnComplete(DispatchingAction(this, stack, 1))
                        .doOnError(
                            StackPlateStickerConsumer(
                                this,
                                stack,
                                0
                            )
                        )
                }
                // TYPE_MESSAGE_NEW and TYPE_MESSAGE_NEW_RETRY_FAILED share a path: a row without a
                // syncId completes with no request, and a row with a syncId but no symKey fails at
                // once.
                StackDB.TYPE_MESSAGE_NEW,
                StackDB.TYPE_MESSAGE_NEW_RETRY_FAILED -> {
                    // Both values are copied to locals so that the null checks smart-cast them for
                    // the calls below.
                    val syncId = stack.syncId
                    val symKey = stack.symKey
                    if (syncId == null) {
                        Completable.complete()
                    } else {
                        if (symKey == null) {
                            Completable.error(NullPointerException("sym key is null"))
                        } else {
                            // The silent-response record is looked up by syncId and wrapped by
                            // toObservableOptional. Each emission is mapped to a Completable by
                            // StackMessageSendFunction, which also receives this handler, the row,
                            // the syncId and the key.
                            messagesForSilentResponseDao
                                .getBySyncId(syncId)
                                .toObservableOptional()
                                .flatMapCompletable(
                                    StackMessageSendFunction(
                                        this,
                                        stack,
                                        syncId,
                                        symKey
                                    )
                                )
                        }
                    }
                }
                StackDB.TYPE_MESSAGE_POSITION_REPORT -> {
                    phoenixEventSender.positionReport(stack.chatId, stack.payload)
                        .doOnComplete(MultiTaskAction(this, stack, 1))
                        .doOnError(
                            StackReleaseErrorConsumer(
                                this,
                                stack
                            )
                        )
                }
                else -> {
                    // Any other type, including TYPE_MESSAGE_NEW_FAILED set by handleFailure, leaves
                    // the queue without a request, so such rows are never sent again from here.
                    Completable.complete()
                }
            }
                .applyIoSchedulers()
                .surround(`finally` = { processNextRequest(chatId) })
                .subscribe(
                    {},
                    {
                        // Errors stop here after logging, so nothing propagates out of the
                        // subscription; any action on a failure has to happen in the per-type
                        // doOnError callbacks.
                        Timber.e(it)
                    }
                )

            // Обозначаем отправку этой записи.
            requestDisposables[chatId] = request
        }
    }

    /**
     * В случае неуспешной попытки отправки изменяем тип записи в стеке,
     * обозначаем что сообщение не было доставлено, и освобожаем стек
     *
     */
    fun handleFailure(
        it: StackDB,
        syncId: String,
        throwable: Throwable
    ) = rxCompletable {
        // Chooses by exception class. InvalidKeysException steps the row through its retry types,
        // UnmatchedTopicException tries to reopen the thread channel, MessageNewException and
        // StatusNotOKException fail the message at once, and any other error leaves the row as it
        // is. Each path that returns normally then schedules the release worker; if a DAO call
        // throws, the Completable errors before reaching that step.
        when {
            throwable !is UnmatchedTopicException &&
                throwable !is MessageNewException &&
                throwable !is StatusNotOKException -> {
                if (throwable is InvalidKeysException) {
                    // Rows of any other type that hit InvalidKeysException keep both their type
                    // and their message state.
                    when (it.type) {
                        StackDB.TYPE_MESSAGE_NEW -> {
                            // The first invalid-keys failure moves the row from TYPE_MESSAGE_NEW to
                            // TYPE_MESSAGE_NEW_RETRY_FAILED and posts an event; a second failure of
                            // that row marks the message failed.
                            stackDao.updateTypeByStackIdBlocking(it.id, StackDB.TYPE_MESSAGE_NEW_RETRY_FAILED)
                            handleInvalidKeysException(it.chatId, throwable)
                        }
                        StackDB.TYPE_MESSAGE_NEW_RETRY_FAILED -> {
                            updateStatusToFail(it.chatId, syncId)
                            vibrationService.vibrate(VibrationService.State.TRIPLE)

                            // TYPE_MESSAGE_NEW_FAILED is terminal: processNextRequest sends nothing
                            // for it.
                            stackDao.updateTypeByStackIdBlocking(it.id, StackDB.TYPE_MESSAGE_NEW_FAILED)
                        }
                    }
                }
            }
            throwable is UnmatchedTopicException -> {
                val isOpenedChannel = subscribeThreadInteractor.openThreadChannelIfPossible(it.chatId)
                if (isOpenedChannel) {
                    // The same row goes back into the in-memory queue with its stored type
                    // unchanged; for example, a TYPE_MESSAGE_NEW row is simply sent again.
                    enqueueAll(listOf(it))
                } else {
                    updateStatusToFail(it.chatId, syncId)
                    vibrationService.vibrate(VibrationService.State.TRIPLE)

                    stackDao.updateTypeByStackIdBlocking(it.id, StackDB.TYPE_MESSAGE_NEW_FAILED)
                }
            }
            else -> {
                // Reached only for MessageNewException and StatusNotOKException, since the first
                // branch excludes those two and UnmatchedTopicException has its own branch.
                updateStatusToFail(it.chatId, syncId)
                vibrationService.vibrate(VibrationService.State.TRIPLE)

                stackDao.updateTypeByStackIdBlocking(it.id, StackDB.TYPE_MESSAGE_NEW_FAILED)
            }
        }
        workersManager.enqueueReleaseStackWorker()
    }

    /**
     * Posts an InvalidKeysExceptionEvent for the chat; the type check repeats the caller's, so any
     * other Throwable posts nothing.
     */
    private fun handleInvalidKeysException(chatId: String, throwable: Throwable) {
        if (throwable is InvalidKeysException) {
            phoenixExceptionEventBus.postEvent(
                PhoenixExceptionEvent.InvalidKeysExceptionEvent(
                    chatId
                )
            )
        }
    }

    /**
     * The database is written before the event is posted, so a listener that reloads the message
     * on Status sees FAILED.
     */
    private fun updateStatusToFail(chatId: String, syncId: String) {
        messagesDao.updateSendStateBlocking(syncId, SendState.FAILED)
        messageEventBus.postEvent(MessageEvent.Updated.Status(chatId, syncId))
    }

    /**
     * Удаление, после попытки окончания отправки отмеченного сообщения
     *
     */
    fun deleteAndNotify(it: StackDB, syncId: String) {
        // Удаляем запись из стэка запросов
        stackDao.deleteByIdBlocking(it.id)
        // Рассылаем сообщение об это дб запроса, получателю
        IOScope().launch {
            // The row was deleted synchronously before this coroutine started, so a failure here
            // is only logged and the row is not restored. If the mention step throws, the
            // thread-subscribe request is skipped.
            try {
                sendMentionsAppEvent(syncId, it)
                subscribeThreadInteractor.sendSubscribeThreadRequestIfRequired(it.chatId)
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
    }

    // Mention event is skipped when the message replies to one of our own messages
    private suspend fun sendMentionsAppEvent(syncId: String, stack: StackDB) {
        // The message is looked up together with its chat id, but the replied-to message by syncId
        // alone. If the message is not found, mentions and reply are passed as null and the event
        // is still sent.
        val messageWithAdditionalData = messagesDao.getBySyncIdSuspend(syncId, stack.chatId)
        val chatType = chatsDao.getChatType(stack.chatId).awaitSingle()
        val replied = messageWithAdditionalData?.reply?.syncId?.let { repliedSyncId ->
            messagesDao.getBySyncIdSuspend(repliedSyncId)
        }
        if (replied == null || !replied.isMy) {
            mentionsInteractor.sendMentionAppEvent(
                stack.chatId,
                chatType,
                syncId,
                messageWithAdditionalData?.mentions,
                messageWithAdditionalData?.reply
            ).await()
        }
    }

    /* Публичные методы */

    /**
     * Включить новую запись в стэк.
     */
    internal fun enqueueAll(list: List<StackDB>?) {
        // A null list does nothing. Each row goes through enqueueStack, so rows for chats A and B
        // start two separate chains that run side by side.
        list?.forEach { stackItem ->
            enqueueStack(stackItem)
        }
    }

    @Synchronized
    fun release() {
        // If any queue still holds rows, processing is under way and release does nothing. A chat
        // whose last row is in flight has an empty queue, so it does not prevent the reload.
        val hasNonStopQueue = stackQueuesByChatId.values.any { it.isNotEmpty() }
        if (hasNonStopQueue) {
            return
        }

        /**releaseDisposable - отслеживание события начала выполнения */
        if (releaseDisposable.isNullOrDisposed()) {
            // Clearing cancels any in-flight request, including such a last row, and all rows are
            // then read again from the table.
            clearRequests()
            releaseDisposable?.dispose()
            releaseDisposable = stackDao.getAllOrdered()
                .map { listStackDB ->
                    listStackDB.groupBy {
                        // groupBy keeps the order from getAllOrdered within each group, so each
                        // chat's queue is rebuilt in stored order; for example, rows a1, b1, a2
                        // give A:[a1, a2] and B:[b1].
                        it.chatId
                    }
                }
                .toSingle()
                .toObservable()
                .flatMap { stackByChatId ->
                    Observable.fromIterable(stackByChatId.keys)
                        .doOnNext { stackChatId -> enqueueAll(stackByChatId[stackChatId]) }
                }
                .applyIoSchedulers()
                .subscribe({}, {
                    // Errors are only logged and end the reload; rows not yet enqueued stay in the
                    // table.
                    Timber.e(it)
                })
        }
    }
}
