/*
 * Serves as a two-argument mapper that joins a verify result and a decrypt result with the held
 * message into a MapResult. The MapResult holds the MessageDB, the optional attachment mapping and
 * the sticker. A failed decryption goes to mapWithError instead. As a ListenerSet event, it sends
 * the held event time and counters to each analytics listener.
 */
package unnamed

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.util.ListenerSet
import io.reactivex.functions.BiFunction
import ru.fenmevio.express.data.database.models.MessageFeature
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.encryption.DecryptionResult
import ru.fenmevio.express.data.model.websocket.requests.MessageNewPayload
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.mappers.to_common.CommonMessageNew
import ru.fenmevio.express.domain.mappers.to_db.CommonMessageNewToDB
import ru.fenmevio.express.domain.mappers.to_db.MapResult
import ru.fenmevio.express.domain_crypto.encryption.DecryptionException

/**
 * Serves two unrelated callbacks. For apply, first and second are the mapper and the common message.
 * For invoke, they are the event time and the decoder counters.
 */
class VerifiedMessageMapper(private val first: Any, private val second: Any) : BiFunction<Any, Any, Any>,
    ListenerSet.Event<AnalyticsListener> {
    /**
     * run on the mapper brings its userStateProvider, markdownInteractor, boundaryMapper,
     * attachmentHandleInteractor and mapWithError into scope.
     */
    override fun apply(verify: Any, decrypt: Any): Any =
        (first as CommonMessageNewToDB).run {
        val common = second as CommonMessageNew
        val verify = verify as VerifyResult
        // The generic payload type is not checked at runtime; a wrong type fails only when fields
        // are read.
        val decrypt = decrypt as DecryptionResult<MessageNewPayload>

        val decrMessage = decrypt.result

        // A full record needs both SUCCESS and a non-null result; any other status, or SUCCESS
        // with no result, falls to the error branch.
        if (decrypt.status == DecryptionResult.Status.SUCCESS && decrMessage != null) {

            // The id from the verify result goes into the verification field.
            val messageId = verify.id
            // insertedAt in milliseconds sets both timestamp and insertedAt and is passed on to
            // attachment mapping.
            val insertedAtMillis = common.insertedAt.time

            // eventType EVENT_MESSAGE_NEW must match the value given to isAffectingSorting.
            // editedAt also fills updatedAt, and a missing date becomes 0. senderConnType falls back
            // to the decrypted keyKind.
            MessageDB(
                syncId = common.syncId,
                groupChatId = common.chatId,
                type = decrMessage.decryptedPayload.type,
                eventType = MessageDB.EVENT_MESSAGE_NEW,
                sender = common.sender,
                senderConnType = common.senderConnType ?: decrMessage.keyKind,
                shared = common.shared,
                body = decrMessage.decryptedPayload.body,
                mentions = decrMessage.decryptedPayload.mentions,
                latitude = decrMessage.decryptedPayload.latitude,
                longitude = decrMessage.decryptedPayload.longitude,
                timestamp = insertedAtMillis,
                insertedAt = insertedAtMillis,
                isMy = userStateProvider.isMyHuid(decrMessage.decryptedPayload.sender),
                hasMarkdown = markdownInteractor.hasMarkdown(decrMessage.decryptedPayload.body),
                hasAttachment = when (decrMessage.decryptedPayload.type) {
                    "link", "image", "video", "voice", "document", "contact", "location" -> true
                    else -> false
                },
                verification = messageId,
                decryption = decrypt.status.id,
                features = ArrayList<String>().apply {
                    // Features are added in a fixed order: a sticker in a thread-enabled chat
                    // gives the STICKER then THREAD names, and neither gives an empty list.
                    if (decrMessage.decryptedPayload.sticker != null) {
                        add(MessageFeature.STICKER.realName)
                    }
                    if (common.threadEnabled) {
                        add(MessageFeature.THREAD.realName)
                    }
                },
                reply = decrMessage.decryptedPayload.reply,
                forward = decrMessage.decryptedPayload.forward,
                stealthMode = common.stealthMode,
                burnAt = common.burnAt,
                connType = decrMessage.connType,
                keyKind = decrMessage.keyKind,
                backwardBoundary = boundaryMapper.mapBackwardBoundary(
                    common.chatId,
                    common.backwardBoundary
                ),
                forwardBoundary = boundaryMapper.mapForwardBoundary(common.forwardBoundary),
                symKey = decrMessage.symmetricKey,
                algo = common.algo,
                editedAt = common.editedAt?.time ?: 0L,
                deletedAt = common.deletedAt?.time ?: 0L,
                updatedAt = common.editedAt?.time ?: 0L,
                affectSorting = MessageDB.isAffectingSorting(MessageDB.EVENT_MESSAGE_NEW)
            ).let { messageDB ->
                MapResult(
                    messageDB,
                    common.takeIf { decrMessage.decryptedPayload.payload != null
                            && decrMessage.decryptedPayload.messageId != null
                            && decrMessage.decryptedPayload.type != null
                    }?.let {
                        // This runs only after takeIf has seen payload, messageId and type as
                        // non-null, and the !! relies on those checks; otherwise the attachment
                        // slot is null. The mapping reuses the same insertedAt milliseconds and
                        // the symmetric key.
                        attachmentHandleInteractor.map(decrMessage.decryptedPayload.payload!!, decrMessage.chatId, it.syncId, decrMessage.decryptedPayload.type!!, insertedAtMillis, decrMessage.symmetricKey)
                    },
                    decrMessage.decryptedPayload.sticker
                )
            }
        } else {
            // A failed or empty decryption still yields a result from mapWithError, carrying the
            // verification id, the status id and an exception naming the status, instead of
            // throwing here.
            mapWithError(common, verify.id, decrypt.status.id, DecryptionException("Reason: ${decrypt.status}"))
        }
    }

    /**
     * Calls onVideoEnabled and then onDecoderEnabled with the literal 2 on the same listener,
     * passing the same event time and counters both times.
     */
    override fun invoke(listener: AnalyticsListener) {
        val eventTime = (first as AnalyticsListener.EventTime)
        val decoderCounters = (second as DecoderCounters)
        listener.onVideoEnabled(eventTime, decoderCounters)
        listener.onDecoderEnabled(eventTime, 2, decoderCounters)
    }
}
