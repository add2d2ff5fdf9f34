/*
 * Turns an event into an unsent message row and a matching new-message payload, then passes both
 * to the interactor's save step. The row is built first from the event, the chat's settings, the
 * last known location and a server-based timestamp. The payload then reads its fields back from
 * that row, so both describe one message with the same sync id.
 */
package unnamed

import io.reactivex.functions.Function
import java.util.Date
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.MessageFeature
import ru.fenmevio.express.data.database.models.SendState
import ru.fenmevio.express.data.model.encryption.DecryptionResult
import ru.fenmevio.express.data.model.message.attachment.EventData
import ru.fenmevio.express.data.model.websocket.requests.MessageNewPayload
import ru.fenmevio.express.data.model.websocket.requests.MessageStealthMode
import ru.fenmevio.express.data.model.websocket.requests.MessageSticker
import ru.fenmevio.express.data.model.websocket.requests.attachment.MessageAttachment
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor

/** Builds the outgoing message for [eventData], stores it and maps the result of sending it. */
class SaveEventDataFunction(
    val interactor: SendMessageInteractor,
    val syncId: String,
    val myConnType: String,
    val serverTime: Long,
    val isSilent: Boolean,
    val chat: ChatDB,
    val isSilentUncensored: Boolean?,
    val eventData: EventData,
    val parentMessageSyncId: String?,
    val parentMessageIndex: Int?
) : Function<Optional<Attachment>, Any> {

    override fun apply(attachmentOpt: Optional<Attachment>): Any {
        val stickerData = eventData.stickerData
        // A sticker is built only when the event carries sticker data; the same check adds the
        // STICKER feature to the row.
        val sticker = if (stickerData != null) {
            MessageSticker(
                stickerData.stickerId,
                stickerData.stickerPackId,
                stickerData.stickerPackVersion,
                stickerData.stickerLink
            )
        } else {
            null
        }
        // Stealth settings are copied only for chats with stealth enabled; otherwise the row
        // carries none.
        val stealthMode = if (chat.stealthEnabled) {
            MessageStealthMode(chat.stealthBurnIn, chat.stealthExpireIn, chat.stealthDisableWeb)
        } else {
            null
        }
        val type = eventData.type
        val chatId = chat.chatId
        val body = eventData.body
        val reply = eventData.metaData?.reply
        val mentions = eventData.metaData?.mentions
        val forward = eventData.metaData?.forward
        val sharedHistory = chat.sharedHistory
        val hasSticker = eventData.stickerData != null
        val lastLocation = interactor.locationProvider.getLastLocation()
        val timestamp = interactor.getInsertedAtInteractor.getTimestamp(serverTime)
        val features = if (hasSticker) listOf(MessageFeature.STICKER.realName) else emptyList()
        val userHuid = interactor.userStateProvider.getUserHuid()
        val latitude = lastLocation.latLng.latitude
        val longitude = lastLocation.latLng.longitude
        // A non-null isSilentUncensored sets the markdown flag directly, and only a null one makes
        // the body get scanned. For example, false keeps markdown off even for a body with markup.
        val markdown = isSilentUncensored ?: interactor.markdownInteractor.hasMarkdown(body)
        val verifiedId = VerifyResult.VERIFIED.id
        // The same EVENT_MESSAGE_NEW is passed here and as the event type below, so the sorting
        // flag matches the stored row.
        val affectingSorting = MessageDB.isAffectingSorting(MessageDB.EVENT_MESSAGE_NEW)
        // Stored with id 0L and state NOT_SENT before anything is sent; the own message counts as
        // decrypted (SUCCESS), as the chat's mappers expect.
        val messageDB = MessageDB(
            0L, syncId, chatId, type, MessageDB.EVENT_MESSAGE_NEW, userHuid, myConnType, sharedHistory, body, mentions,
            latitude, longitude, timestamp, serverTime, SendState.NOT_SENT, true, markdown, isSilent, verifiedId, DecryptionResult.Status.SUCCESS.id,
            null, features, reply, forward, stealthMode, null, myConnType, myConnType, 2, 2,
            null, null, 0L, 0L, 0L, affectingSorting
        )
        val storedChatId = messageDB.groupChatId
        val messageSyncId = messageDB.syncId
        val storedType = messageDB.type
        val sender = messageDB.sender
        val storedBody = messageDB.body
        // An empty optional gives no attachment. A stored attachment of any type other than link
        // or location also yields null, so it is left out of the payload, although attachmentOpt
        // still reaches EventMessageFunction.
        val attachment = if (!attachmentOpt.isPresent()) {
            null
        } else {
            val stored = attachmentOpt.get()
            when (stored.type) {
                "link" -> MessageAttachment(
                    "link", null, null, null, null, null, 0, null, stored.fileEncryptionAlgo, null,
                    null, null, stored.url, stored.urlTitle, stored.urlText, stored.preview,
                    null, null, null, null, null, null, null, null, null, 0L
                )
                "location" -> MessageAttachment(
                    "location", null, null, null, null, null, 0, null, stored.fileEncryptionAlgo, null,
                    null, null, null, null, null, null, stored.name, stored.preview, null,
                    stored.locationLat, stored.locationLng, null, null, null, null, 0L
                )
                else -> null
            }
        }
        // The parent index is sent only with a parent sync id, so a null parentMessageSyncId drops
        // any given index; for example, (null, 3) gives null.
        val index = if (parentMessageSyncId == null) null else parentMessageIndex
        val payload = MessageNewPayload(
            storedChatId, messageSyncId, storedType, sender, storedBody, messageDB.mentions, attachment,
            messageDB.latitude, messageDB.longitude, Date(messageDB.timestamp), messageDB.reply, messageDB.forward,
            parentMessageSyncId, index, sticker
        )
        // The stack entry is created from the payload and syncId before saving, and the saved
        // result is mapped using the event, syncId and attachmentOpt.
        return interactor.saveEventData(interactor.createStackDBInteractor.create(payload, syncId), messageDB, chat, syncId, serverTime, sticker)
            .map(EventMessageFunction(eventData, syncId, attachmentOpt, interactor))
    }
}
