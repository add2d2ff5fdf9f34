/*
 * Manages self-destruct timers for stealth-mode messages. Burn times are computed from history
 * events or stored messages and kept as timer rows. A one-second polling loop deletes the messages
 * of those rows together with their attachments, files and notifications. Every inserted timer
 * starts the loop if it is not already running, and start and stop also control it. A per-chat
 * in-memory map records which sync ids showTimer was called for, and getBurnInByChat uses it to
 * report remaining milliseconds.
 */
package ru.fenmevio.express.domain.interactors.stealth_mode

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.concurrent.TimeUnit
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_base.extensions.toSingleOptional
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.StealthTimersDao
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.StealthTimerDb
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentFileManager
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.notifications.NotificationPanelEvent
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import timber.log.Timber

class StealthModeInteractor(
    internal val stealthTimersDao: StealthTimersDao,
    internal val messagesDao: MessagesDao,
    private val attachmentsDao: AttachmentsDao,
    internal val messageEventBus: MessageEventBus,
    internal val fileManager: AttachmentFileManager,
    internal val updateUnreadCountersInteractor: UpdateUnreadCountersInteractor,
    internal val updateLastEventInteractor: UpdateLastEventInteractor,
    internal val notificationsPanelEventBus: NotificationsPanelEventBus,
    private val featureToggleManager: FeatureToggleManager
) {

    /**
     * Sync ids registered through showTimer, keyed by chat; a missing key and a null value (set by
     * hideAllTimers) both make getBurnInByChat return an empty list.
     */
    private val hiddenTimers = HashMap<String, MutableList<String>?>()

    /**
     * Handle of the polling loop; null means it was never started or was stopped.
     */
    internal var timerSubscription: Disposable? = null

    /**
     * Does nothing while a subscription exists; startTimer also replaces a disposed one.
     */
    fun start() {
        if (timerSubscription == null) {
            startTimer()
        }
    }

    fun stop() {
        // Nulling the handle after dispose lets a later start call launch a new loop.
        timerSubscription?.dispose()
        timerSubscription = null
    }

    fun isStealthModeEnabled() = featureToggleManager.isStealthModeEnabled()

    /**
     * Each loaded message goes through addTimer, so messages without burn data complete without
     * inserting a row.
     */
    fun updateTimers(syncIds: List<String>): Completable =
        messagesDao.getSeveralBySyncId(syncIds)
            .flatMapObservable { Observable.fromIterable(it) }
            .flatMapCompletable(::addTimer)

    /**
     * Events without a group chat id or without any burn data are dropped; the remaining inserts
     * run merged, and an empty or null list completes at once.
     */
    fun addTimers(events: List<Event>?, generatedAt: Long?): Completable =
        events.orEmpty()
            .mapNotNull { event ->
                val groupChatId = event.groupChatId ?: return@mapNotNull null
                val burnIn = event.burnAt
                val shortStealthConfig = event.stealthMode
                val burnInSeconds = shortStealthConfig?.burnIn
                val expireIn = shortStealthConfig?.expireIn
                val burnAt = when {
                    burnIn != null -> {
                        // The server burn time is shifted by the time elapsed since generation,
                        // e.g. burnAt 10000, generatedAt 4000, now 5000 gives 11000.
                        val timeLeft = burnIn.time + (System.currentTimeMillis() - (generatedAt
                            ?: event.insertedAt.time))
                        Date(timeLeft)
                    }

                    burnInSeconds != null && expireIn != null -> when {
                        // When both values are set, the smaller configured number of seconds
                        // decides; on a tie expireAt is used.
                        burnInSeconds < expireIn -> burnAtAfterSeconds(burnInSeconds)
                        else -> expireAt(expireIn, event.insertedAt.time, generatedAt)
                    }

                    burnInSeconds != null -> {
                        burnAtAfterSeconds(burnInSeconds)
                    }

                    expireIn != null -> {
                        expireAt(expireIn, event.insertedAt.time, generatedAt)
                    }

                    else -> null
                } ?: return@mapNotNull null

                insertTimer(groupChatId, event.syncId, burnAt)
            }
            .let { Completable.merge(it) }

    fun addTimer(message: MessageDB): Completable {
        val burnIn = message.burnAt
        val shortStealthConfig = message.stealthMode
        val burnInSeconds = shortStealthConfig?.burnIn
        val expireIn = shortStealthConfig?.expireIn
        val burnAt = when {
            // Own messages count from now using the config, with burnIn preferred over expireIn;
            // their stored burnAt is ignored.
            message.isMy -> when {
                burnInSeconds != null -> burnAtAfterSeconds(burnInSeconds)
                expireIn != null -> expireAt(expireIn, message.insertedAt, null)
                else -> null
            }

            burnIn != null -> when {
                else -> {
                    // e.g. burnAt 60000, insertedAt 50000, now 52000 gives 62000.
                    val timeLeft = burnIn.time + (System.currentTimeMillis() - message.insertedAt)
                    Date(timeLeft)
                }
            }

            // Reached only for messages that are not own and have no stored burnAt.
            expireIn != null -> expireAt(expireIn, message.insertedAt, null)

            else -> null
        }

        return if (burnAt != null) {
            insertTimer(message.groupChatId, message.syncId, burnAt)
        } else {
            Completable.complete()
        }
    }

    internal fun deleteTimers(timerList: List<StealthTimerDb>): Completable = when {
        timerList.isNotEmpty() -> {
            // Timers are grouped by chat so deleteEvents runs once per chat, e.g.
            // (A,s1),(A,s2),(B,s3) gives deleteEvents(A,[s1,s2]) and deleteEvents(B,[s3]).
            timerList.fold(mutableMapOf<String, MutableList<String>>()) { acc, timer ->
                acc.getOrPut(timer.chatId) { mutableListOf() }
                    .add(timer.syncId)
                acc
            }
                .map { (chatId, syncIds) -> deleteEvents(chatId, syncIds) }
                .let { Completable.merge(it) }
        }

        else -> Completable.complete()
    }

    private fun insertTimer(chatIdStr: String, syncIdStr: String, burnAt: Date): Completable =
        stealthTimersDao
            .insert(StealthTimerDb(chatId = chatIdStr, syncId = syncIdStr, burnAt = burnAt))
            .doOnComplete { startTimer() }

    fun burnAll(): Completable =
        stealthTimersDao.getAll()
            .toObservable()
            .flatMapCompletable(::deleteTimers)

    internal fun burnAtAfterSeconds(burnIn: Int): Date {
        val burnInMillis = TimeUnit.SECONDS.toMillis(burnIn.toLong())
        val burnAtTimeMillis = System.currentTimeMillis() + burnInMillis
        return Date(burnAtTimeMillis)
    }

    private fun expireAt(expireIn: Int, insertedAt: Long, eventsInsertedAt: Long?): Date {
        // e.g. expireIn 30, insertedAt 1000, eventsInsertedAt 4000, now 5000: diff is 1000 and the
        // result is 32000; without eventsInsertedAt the result is now plus 30 seconds.
        val diff = System.currentTimeMillis() - (eventsInsertedAt ?: insertedAt)
        val expireInMillis = TimeUnit.SECONDS.toMillis(expireIn.toLong())
        val burnAtTimeMillis = insertedAt + diff + expireInMillis
        return Date(burnAtTimeMillis)
    }

    /**
     * The steps run in order: delete timer, attachment and message rows, post Deleted events and
     * refresh unread counters, update the chat's last message, remove notifications, then remove
     * the attachment files.
     */
    fun deleteEvents(chatId: String, syncIds: List<String>): Completable =
        // The attachment rows are read first, so their files can still be found after the rows go.
        attachmentsDao.getBySyncId(syncIds).toSingle(listOf()).flatMapCompletable { attachments ->
        messagesDao.getSeveralBySyncId(syncIds)
            .map { messages -> messages.map { it.syncId } }
            .flatMapCompletable { idList ->
                stealthTimersDao.deleteBySyncIds(syncIds).andThen(attachmentsDao.deleteBySyncIds(syncIds)).andThen(
                    messagesDao.deleteBySyncIds(syncIds).doOnComplete {
                        // Deleted events go out only for sync ids found among stored messages,
                        // although the deletes use every passed id.
                        idList.forEach { messageEventBus.postEvent(MessageEvent.Deleted(chatId, it, null)) }
                        updateUnreadCountersInteractor.update(chatId)
                    }
                ).andThen(
                    updateLastEventInteractor.updateLastMessage(chatId)
                ).doOnComplete {
                    notificationsPanelEventBus.postEvent(NotificationPanelEvent.RemoveNotificationsBySyncIds(chatId, idList))
                }
            }
            .andThen(
                Completable.merge(attachments.map { fileManager.remove(it.localPayload, it.localPreview) })
            ).andThen(
                attachmentsDao.deleteBySyncIds(syncIds)
            )
        }

    @Synchronized
    internal fun startTimer() {
        // Synchronized so that concurrent inserts cannot start two loops. A live subscription is
        // kept, and a null or disposed one is replaced by a one-second interval that runs burnAll
        // on each tick. An error ends the stream and is logged, and the disposed handle then lets
        // the next startTimer call begin a new loop.
        timerSubscription?.takeUnless(Disposable::isDisposed)
            ?: Observable.interval(1, TimeUnit.SECONDS)
                .flatMap { burnAll().toObservable<StealthTimerDb>() }
                .applyIoSchedulers()
                .subscribe({}, Timber::e)
                .apply { timerSubscription = this }
    }

    /**
     * Registers the sync id, appending a duplicate if it is already present, and returns the
     * remaining milliseconds. The result is 0 when no timer row exists and negative once burnAt
     * has passed.
     */
    fun showTimer(chatId: String, syncId: String): Single<Long> {
        if (hiddenTimers[chatId] != null) {
            hiddenTimers[chatId]?.add(syncId)
        } else {
            hiddenTimers[chatId] = mutableListOf(syncId)
        }
        return stealthTimersDao.getBySyncId(syncId)
            .toSingleOptional()
            .map { if (it.isPresent) it.get()!!.burnAt.time - System.currentTimeMillis() else 0L }
    }

    fun hideTimer(chatId: String, syncId: String) {
        // Removes one occurrence; a chat with no list is left unchanged.
        hiddenTimers[chatId]?.remove(syncId)
    }

    fun hideAllTimers(chatId: String) {
        // The key is kept with a null value rather than removed.
        hiddenTimers[chatId] = null
    }

    fun getBurnInByChat(chatId: String): Single<List<Pair<String, Long>>> {
        // Returns pairs of sync id and remaining milliseconds, only for registered ids that still
        // have a timer row.
        return hiddenTimers[chatId]?.let {
            stealthTimersDao.getBySyncIds(it)
                .toObservable()
                .flatMapIterable { timers -> timers }
                .map { timer -> timer.syncId to timer.burnAt.time - System.currentTimeMillis() }
                .toList()
        } ?: Single.just(emptyList<Pair<String, Long>>())
    }
}
