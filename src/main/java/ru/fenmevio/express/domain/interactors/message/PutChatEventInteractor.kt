/*
 * Writes incoming chat events to the local database and keeps the chat's last-event data in step
 * with them. save handles one event as a chain of Completables. Each step starts only after the
 * previous one completes: insert, insert a thread copy, update the last event, unhide the chat,
 * run the deferred action, then preload the profile. saveList inserts a batch with the same thread
 * copies but skips the last-event and visibility steps. update rewrites the insertedAt of an
 * existing message and its attachments, then refreshes the chat's last event and the stealth mode.
 */
package ru.fenmevio.express.domain.interactors.message

import io.reactivex.Completable
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.FcmMessagesDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.MessageFeature
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor
import ru.fenmevio.express.domain.mappers.ProfilePreloader
import unnamed.DeferredEventAction2
import unnamed.EventActionRunner

class PutChatEventInteractor(
    internal val messagesDao: MessagesDao,
    internal val fcmMessagesDao: FcmMessagesDao,
    private val attachmentsDao: AttachmentsDao,
    internal val messageEventBus: MessageEventBus,
    private val profilePreloader: ProfilePreloader,
    private val updateLastEventInteractor: UpdateLastEventInteractor,
    private val chatSettingsInteractor: ChatSettingsInteractor,
) {

    /**
     * The if-branches passed to andThen are chosen when save is called, from the event's features
     * and backwardBoundary, not when the chain is subscribed.
     */
    fun save(event: MessageDB): Completable = messagesDao.insert(event)
        .andThen(
            // thread events are also stored as a copy keyed by their own sync id
            if (event.features.contains(MessageFeature.THREAD.realName)) {
                // Example: a thread event with syncId S in chat C is stored twice, once under C
                // and once with groupChatId S. The copy has both boundaries set to BOUNDARY_NONE.
                messagesDao.insert(event.copy(groupChatId = event.syncId, backwardBoundary = MessageDB.BOUNDARY_NONE, forwardBoundary = MessageDB.BOUNDARY_NONE))
            } else {
                Completable.complete()
            },
        )
        .andThen(
            if (event.backwardBoundary == MessageDB.BOUNDARY_GAP) {
                // Events with backwardBoundary BOUNDARY_GAP take the history path. Every other value is
                // treated as a new event.
                updateLastEventInteractor.updateByHistoryReceivedEvent(
                    chatId = event.groupChatId,
                    lastEventSyncId = event.syncId,
                    lastEventDate = event.insertedAt,
                )
            } else {
                updateLastEventInteractor.setNewEvent(
                    chatId = event.groupChatId,
                    lastEventSyncId = event.syncId,
                    lastEventDate = event.insertedAt,
                )
            },
        )
        .andThen(chatSettingsInteractor.showChatIfHidden(event.groupChatId))
        .doOnComplete(DeferredEventAction2(this, event, 2))
        .andThen(profilePreloader.preloadIfNotExist(event))


    /**
     * Unlike save, a batch does not update the last event, does not unhide chats and runs no
     * deferred action.
     */
    fun saveList(events: List<MessageDB>): Completable {

        // An empty list completes at once, without calling the DAO or the profile preloader.
        return if (events.isEmpty()) {
            Completable.complete()
        } else {
            // Originals and thread copies go in one insertList call. For example, three events of
            // which one has the thread feature produce four rows.
            messagesDao.insertList(
                events +
                    (
                        events.filter {
                            it.features.contains(MessageFeature.THREAD.realName)
                        }.map {
                            it.copy(groupChatId = it.syncId, backwardBoundary = MessageDB.BOUNDARY_NONE, forwardBoundary = MessageDB.BOUNDARY_NONE)
                        }
                        ),
            ).andThen(profilePreloader.preloadIfNotExist(events))
        }
    }

    /**
     * The event's syncId must already exist in the database, since the later getById result is
     * dereferenced with !!.
     */
    fun update(event: MessageDB): Completable {
        // Message and attachment timestamps are updated before the runner action and before
        // onUpdateEventDate, so both see the new insertedAt.
        return messagesDao.updateTimestampAndInsertedAt(
            syncId = event.syncId,
            insertedAt = event.insertedAt,
        )
            .andThen(
                attachmentsDao.updateInsertedAt(
                    syncId = event.syncId,
                    insertedAt = event.insertedAt,
                ),
            )
            .doOnComplete(EventActionRunner(this, event, 1))
            .andThen(updateLastEventInteractor.onUpdateEventDate(event.groupChatId, event.syncId))
            .andThen(
                messagesDao.getById(event.syncId)
                    .flatMapCompletable { old: MessageDB? ->
                        // Only a changed stealth mode is written to the stored row.
                        if (old!!.stealthMode == event.stealthMode) {
                            Completable.complete()
                        } else {
                            // Only the stealth mode field is rewritten; the rest of the stored row
                            // is left untouched.
                            messagesDao.updateStealthMode(event.syncId, event.stealthMode)
                        }
                    },
            )
    }

}
