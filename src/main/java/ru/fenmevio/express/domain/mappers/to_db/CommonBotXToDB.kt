/*
 * Maps bot command events and bot command result events into message rows, pairing a signature
 * check with payload decryption. mapCommand and mapResult each join verifySignature and
 * decryptPayload with combineLatest. When decryption succeeds with a result, buildMessageDB builds
 * the row from the event, the boundary mapping, markdown detection and the current user. Otherwise
 * mapEvent asks commonToBlankDB for a placeholder row that records the statuses. Errors in either
 * stream are logged and replaced by one placeholder that carries RECEIVING_DATA_ERROR statuses.
 */
package ru.fenmevio.express.domain.mappers.to_db

import io.reactivex.Observable
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.MessageFeature
import ru.fenmevio.express.data.model.botx.v2.BotXCommandResult
import ru.fenmevio.express.data.model.chat.Reply
import ru.fenmevio.express.data.model.encryption.DecryptionResult
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.data.model.websocket.events.BotCommandEvent
import ru.fenmevio.express.data.model.websocket.events.EncryptedAppEventPayload
import ru.fenmevio.express.domain.interactors.attachments.AttachmentHandleInteractor
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain.interactors.encryption.PayloadVerifier
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.mappers.to_common.CommonAppEvent
import ru.fenmevio.express.domain_crypto.encryption.DecryptionException
import ru.fenmevio.express.domain_user_state.UserStateProvider
import timber.log.Timber

class CommonBotXToDB(
    private val userStateProvider: UserStateProvider,
    internal val envelopeParser: EnvelopeParser,
    private val boundaryMapper: BoundaryMapper,
    private val commonToBlankDB: CommonToBlankDB,
    private val payloadDecryptor: PayloadDecryptor,
    private val markdownInteractor: MarkdownInteractor,
    internal val attachmentHandleInteractor: AttachmentHandleInteractor,
    private val payloadVerifier: PayloadVerifier
) {

    /**
     * The event type is stored as a numeric code; unrecognised or null types become -1. The row
     * is a placeholder that keeps the verify and decryption statuses and the error.
     */
    fun mapEvent(event: CommonAppEvent, verifyStatus: Int, decryptionStatus: Int, error: Throwable): MapResult =
        commonToBlankDB.map(
            chatId = event.chatId,
            eventType = eventTypeToCode(event.eventType),
            serverType = event.serverType,
            syncId = event.syncId,
            senderHuid = event.senderHuid,
            insertedAt = event.insertedAt.time,
            verifyStatus = verifyStatus,
            decryptionStatus = decryptionStatus,
            dto = event,
            t = error
        )

    /**
     * Picks the decryption route by what the event already carries. Without a decrypted symmetric
     * key and a key kind, the decryptor gets the sender, key id, shared and global flags and the
     * encrypted key. Otherwise it decrypts the payload directly with the given key. A payload that
     * is not EncryptedAppEventPayload is passed as null.
     */
    fun <T : Any> decryptPayload(event: CommonAppEvent, clazz: Class<T>): Observable<DecryptionResult<T>> {
        // Both values must be non-empty to take the shortcut; for example, a key kind paired with
        // a null or empty decrypted key still goes through full decryption.
        return if (event.decryptedSymKey.isNullOrEmpty() || event.keyKind.isNullOrEmpty()) {
            payloadDecryptor.decrypt(
                chatId = event.chatId,
                syncId = event.syncId,
                sender = event.senderHuid,
                senderKeyId = event.senderKeyId,
                shared = event.shared,
                global = event.global,
                serverType = event.serverType,
                encryptedSymKey = event.encryptedSymKey,
                algo = event.algo,
                encryptedPayload = (event.payload as? EncryptedAppEventPayload)?.event,
                clazz = clazz
            )
        } else {
            // isNullOrEmpty narrows keyKind and decryptedSymKey to non-null here, and serverType
            // is passed as the connection type.
            payloadDecryptor.decryptWithDecryptedKey(
                chatId = event.chatId,
                syncId = event.syncId,
                connType = event.serverType,
                keyKind = event.keyKind,
                decryptedSymKey = event.decryptedSymKey,
                algo = event.algo,
                encryptedPayload = (event.payload as? EncryptedAppEventPayload)?.event,
                clazz = clazz
            )
        }
    }

    /**
     * Shared by mapEvent and buildMessageDB, so the placeholder row and the full row for an event
     * carry the same code.
     */
    private fun eventTypeToCode(eventType: String?) = when (eventType) {
        "bot_command" -> MessageDB.EVENT_BOTX_COMMAND
        "bot_notification" -> MessageDB.EVENT_BOTX_NOTIFICATION
        "bot_command_result" -> MessageDB.EVENT_BOTX_COMMAND_RESULT
        else -> MessageDB.EVENT_UNKNOWN
    }

    /**
     * updatedAt always equals insertedAt, and the decryption status is always SUCCESS. A type
     * listed among the media types marks the row as having an attachment.
     */
    internal fun buildMessageDB(
        event: CommonAppEvent,
        type: String,
        metadata: String?,
        body: String?,
        reply: Reply?,
        mentions: List<Mention>?,
        symKey: String?,
        keyKind: String?,
        insertedAt: Long,
        verification: Int
    ): MessageDB {
        // isMy is true when the event's sender matches the current user.
        val mine = userStateProvider.isMyHuid(event.senderHuid)
        // Called without an event type, so the join-event branch of mapBackwardBoundary never
        // applies here. A 0 boundary is replaced through createBoundary, which reads the DAOs with
        // blocking calls while the combiner runs.
        val backwardBoundary = boundaryMapper.mapBackwardBoundary(event.chatId, event.backwardBoundary)
        // A 0 forward boundary becomes BOUNDARY_NONE and any other value is kept; for example, 7
        // stays 7.
        val forwardBoundary = boundaryMapper.mapForwardBoundary(event.forwardBoundary)
        val eventType = eventTypeToCode(event.eventType)
        // threadEnabled is nullable, so only an explicit true adds the thread feature; null and
        // false give an empty feature list.
        val features = if (event.threadEnabled == true) {
            listOf(MessageFeature.THREAD.realName)
        } else emptyList()
        // A missing senderConnType falls back to "cts", timestamp repeats insertedAt, and
        // affectSorting is derived from the numeric event type, not the row type.
        return MessageDB(
            syncId = event.syncId,
            groupChatId = event.chatId,
            type = type,
            eventType = eventType,
            sender = event.senderHuid,
            senderConnType = event.senderConnType ?: "cts",
            shared = event.shared,
            payload = metadata,
            body = body,
            mentions = mentions,
            insertedAt = insertedAt,
            timestamp = insertedAt,
            updatedAt = insertedAt,
            isMy = mine,
            hasMarkdown = markdownInteractor.hasMarkdown(body),
            hasAttachment = type in listOf("link", "image", "video", "voice", "document", "contact", "location"),
            verification = verification,
            decryption = DecryptionResult.Status.SUCCESS.id,
            stealthMode = event.stealthMode,
            burnAt = event.burnAt,
            connType = event.serverType,
            reply = reply,
            features = features,
            symKey = symKey,
            keyKind = keyKind,
            backwardBoundary = backwardBoundary,
            forwardBoundary = forwardBoundary,
            algo = event.algo,
            affectSorting = MessageDB.isAffectingSorting(eventType)
        )
    }

    /**
     * Unencrypted payloads or a missing event or sender give UNKNOWN_ENCRYPTOR, which is stored as
     * the row's verification.
     */
    private fun verifySignature(event: CommonAppEvent): Observable<VerifyResult> =
        // Verify appEvent signature is signed by the same sender
        if (event.payload is EncryptedAppEventPayload &&
            event.payload.event != null &&
            event.senderHuid != null
        ) {
            // The verifier's result is turned into an Observable so combineLatest can pair it with
            // the decryption stream.
            payloadVerifier.verifyEncrypted(
                event.payload.event,
                event.senderHuid,
                event.senderKeyId,
                event.shared,
                event.global,
                event.signature
            ).toObservable()
        } else {
            // Emitting a value instead of completing empty lets combineLatest call its combiner,
            // so events that cannot be verified still get mapped.
            Observable.just(VerifyResult.UNKNOWN_ENCRYPTOR)
        }

    /**
     * A successful decryption with a result becomes a text row with the command body. Any other
     * status, and any error on the way, becomes a placeholder row with the statuses.
     */
    fun mapCommand(common: CommonAppEvent): Observable<MapResult> =
        Observable.combineLatest(
            verifySignature(common),
            decryptPayload(common, BotCommandEvent::class.java),
            { verifyResult: VerifyResult, decryptResult: DecryptionResult<BotCommandEvent> ->
                val result = decryptResult.result
                // A SUCCESS status with a null result is treated as a failure and falls through to
                // the placeholder.
                if (decryptResult.status == DecryptionResult.Status.SUCCESS && result != null) {
                    MapResult(
                        buildMessageDB(
                            event = common,
                            type = "text",
                            metadata = null,
                            body = result.decryptedPayload.command?.body,
                            reply = null,
                            mentions = null,
                            symKey = result.symmetricKey,
                            keyKind = result.keyKind,
                            insertedAt = common.insertedAt.time,
                            verification = verifyResult.id
                        )
                    )
                } else {
                    // The exception message carries the status name, and the row keeps the real
                    // verify id alongside the decryption status id.
                    mapEvent(common, verifyResult.id, decryptResult.status.id, DecryptionException("Reason: ${decryptResult.status}"))
                }
            })
            .doOnError(Timber.Forest::e)
            .onErrorReturn {
                // doOnError logs first. Then any error from verification, decryption or the
                // combiner, including one thrown inside buildMessageDB, ends the stream with a
                // single placeholder whose verify and decryption statuses are both
                // RECEIVING_DATA_ERROR, whichever side failed.
                mapEvent(common, VerifyResult.RECEIVING_DATA_ERROR.id, DecryptionResult.Status.RECEIVING_DATA_ERROR.id, it)
            }

    /**
     * The row type comes from the first file, text when there is none. The whole result is kept
     * as JSON, and the first typed file becomes the attachment.
     */
    fun mapResult(common: CommonAppEvent): Observable<MapResult> =
        Observable.combineLatest(
            verifySignature(common),
            decryptPayload(common, BotXCommandResult::class.java),
            { verifyResult: VerifyResult, decryptResult: DecryptionResult<BotXCommandResult> ->
                val result = decryptResult.result
                if (decryptResult.status == DecryptionResult.Status.SUCCESS && result != null) {
                    val commandResult = result.decryptedPayload
                    // The first file decides the row type. Files [image, document] give "image"
                    // and set hasAttachment to true, while an empty list, or a first file with a
                    // null type, gives "text".
                    val message = buildMessageDB(
                        event = common,
                        type = commandResult.files.firstOrNull()?.type ?: "text",
                        metadata = envelopeParser.toJson(commandResult),
                        body = commandResult.body,
                        reply = commandResult.reply,
                        mentions = commandResult.mentions,
                        symKey = result.symmetricKey,
                        keyKind = result.keyKind,
                        insertedAt = common.insertedAt.time,
                        verification = verifyResult.id
                    )
                    // Only the first file is mapped, and only when its type is non-null. The chat
                    // id comes from the decryption result rather than the event, and the decrypted
                    // symmetric key goes along with the file.
                    val attachment = commandResult.files.firstOrNull()?.let { file ->
                        file.type?.let { fileType ->
                            attachmentHandleInteractor.map(
                                file,
                                result.chatId,
                                common.syncId,
                                fileType,
                                common.insertedAt.time,
                                result.symmetricKey
                            )
                        }
                    }
                    // The message and its optional attachment travel together in one MapResult.
                    MapResult(message, attachment)
                } else {
                    mapEvent(common, verifyResult.id, decryptResult.status.id, DecryptionException("Reason: ${decryptResult.status}"))
                }
            })
            .doOnError(Timber.Forest::e)
            .onErrorReturn {
                // Same fallback as mapCommand: any error is replaced by one placeholder with
                // RECEIVING_DATA_ERROR statuses, so the stream completes normally.
                mapEvent(common, VerifyResult.RECEIVING_DATA_ERROR.id, DecryptionResult.Status.RECEIVING_DATA_ERROR.id, it)
            }
}
