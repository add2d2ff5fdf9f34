/*
 * Applies server "event changed" notifications to the locally stored messages and attachments.
 * handleEventChanged dispatches on the change type string, casts the change data to the class that
 * type expects, and returns a lazy Rx Completable; nothing touches the database until it is
 * subscribed. Each branch chains DAO writes, pin updates and last-event refreshes, and posts a
 * MessageEvent on the bus after its chain completes. Edits and updates rebuild the stored row
 * through mapChange and CommonToDBMapper, and updateAppEvent then merges the attachment and the
 * row. Some branches pass the rest of their work to action and function objects built with this
 * instance.
 */
package ru.fenmevio.express.domain.interactors.message

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Date
import kotlinx.coroutines.rx2.rxCompletable
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.MessageFeature
import ru.fenmevio.express.data.model.chat.ChatSettings
import ru.fenmevio.express.data.model.websocket.events.AppEvent
import ru.fenmevio.express.data.model.websocket.events.AppEventChangeUpdateData
import ru.fenmevio.express.data.model.websocket.events.EncryptedAppEventPayload
import ru.fenmevio.express.data.model.websocket.events.EventChangeDeleteData
import ru.fenmevio.express.data.model.websocket.events.EventChangeEditData
import ru.fenmevio.express.data.model.websocket.events.EventChangeIgnoreData
import ru.fenmevio.express.data.model.websocket.events.EventChangeMetaData
import ru.fenmevio.express.data.model.websocket.events.EventChangeUpdateData
import ru.fenmevio.express.data.model.websocket.events.EventChangedPayload
import ru.fenmevio.express.data.model.websocket.events.EventSmartappFileMetaData
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.interactors.attachments.AttachmentCheckStateInteractor
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentFileManager
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor
import ru.fenmevio.express.domain.mappers.to_common.CommonAppEvent
import ru.fenmevio.express.domain.mappers.to_common.CommonMessageNew
import ru.fenmevio.express.domain.mappers.to_db.CommonToDBMapper
import ru.fenmevio.express.domain.mappers.to_db.MapResult
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo
import unnamed.AttachmentUpdatedAction
import unnamed.EventChangedFunction
import unnamed.PostUpdatedEventAction

/**
 * Holds the DAOs and interactors used by the change branches; it keeps no mutable state of its
 * own, so each call works only on the passed event and the database.
 */
class EventChangedInteractor(
    internal val messagesDao: MessagesDao,
    internal val attachmentsDao: AttachmentsDao,
    private val chatSettingsInteractor: ChatSettingsInteractor,
    internal val messageEventBus: MessageEventBus,
    internal val attachmentFileManager: AttachmentFileManager,
    private val pinMessageChangedInteractor: PinMessageChangedInteractor,
    internal val commonToDBMapper: CommonToDBMapper,
    internal val attachmentCheckStateInteractor: AttachmentCheckStateInteractor,
    internal val updateLastEventInteractor: UpdateLastEventInteractor,
    internal val eventDeleteInteractor: EventDeleteInteractor,
    private val threadsInteractor: ThreadsInteractor,
    internal val chatsDao: ChatsDao,
) {

    /**
     * The cast of changeData runs while the Completable is being built, so a payload of the wrong
     * class throws from this method itself rather than as an Rx error. An unknown change type
     * completes without doing anything.
     */
    fun handleEventChanged(event: EventChangedPayload): Completable {
        return when (event.changeType) {
            "delete_events" -> {
                val changedAt = event.changedAt
                val deleteData = event.changeData as EventChangeDeleteData
                // Every syncId is looked up first, and toList waits for all lookups.
                // Completable.merge then runs the per-message chains together, and an error in any
                // of them fails the whole result. For example, with syncIds [a, b] where a is not
                // stored, only b gets a deletion chain.
                Observable.fromIterable(deleteData.syncIds)
                    .flatMap { syncId -> messagesDao.getBySyncId(syncId).toObservableOptional() }
                    .map { optional ->
                        val message = optional.getOrNull()
                        if (message != null) {
                            // The row is marked deleted first, then its attachment is removed, and
                            // only then is its pin cleared and the shown last event refreshed.
                            messagesDao.updateDeletedAt(message.syncId, changedAt.time)
                                .andThen(attachmentsDao.deleteAllBySyncId(message.syncId))
                                .andThen(rxCompletable { removePinMessage(message.syncId) })
                                .andThen(updateLastEventInteractor.updateEvent(message.groupChatId, message.syncId))
                                .doOnComplete {
                                    // Posted only after the whole chain succeeds, with insertedAt
                                    // so listeners can place the removed message.
                                    messageEventBus.postEvent(
                                        MessageEvent.Deleted(message.groupChatId, message.syncId, message.insertedAt)
                                    )
                                }
                        } else {
                            Completable.complete()
                        }
                    }
                    .toList()
                    .flatMapCompletable(Completable::merge)
            }

            "smartapp_file" -> {
                val data = event.changeData as EventSmartappFileMetaData

                // The antivirus state is written before AttachmentUpdatedAction runs, so that
                // action sees the updated check state.
                attachmentsDao.getByFileId(data.meta.fileId)
                    .flatMapCompletable { attachment ->
                        // Rx emits no nulls, so the lookup's attachment is always present here.
                        updateAntivirusState(attachment!!.attachmentId, data.meta.antimalware)
                            .andThen(Completable.fromAction(AttachmentUpdatedAction(this, attachment, data)))
                    }
            }

            "ignore_messages" -> {
                val data = event.changeData as EventChangeIgnoreData
                // A lastIgnoreMessagesAt cut-off wins over syncIds; if both are absent, nothing is
                // done.
                when {
                    data.lastIgnoreMessagesAt != null -> {
                        // Pins are cleared before anything is deleted. The message, attachment and
                        // chat-settings writes then run in parallel, the chat's pin list is nulled
                        // after all three finish, and ListDeleted carries the cut-off in
                        // milliseconds.
                        rxCompletable { removePinMessage(data.groupChatId, data.lastIgnoreMessagesAt) }
                            .andThen(
                                Completable.mergeArray(
                                    messagesDao.deleteByChatId(data.groupChatId, data.lastIgnoreMessagesAt.time),
                                    attachmentsDao.deleteByChatId(data.groupChatId, data.lastIgnoreMessagesAt.time),
                                    chatSettingsInteractor.putChatSettings(
                                        data.groupChatId,
                                        ChatSettings(lastIgnoreMessagesAt = data.lastIgnoreMessagesAt)
                                    )
                                )
                                    .andThen(rxCompletable { chatsDao.updatePinMessages(null, data.groupChatId) })
                                    .doOnComplete {
                                        messageEventBus.postEvent(MessageEvent.ListDeleted(data.groupChatId, data.lastIgnoreMessagesAt.time))
                                    }
                            )
                    }
                    data.syncIds.isNotEmpty() -> {
                        // Only syncIds found locally are deleted and have their last events
                        // refreshed, but the pin removal below still receives every syncId from
                        // the event, including unknown ones.
                        messagesDao.getSeveralBySyncId(data.syncIds)
                            .map { messages: List<MessageDB> -> messages.map { it.syncId } }
                            .flatMapCompletable { syncIds ->
                                Completable.mergeArray(
                                    messagesDao.deleteBySyncIds(syncIds),
                                    attachmentsDao.deleteBySyncIds(syncIds)
                                ).andThen(updateLastEventInteractor.updateLastEvents(syncIds))
                            }
                            .andThen(rxCompletable { removePinMessage(data.syncIds) })
                    }
                    else -> Completable.complete()
                }
            }

            "event_edit" -> {
                val changedAt = event.changedAt
                val data = event.changeData as EventChangeEditData
                // A missing row completes quietly. Otherwise the change is mapped with the String
                // payload overload, and EventChangedFunction gets the stored row and the server
                // change time.
                messagesDao.getBySyncId(data.syncId)
                    .toObservable()
                    .flatMapCompletable { message ->
                        if (message != null) {
                            mapChange(message, data.payload)
                                .flatMapCompletable(EventChangedFunction(this, message, changedAt))
                        } else {
                            Completable.complete()
                        }
                    }
            }

            "event_meta" -> {
                val data = event.changeData as EventChangeMetaData
                when {
                    // If both antimalware and threadStarted are set, only the antivirus state is
                    // handled.
                    data.meta.antimalware != null -> {
                        val syncId = data.syncId
                        val antimalware = data.meta.antimalware
                        attachmentsDao.getBySyncId(syncId)
                            .toObservableOptional()
                            .flatMapCompletable { optional ->
                                val attachment = optional.getOrNull()
                                if (attachment != null) {
                                    // The update runs only when an attachment row exists for the
                                    // syncId, and PostUpdatedEventAction runs after the state
                                    // write completes.
                                    updateAntivirusState(attachment.attachmentId, antimalware)
                                        .doOnComplete(PostUpdatedEventAction(this, optional, syncId))
                                } else {
                                    Completable.complete()
                                }
                            }
                    }
                    data.meta.threadStarted != null -> {
                        // threadStarted is a nullable Boolean, so the comparison turns it into a
                        // plain flag; false means the thread flag is to be removed.
                        rxCompletable { handleThreadStarted(data.syncId, data.meta.threadStarted == true) }
                    }
                    else -> Completable.complete()
                }
            }

            "event_update" -> {
                // Both update data classes follow the same path. They pass 0 as latestChangeTime,
                // which skips the staleness check in updateAppEvent, so any undeleted message is
                // overwritten.
                when (event.changeData) {
                    is EventChangeUpdateData -> {
                        val changedAt = event.changedAt
                        val data = event.changeData as EventChangeUpdateData
                        messagesDao.getBySyncId(data.syncId)
                            .toObservable()
                            .flatMapCompletable { message ->
                                if (message != null) {
                                    // The mapChange overload is chosen by the static type of
                                    // data.payload.
                                    mapChange(message, data.payload)
                                        .flatMapCompletable { updateAppEvent(message, it, 0L, changedAt) }
                                } else {
                                    Completable.complete()
                                }
                            }
                    }
                    is AppEventChangeUpdateData -> {
                        val changedAt = event.changedAt
                        val data = event.changeData as AppEventChangeUpdateData
                        messagesDao.getBySyncId(data.syncId)
                            .toObservable()
                            .flatMapCompletable { message ->
                                if (message != null) {
                                    mapChange(message, data.payload)
                                        .flatMapCompletable { updateAppEvent(message, it, 0L, changedAt) }
                                } else {
                                    Completable.complete()
                                }
                            }
                    }
                    else -> Completable.complete()
                }
            }
            else -> Completable.complete()
        }
    }

    /**
     * A missing message returns at once, with no thread refresh and no event posted.
     */
    private suspend fun handleThreadStarted(syncId: String, threadStarted: Boolean) {
        val message = messagesDao.getBySyncIdSuspend(syncId) ?: return
        val features = message.features
        val hasThread = features.contains(MessageFeature.THREAD.realName)
        if (!hasThread && threadStarted) {
            // копия сообщения с id = 0 и сброшенными счётчиками
            messagesDao.insertListSuspended(
                listOf(
                    message.copy(
                        id = 0L,
                        syncId = message.syncId
                    )
                )
            )
            // Adds the feature name to the stored list. For example, features [x] become [x,
            // THREAD.realName].
            messagesDao.updateFeatures(syncId, features + MessageFeature.THREAD.realName)
        } else if (hasThread && !threadStarted) {
            messagesDao.updateFeatures(syncId, features - MessageFeature.THREAD.realName)
        }
        // Runs whenever the message exists, even when neither feature branch changed anything.
        threadsInteractor.updateThreadInfo(syncId)
        messageEventBus.postEvent(MessageEvent.Updated.Data.Default(message.groupChatId, syncId))
    }

    /**
     * Clears pins one syncId at a time, in list order; an empty list does nothing.
     */
    internal suspend fun removePinMessage(syncIds: List<String>) {
        for (syncId in syncIds) {
            pinMessageChangedInteractor.setPinMessageDeleted(syncId)
        }
    }

    internal suspend fun removePinMessage(syncId: String) {
        pinMessageChangedInteractor.setPinMessageDeleted(syncId)
    }

    /**
     * Clears the chat's pins affected by ignoring messages up to the given time.
     */
    internal suspend fun removePinMessage(groupChatId: String, ignoreMessagesAt: Date) {
        pinMessageChangedInteractor.setPinMessageDeletedOnIgnoreMessages(groupChatId, ignoreMessagesAt)
    }

    /**
     * Copies the content fields from the freshly mapped message onto the stored row found by
     * dbMessage.syncId. A null updatedAt or editedAt keeps the stored value; updateAppEvent passes
     * changedAt and null, so the edit time stays as it was.
     */
    internal suspend fun updateMergedMessageDB(
        dbMessage: MessageDB,
        newMessage: MessageDB,
        updatedAt: Long?,
        editedAt: Long?
    ) {
        messagesDao.updateMessage(
            sender = newMessage.sender,
            eventType = newMessage.eventType,
            type = newMessage.type,
            body = newMessage.body,
            mentions = newMessage.mentions,
            latitude = newMessage.latitude,
            longitude = newMessage.longitude,
            hasAttachment = newMessage.hasAttachment,
            hasMarkdown = newMessage.hasMarkdown,
            verification = newMessage.verification,
            decryption = newMessage.decryption,
            payload = newMessage.payload,
            reply = newMessage.reply,
            forward = newMessage.forward,
            stealthMode = newMessage.stealthMode,
            burnAt = newMessage.burnAt,
            connType = newMessage.connType,
            updatedAt = updatedAt ?: dbMessage.updatedAt,
            editedAt = editedAt ?: dbMessage.editedAt,
            syncId = dbMessage.syncId
        )
    }

    /**
     * The first call passes the chat id; the second passes the message's syncId in both positions.
     * The two run in this order, one after the other.
     */
    internal suspend fun updatePinMessage(groupChatId: String, syncId: String) {
        pinMessageChangedInteractor.changePin(groupChatId, syncId)
        pinMessageChangedInteractor.changePin(syncId, syncId)
    }

    internal fun updateAntivirusState(attachmentId: String, antimalware: String?): Completable {
        // Maps the server's antimalware string to a numeric check state. For example, "ok" gives
        // 3, and null or any unknown string gives -1.
        val state = when (antimalware) {
            ANTIVIRUS_STATE_SCAN_STARTED -> 1
            ANTIVIRUS_STATE_ERROR -> 2
            ANTIVIRUS_STATE_OK -> 3
            else -> -1
        }
        // fromAction defers the write until subscription, and anything thrown there becomes the
        // Completable's error.
        return Completable.fromAction {
            attachmentCheckStateInteractor.updateStateUpward(attachmentId, state)
        }
    }

    internal fun updateAppEvent(
        dbMessage: MessageDB,
        value: MapResult,
        latestChangeTime: Long,
        changedAt: Date
    ): Completable {
        return when {
            // A non-zero deletedAt marks a message already deleted, so late changes never revive
            // its content.
            dbMessage.deletedAt != 0L -> {
                // сообщение уже удалено
                Completable.complete()
            }
            // event_update passes 0 for latestChangeTime. Where a caller passes the last local change
            // time, an event no newer than the last local edit or update does not overwrite content.
            latestChangeTime != 0L && latestChangeTime >= changedAt.time -> {
                // локальное изменение не старше события: только проставляем updatedAt, если его ещё нет
                if (dbMessage.updatedAt != 0L) {
                    // For example, with latestChangeTime 2000 and changedAt 1500, a row whose
                    // updatedAt is 0 gets updatedAt 1500 and keeps its content; a row with any
                    // updatedAt is left untouched.
                    return Completable.complete()
                }
                // The pin is refreshed only after the timestamp write, and Updated is posted only
                // when both succeed.
                messagesDao.updateUpdatedAt(dbMessage.syncId, changedAt.time)
                    .andThen(rxCompletable { updatePinMessage(dbMessage.groupChatId, dbMessage.syncId) })
                    .doOnComplete {
                        messageEventBus.postEvent(
                            MessageEvent.Updated.Data.Default(dbMessage.groupChatId, dbMessage.syncId)
                        )
                    }
            }
            else -> {
                // The attachment is reconciled before the row is merged, so its files are already
                // handled when listeners get Updated. The merge sets updatedAt to changedAt and
                // keeps editedAt.
                updateAttachment(dbMessage, value.attachment)
                    .andThen(
                        rxCompletable { updateMergedMessageDB(dbMessage, value.message, changedAt.time, null) }
                            .andThen(rxCompletable { updatePinMessage(dbMessage.groupChatId, dbMessage.syncId) })
                            .doOnComplete {
                                messageEventBus.postEvent(
                                    MessageEvent.Updated.Data.Default(dbMessage.groupChatId, dbMessage.syncId)
                                )
                            }
                    )
            }
        }
    }

    /**
     * Rebuilds the stored message with the changed payload. Identity, sender and timing fields come
     * from the stored row, and a null algo falls back to the plain default.
     */
    internal fun mapChange(message: MessageDB, payload: String): Observable<MapResult> =
        commonToDBMapper.map(
            CommonMessageNew(
                chatId = message.groupChatId,
                syncId = message.syncId,
                sender = message.sender.orEmpty(),
                serverType = message.connType,
                senderKeyId = null,
                senderConnType = message.senderConnType,
                shared = message.shared,
                encryptedSymKey = null,
                algo = message.algo ?: PlainAlgo.default().string,
                payload = payload,
                insertedAt = Date(message.insertedAt),
                stealthMode = message.stealthMode,
                burnAt = message.burnAt,
                editedAt = Date(message.editedAt),
                deletedAt = Date(message.deletedAt),
                updatedAt = Date(message.updatedAt),
                backwardBoundary = message.backwardBoundary,
                forwardBoundary = message.forwardBoundary,
                decryptedSymKey = message.symKey,
                keyKind = message.keyKind,
            )
        )

    /**
     * The app-event form: event type and payload come from the change, the rest from the stored
     * row.
     */
    internal fun mapChange(message: MessageDB, payload: AppEventChangeUpdateData.AppEventPayload): Observable<MapResult> =
        commonToDBMapper.map(
            CommonAppEvent(
                chatId = message.groupChatId,
                syncId = message.syncId,
                eventType = payload.eventType,
                serverType = message.connType,
                senderHuid = message.sender,
                senderUdid = null,
                senderKeyId = null,
                senderConnType = message.senderConnType,
                shared = message.shared,
                encryptedSymKey = null,
                algo = message.algo ?: PlainAlgo.default().string,
                payload = EncryptedAppEventPayload(payload.event, payload.eventType),
                version = AppEvent.CURRENT_VERSION,
                insertedAt = Date(message.insertedAt),
                stealthMode = message.stealthMode,
                burnAt = message.burnAt,
                editedAt = Date(message.editedAt),
                deletedAt = Date(message.deletedAt),
                updatedAt = Date(message.updatedAt),
                backwardBoundary = message.backwardBoundary,
                forwardBoundary = message.forwardBoundary,
                decryptedSymKey = message.symKey,
                keyKind = message.keyKind,
            )
        )

    /**
     * Returns the later of editedAt and updatedAt. For example, editedAt 100 and updatedAt 200
     * give 200; on a tie the values are equal, so either one is returned.
     */
    internal fun latestChangeTime(message: MessageDB): Long {
        return if (message.editedAt < message.updatedAt) {
            message.updatedAt
        } else {
            message.editedAt
        }
    }

    internal fun updateAttachment(
        dbMessage: MessageDB,
        attachment: Attachment?
    ): Completable {
        // The four cases: a new attachment is inserted; an existing one is replaced only if its
        // file changed; an attachment that is no longer present is removed; no attachment on
        // either side does nothing.
        return when {
            !dbMessage.hasAttachment && attachment != null -> {
                // создаем новый аттач
                attachmentsDao.insert(attachment)
            }
            dbMessage.hasAttachment && attachment != null -> {
                // обновляем аттач, если сменился файл
                val needUpdate = attachmentsDao.getBySyncId(dbMessage.syncId)
                    .toObservableOptional()
                    .map { optional ->
                        val attachmentInDb = optional.getOrNull()
                        // A missing stored row also counts as changed. For example, a stored
                        // fileId of f1 against an incoming f1 means no update, while f2 means the
                        // old files are removed and the row is updated.
                        attachmentInDb == null || attachmentInDb.fileId != attachment.fileId
                    }
                needUpdate.flatMapCompletable { update ->
                    if (update) {
                        deleteAttachmentFiles(dbMessage.syncId).andThen(attachmentsDao.update(attachment))
                    } else {
                        Completable.complete()
                    }
                }
            }
            // Files are removed before the rows are deleted, because deleteAttachmentFiles reads
            // the row to find the payload and preview.
            dbMessage.hasAttachment -> deleteAttachmentFiles(dbMessage.syncId).andThen(attachmentsDao.deleteAllBySyncId(dbMessage.syncId))
            else -> Completable.complete()
        }
    }

    /**
     * Removes only the files named by the stored attachment's payload and preview; the attachment
     * row itself stays. If there is no row, nothing is removed.
     */
    internal fun deleteAttachmentFiles(syncId: String): Completable {
        return attachmentsDao.getBySyncId(syncId)
            .toObservableOptional()
            .flatMapCompletable { optional ->
                val attachment = optional.getOrNull()
                if (attachment != null) {
                    attachmentFileManager.remove(attachment.payload, attachment.preview)
                } else {
                    Completable.complete()
                }
            }
    }

    companion object {
        /**
         * Server antimalware values compared in updateAntivirusState; the order of the when
         * branches there decides nothing, since the strings are distinct.
         */
        const val ANTIVIRUS_STATE_ERROR = "error"
        const val ANTIVIRUS_STATE_OK = "ok"
        const val ANTIVIRUS_STATE_SCAN_STARTED = "scan_started"
    }
}
