/*
 * Keeps a pinned-message table and the pin fields of chat rows in step with pin, unpin and
 * deletion events. Updates and refreshes go through upsertPin, which loads the chat and then the
 * pinned message. It reads the message from the local database first. If the message is not there,
 * it asks for the event with the chat's connection type and then with the other one. From the
 * message it builds a PinMessageDB row and copies its sync id, sender and pin time into the chat
 * row. Pins are stored per chat id and ordered by pinnedAt, so an older pin event never replaces a
 * newer one. Attachment details can be filled in later, once the attachment has loaded.
 */
package ru.fenmevio.express.domain.interactors.message

import java.util.Date

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirstOrNull
import kotlinx.coroutines.rx2.awaitSingleOrNull

import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.core_presentation.extensions.encodeBase64
import ru.fenmevio.express.core_presentation.utils.image.AttachmentImageHelper
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.PinMessagesDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.PinMessageDB
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.data.model.websocket.requests.EventInfoRequest
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.EventInfoRequestHelper
import ru.fenmevio.express.domain.mappers.to_common.ToCommonMapper
import ru.fenmevio.express.domain.mappers.to_db.CommonToDBMapper
import ru.fenmevio.express.domain.mappers.to_db.MapResult

import timber.log.Timber

/**
 * Dependencies are injected. The class holds no state of its own, so all ordering rules rest on
 * what is already stored in the pin table.
 */
class PinMessageChangedInteractor(
    private val getChatInteractor: GetChatInteractor,
    private val chatsDao: ChatsDao,
    private val pinMessagesDao: PinMessagesDao,
    private val messagesDao: MessagesDao,
    private val attachmentsDao: AttachmentsDao,
    private val toCommonMapper: ToCommonMapper,
    private val commonToDBMapper: CommonToDBMapper,
    private val attachmentLoaderInteractor: AttachmentLoaderInteractor,
    private val eventInfoRequestHelper: EventInfoRequestHelper,
) {
    companion object

    private suspend fun loadMapResult(
        chat: ChatDB,
        syncId: String,
    ): MapResult? {
        // A local message is preferred, so a network request is made only when the message is not
        // stored for this chat.
        val message = messagesDao
            .getBySyncId(syncId = syncId, chatId = chat.chatId)
            .awaitSingleOrNull()
        // The attachment is read by sync id alone, so the result can carry a message with a null
        // attachment even when the message has one.
        val attachment = attachmentsDao.getBySyncIdSuspend(syncId = syncId)

        return if (message != null) {
            MapResult(
                message = message,
                attachment = attachment,
            )
        } else {
            fetchPinMapResult(chat, syncId)
        }
    }

    /**
     * Inserts only when the sync id is absent, so an attachment already stored, with its loading
     * state and local preview, is not overwritten by the freshly mapped one.
     */
    private suspend fun saveAttachmentIfNotExist(attachment: Attachment?) {
        attachment?.let {
            val attachmentIsExist = attachmentsDao.isSyncIdExists(attachment.syncId)
            if (!attachmentIsExist) {
                attachmentsDao.insertSuspended(attachment)
            }
        }
    }

    private suspend fun findEventInfo(
        chat: ChatDB,
        syncId: String,
    ): Pair<Event, String>? {
        // A failure of the first request is turned into an empty list, so the code falls through
        // to the retry below.
        val pinEvents = runCatching {
            eventInfoRequestHelper.requestEventInfo(
                isActive = false,
                connType = chat.myConnType,
                request = EventInfoRequest(
                    chatId = chat.chatId,
                    syncIds = listOf(syncId),
                )
            ).awaitFirstOrNull()
        }.getOrNull()?.events ?: emptyList()

        if (pinEvents.isNotEmpty()) {
            val event = pinEvents[0]
            // The connection type that produced the event is returned with it, because mapping the
            // event needs it.
            return event to chat.myConnType
        }

        // Retry with the opposite connection type
        val pinEvents2 = eventInfoRequestHelper.requestEventInfo(
            isActive = false,
            connType = if (chat.myConnType == "rts") "cts" else "rts",
            request = EventInfoRequest(
                chatId = chat.chatId,
                syncIds = listOf(syncId),
            )
        ).awaitFirstOrNull()?.events ?: emptyList()
        if (pinEvents2.isNotEmpty()) {
            val event = pinEvents2[0]

            // Same flip as in the request: "rts" becomes "cts", and any other value becomes "rts".
            val connType = if (chat.myConnType == "rts") "cts" else "rts"
            return event to connType
        }

        return null
    }

    private suspend fun fetchPinMapResult(
        chat: ChatDB,
        syncId: String,
    ): MapResult? {
        val pin = findEventInfo(chat, syncId) ?: return null

        // The event is mapped to a common model and then to database models. Only the attachment
        // is stored here; the message is used just to build the pin.
        return commonToDBMapper
            .map(toCommonMapper.mapEvent(pin.first, pin.second))
            .awaitFirstOrNull()
            .also { mapResult ->
                saveAttachmentIfNotExist(attachment = mapResult?.attachment)
            }
    }

    /**
     * Refreshes stored pins that point at syncId, for example after the message body changes. Both
     * branches can run. The first re-upserts the pin of chatId only if it still points at this
     * sync id. The second handles a pin stored under a chat id equal to the sync id itself. Both
     * keep their pinnedAt and fromPinSender.
     */
    suspend fun changePin(
        chatId: String,
        syncId: String,
    ) {
        val existChatPin = pinMessagesDao.getByChatId(chatId)
        if (existChatPin != null && existChatPin.syncId == syncId) {
            upsertPin(
                chatId = chatId,
                syncId = syncId,
                pinnedAt = existChatPin.pinnedAt,
                senderHuid = existChatPin.fromPinSender
            )
        }

        val existChannelPin = pinMessagesDao.getByChatId(syncId)
        if (existChannelPin != null) {
            upsertPin(
                chatId = syncId,
                syncId = syncId,
                pinnedAt = existChannelPin.pinnedAt,
                senderHuid = existChannelPin.fromPinSender
            )
        }
    }

    private suspend fun upsertPin(
        chatId: String,
        syncId: String,
        pinnedAt: Date?,
        senderHuid: String?,
    ) {
        // If no message can be found locally or through events, nothing is written, and any
        // existing pin row is left as it was.
        val chat = getChatInteractor.getByIdSuspended(chatId)
        val mapResult = loadMapResult(chat, syncId)
            ?: run {
                return
            }

        val message = mapResult.message
        val attachment = mapResult.attachment
        // Any chat type other than "channel" is stored as "chat".
        val chatType = if (chat.type == "channel") "channel" else "chat"
        val attachmentPreview = attachment?.localPreview?.let { localPreview ->
            AttachmentImageHelper.createReplyPreview(localPreview, 50).encodeBase64()
        }
        // True when the message has no attachment, or when the attachment is in loading state 2,
        // 4, 6 or 8. If the message has an attachment but none is stored, this is false, so
        // syncPinAttachment will retry it later.
        val attachmentSyncStatus = !message.hasAttachment ||
            attachment?.loadingState == 2 ||
            attachment?.loadingState == 4 ||
            attachment?.loadingState == 6 ||
            attachment?.loadingState == 8

        val pinToInsert = PinMessageDB(
            syncId = message.syncId,
            chatId = chatId,
            pinnedAt = pinnedAt,
            senderHuid = message.sender,
            senderConnType = message.senderConnType,
            pinType = chatType,
            type = message.type,
            body = message.body,
            fromPinSender = senderHuid,
            attachmentSyncStatus = attachmentSyncStatus,
            fileMimeType = attachment?.mimeType,
            fileName = attachment?.name,
            filePreviewBase64 = attachmentPreview,
            mentions = message.mentions,
        )
        // The pin row is written first, then the chat row is pointed at the same sync id and time,
        // so both tables describe the same pin.
        pinMessagesDao.insertSuspended(pinToInsert)

        chatsDao.updatePin(
            chatId = chatId,
            senderHuid = pinToInsert.senderHuid,
            pinnedAt = pinToInsert.pinnedAt,
            syncId = pinToInsert.syncId,
        )
    }

    /**
     * Without unpinnedAt the pin is always removed. With it, a stored pin wins when its pinnedAt
     * is the same or later.
     */
    suspend fun removePin(
        chatId: String,
        unpinnedAt: Date? = null,
    ) {
        pinMessagesDao.getByChatId(chatId)?.let { lastKnown ->
            // Ignore an unpin that is not newer than the known pin
            if (unpinnedAt != null && unpinnedAt <= lastKnown.pinnedAt) {
                return
            }
        }

        pinMessagesDao.deleteByChatId(chatId)

        // Clears the sender, pinnedAt and sync id of the chat's pin.
        chatsDao.updatePin(chatId, null, null, null)
    }

    /**
     * Each chat is handled in its own coroutine, and the method waits for all of them. A chat with
     * both a pinned sync id and a pinned time goes through updatePin, with its ordering check. Any
     * other chat has its pin removed. An empty list returns at once.
     */
    suspend fun setPinForChats(
        chats: List<ChatDB>,
    ) {
        chats.map { chat ->
            IOScope().async {
                val pinMessageSyncId = chat.messagePinnedSyncId
                val pinMessagePinnedAt = chat.messagePinnedAt
                if (pinMessageSyncId != null && pinMessagePinnedAt != null) {
                    updatePin(
                        chatId = chat.chatId,
                        syncId = pinMessageSyncId,
                        pinnedAt = pinMessagePinnedAt,
                    )
                } else {
                    removePin(chat.chatId)
                }
            }
        }.awaitAll()
    }

    suspend fun setPinMessageDeleted(syncId: String) {
        // Does nothing when no pin references this sync id.
        if (!pinMessagesDao.isSyncIdExists(syncId)) return

        pinMessagesDao.setDeletedBySyncId(
            deletedAt = Date().time,
            syncId = syncId,
        )
    }

    suspend fun setPinMessageDeletedOnIgnoreMessages(chatId: String, lastIgnoreMessagesAt: Date) {
        val pin = pinMessagesDao.getByChatId(chatId) ?: return

        val snyncId = pin.syncId
        val message = messagesDao.getBySyncIdSuspend(eventSyncId = snyncId, chatId = chatId) ?: return

        // Only messages inserted up to the ignore moment mark the pin as deleted
        if (message.insertedAt <= lastIgnoreMessagesAt.time) {
            pinMessagesDao.setDeletedBySyncId(
                deletedAt = Date().time,
                syncId = snyncId,
            )
        }
    }

    /**
     * Returns at once; the work runs on a background IO coroutine. It stops early if there is no
     * pin, if the pin's attachment is already synced, or if no attachment is stored.
     */
    fun syncPinAttachment(syncId: String) {
        IOScope().launch {
            val pin = pinMessagesDao.getBySyncId(syncId) ?: return@launch
            if (pin.attachmentSyncStatus) return@launch

            val attachment = attachmentsDao.getBySyncIdSuspend(pin.syncId)

            if (attachment == null) return@launch

            // Non-link attachments in loading state -1, 1 or 3 are loaded first. All other
            // attachments are recorded with the data already stored.
            if (attachment.type != "link" && (
                    attachment.loadingState == -1 ||
                        attachment.loadingState == 1 ||
                        attachment.loadingState == 3
                    )
            ) {
                runCatching {
                    attachmentLoaderInteractor.load(attachment, false).await()

                    // The attachment is read again by id after loading, so the pin gets the name,
                    // MIME type and preview as they are after the load.
                    updatePinAttachmentInfo(
                        pin.syncId,
                        attachmentsDao.getByAttachmentIdSuspended(attachment.attachmentId)
                    )
                }.onFailure {
                    // On failure the pin keeps attachmentSyncStatus false, so a later call will
                    // try again.
                    Timber.e(it)
                }
            } else {
                updatePinAttachmentInfo(pin.syncId, attachment)
            }
        }
    }

    private suspend fun updatePinAttachmentInfo(
        syncId: String,
        attachment: Attachment?,
    ) {
        // Marks the pin as synced even when the attachment is null, in which case the file fields
        // are written as null.
        pinMessagesDao.updatePinAttachmentInfo(
            syncId = syncId,
            attachmentSyncStatus = true,
            fileMimeType = attachment?.mimeType,
            fileName = attachment?.name,
            filePreviewBase64 = attachment?.localPreview?.let { localPreview ->
                AttachmentImageHelper.createReplyPreview(localPreview, 50).encodeBase64()
            }
        )
    }

    suspend fun updatePin(
        chatId: String,
        syncId: String,
        pinnedAt: Date,
        senderHuid: String? = null,
    ) {
        // если пришло событие с pin и дата пина новее, чем существующий пин, то заменяем пин
        val existingPin = pinMessagesDao.getByChatId(chatId)
        // The new time must be strictly later. For example, a stored pin at 10:00 ignores events
        // at 10:00 and 09:59 but takes one at 10:01. With no stored pin, any event is accepted.
        if (existingPin != null && pinnedAt <= existingPin.pinnedAt) {
            // если пришел старый pin -> игнорируем
            return
        }

        upsertPin(
            chatId = chatId,
            syncId = syncId,
            pinnedAt = pinnedAt,
            senderHuid = senderHuid,
        )
    }

    suspend fun updatePinAuthor(
        chatId: String,
        authorHuid: String?,
    ) {
        // Writes only the chat row. The stored PinMessageDB row keeps its earlier sender fields.
        chatsDao.updatePinAuthor(chatId = chatId, senderHuid = authorHuid)
    }
}
