/*
 * Builds forward payloads from stored messages and sends them to a chat. sendForward loads the
 * messages by sync id and filters them through EventsByChatGrouper. It turns each message into
 * EventData one at a time, reading its attachment and sticker data from the database. The
 * collected list then goes to SendMessageInteractor.sendList in a single call, and only completion
 * is reported. sendForwardToNotes first resolves the notes chat, then runs the same path with the
 * user's own connection type.
 */
package ru.fenmevio.express.domain.interactors.message

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import kotlinx.coroutines.rx2.rxSingle
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.MessagesWithStickerDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.message.attachment.EventData
import ru.fenmevio.express.data.model.message.attachment.MetaData
import ru.fenmevio.express.data.model.message.attachment.StickerData
import ru.fenmevio.express.data.model.websocket.requests.MessageForward
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.mappers.AttachmentMapper
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.stickers.data.dao.StickersDao

class ForwardMessageInteractor(
    val messagesDao: MessagesDao,
    val attachmentsDao :AttachmentsDao,
    val attachmentMapper: AttachmentMapper,
    val sendMessageInteractor :SendMessageInteractor,
    val createChatInteractor: CreateChatInteractor,
    val messagesWithStickerDao: MessagesWithStickerDao,
    val stickersDao: StickersDao,
    val userStateProvider: UserStateProvider
) {

    // Sticker data of a sticker message, with the link resolved against the current server url
    internal suspend fun getStickerData(message: MessageDB): StickerData? {
        // Returns null when the message has no sticker link row or the referenced sticker is
        // absent, so ordinary messages carry no sticker data.
        val messageWithSticker = messagesWithStickerDao.getById(message.syncId) ?: return null
        val sticker = stickersDao.getById(messageWithSticker.stickerId) ?: return null
        val url = userStateProvider.getUrlByCurrentServerType()
        // A missing version becomes 0. A trailing slash is trimmed so that it is not doubled when
        // the link starts with one, e.g. "x/" plus "/a" gives "x/a".
        return StickerData(
            sticker.stickerId,
            sticker.stickerPackId,
            messageWithSticker.version?.time ?: 0L,
            (if (url.endsWith("/")) url.dropLast(1) else url) + sticker.link
        )
    }

    /**
     * A message that is itself a forward keeps its original source; any other message becomes a
     * forward of this chat's message.
     */
    private fun toForwardEventData(
        message: MessageDB,
        attachment: Attachment?,
        stickerData: StickerData?,
        forwardType: String,
        sourceName: String
    ): EventData =
        EventData(
            type = message.type ?: "text",
            body = message.body,
            metaData = MetaData(
                mentions = message.mentions,
                forward = message.forward ?: MessageForward(
                    message.groupChatId,
                    message.syncId,
                    message.sender.orEmpty(),
                    message.senderConnType.orEmpty(),
                    forwardType,
                    sourceName,
                    Date(message.insertedAt)
                )
            ),
            attachmentData = attachment?.let { attachmentMapper.dbToAttachmentData(it) },
            stickerData = stickerData
        )

    /**
     * A null result from the DAO is treated as empty, so no matching ids yields an empty list.
     * concatMapSingle maps one message at a time and keeps the grouper's order, and toList gathers
     * every result.
     */
    private fun getForwardEventData(forwardType: String, sourceName: String, eventsSyncIds: List<String>): Single<List<EventData>> {
        return messagesDao.getSeveralBySyncId(eventsSyncIds)
            .flatMapObservable { events -> Observable.fromIterable(EventsByChatGrouper(events.orEmpty())) }
            .concatMapSingle { message ->
                rxSingle {
                    // rxSingle bridges the suspend attachment and sticker lookups into Rx; an
                    // error in either lookup fails the whole list and therefore the send.
                    toForwardEventData(
                        message,
                        attachmentsDao.getBySyncIdSuspend(message.syncId),
                        getStickerData(message),
                        forwardType,
                        sourceName
                    )
                }
            }
            .toList()
    }

    /**
     * Nothing is sent until every message has been mapped; the value emitted by sendList is
     * dropped, so callers see only completion or error.
     */
    fun sendForward(chatId: String, myConnType: String, forwardType: String, sourceName: String, eventsSyncIds: List<String>): Completable =
        getForwardEventData(forwardType, sourceName, eventsSyncIds).flatMapCompletable { eventsData ->
            sendMessageInteractor.sendList(chatId, myConnType, eventsData)
                .ignoreElement()
        }

    /**
     * The notes chat is resolved first and supplies the chat id; the connection type is the user's.
     */
    fun sendForwardToNotes(forwardType: String, sourceName: String, eventsSyncIds: List<String>): Completable =
        rxSingle { createChatInteractor.getChatForNotes() }.flatMapCompletable{ chatId ->
            sendForward(chatId, userStateProvider.getMyConnType().string, forwardType, sourceName, eventsSyncIds)
        }
}
