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
import ru.fenmevio.express.domain_user_state.UserStateProvider
import timber.log.Timber

/**
 * Turns bot command and bot command result events into MessageDB rows. A row is produced even when
 * verification, decryption or the stream itself fails, so the event is not lost.
 */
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
     * The event type is stored as a numeric code; unrecognised or null types become -1.
     */
    fun mapEvent(event: CommonAppEvent, eventStatus: Int, version: Int, meta: Throwable?): MapResult =
        commonToBlankDB.map(
            chatId = event.chatId,
            eventType = eventTypeToCode(event.eventType),
            serverType = event.serverType,
            syncId = event.syncId,
            senderHuid = event.senderHuid,
            eventTTime = event.insertedAt.time,
            eventStatus = eventStatus,
            version = version,
            event = event,
            meta = meta
        )

    /**
     * The already-decrypted key is used only when both decryptedSymKey and keyKind are non-empty.
     * If either is null or empty, the symmetric key is decrypted again from encryptedSymKey. A
     * payload that is not encrypted is passed as null.
     */
    fun <T> decryptPayload(event: CommonAppEvent, clazz: Class<T>): Observable<DecryptionResult<T>> {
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
     * These codes become MessageDB.eventType and also drive isAffectingSorting.
     */
    private fun eventTypeToCode(eventType: String?) = when (eventType) {
        "bot_command" -> 1017
        "bot_notification" -> 1019
        "bot_command_result" -> 1018
        else -> -1
    }

    /**
     * updatedAt always equals createdAt, and the decrypted flag is always SUCCESS. With the
     * statuses passed by this class ("message", "bot_command", "unknown_event_type"),
     * isMediaMessage is always false.
     */
    internal fun buildMessageDB(
        event: CommonAppEvent,
        status: String,
        markdown: String?,
        text: String,
        reply: Reply?,
        mentions: List<Mention>,
        stealthCommand: String?,
        parentId: String?,
        createdTime: Long,
        eventStatus: Int
    ): MessageDB {
        val mine = userStateProvider.isMyHuid(event.senderHuid)
        // No eventType or userHuids are passed, so the join-event branch of mapBackwardBoundary
        // never applies to these rows.
        val backwardBoundary = boundaryMapper.mapBackwardBoundary(event.chatId, event.backwardBoundary)
        val forwardBoundary = boundaryMapper.mapForwardBoundary(event.forwardBoundary)
        val eventType = eventTypeToCode(event.eventType)
        // THREAD is added only when threadEnabled is exactly true; null counts as disabled.
        val features = if (event.threadEnabled == true) {
            listOf(MessageFeature.THREAD.realName)
        } else emptyList()
        return MessageDB(
            syncId = event.syncId,
            groupChatId = event.chatId,
            status = status,
            eventType = eventType,
            fromHuid = event.senderHuid,
            connType = event.senderConnType ?: "cts",
            shared = event.shared,
            markdown = markdown,
            messageBody = text,
            mentions = mentions,
            metadata = stealthCommand,
            createdAt = createdTime,
            updatedAt = createdTime,
            mine = mine,
            hasMarkdown = markdownInteractor.hasMarkdown(text),
            isMediaMessage = status in listOf("link", "image", "video", "voice", "document", "contact", "location"),
            status_event = eventStatus,
            decrypted = DecryptionResult.Status.SUCCESS.id,
            stealthCommand = event.stealthMode,
            burnAt = event.burnAt,
            serverType = event.serverType,
            reply = reply,
            features = features,
            prevSyncId = parentId,
            backwardBoundary = backwardBoundary,
            forwardBoundary = forwardBoundary,
            encryptionAlgo = event.algo,
            affectSorting = MessageDB.isAffectingSorting(eventType)
        )
    }

    /**
     * Unencrypted payloads or a missing event or sender give UNKNOWN_ENCRYPTOR. That result cannot
     * be VALID, so validate decides what survives.
     */
    private fun verifySignature(event: CommonAppEvent): Observable<VerifyResult> =
        // Verify appEvent signature is signed by the same sender
        if (event.payload is EncryptedAppEventPayload &&
            event.payload.event != null &&
            event.senderHuid != null
        ) {
            payloadVerifier.verifyEncrypted(
                event.payload.event,
                event.senderHuid,
                event.senderKeyId,
                event.shared,
                event.global,
                event.signature
            ).toObservable()
        } else {
            Observable.just(VerifyResult.UNKNOWN_ENCRYPTOR)
        }

    /**
     * The decrypted result is combined with the signature check by validate, and a null validated
     * result falls into the "unknown_event_type" row. The fallback text prefers the unvalidated
     * decryption result, then the raw payload string.
     */
    fun mapCommand(common: CommonAppEvent): Observable<MapResult> =
        Observable.combineLatest<VerifyResult, DecryptionResult<BotCommandEvent>, MapResult>(
            verifySignature(common),
            decryptPayload(common, BotCommandEvent::class.java),
            { verifyResult, decryptResult ->
                val decrypted = payloadDecryptor.validate(decryptResult, verifyResult)
                val payload = decrypted.result
                if (payload != null) {
                    // The message body is the payload's toString() form.
                    val text = payload.toString()
                    MapResult(
                        buildMessageDB(
                            event = common,
                            status = "message",
                            markdown = null,
                            text = text,
                            reply = null,
                            mentions = emptyList(),
                            stealthCommand = null,
                            parentId = null,
                            createdTime = common.insertedAt.time,
                            eventStatus = DecryptionResult.Status.SUCCESS.id
                        ),
                        common
                    )
                } else {
                    // Payload could not be used
                    MapResult(
                        buildMessageDB(
                            event = common,
                            status = "unknown_event_type",
                            markdown = "",
                            text = decryptResult.result?.toString() ?: common.payload.toString(),
                            reply = null,
                            mentions = emptyList(),
                            stealthCommand = null,
                            parentId = null,
                            createdTime = common.insertedAt.time,
                            eventStatus = DecryptionResult.Status.SUCCESS.id
                        ),
                        common
                    )
                }
            })
            .doOnError(Timber.Forest::e)
            .onErrorReturn {
                MapResult(
                    buildMessageDB(
                        event = common,
                        status = "unknown_event_type",
                        markdown = "",
                        text = it.toString(),
                        reply = null,
                        mentions = emptyList(),
                        stealthCommand = null,
                        parentId = null,
                        createdTime = common.insertedAt.time,
                        eventStatus = DecryptionResult.Status.SUCCESS.id
                    ),
                    common
                )
            }

    fun mapResult(common: CommonAppEvent): Observable<MapResult> =
        Observable.combineLatest(
            verifySignature(common),
            decryptPayload(common, BotXCommandResult::class.java),
            { verifyResult: VerifyResult, decryptResult: DecryptionResult<BotXCommandResult> ->
                val decrypted = payloadDecryptor.validate(decryptResult, verifyResult)
                val payload = decrypted.result
                // The status is "bot_command" here even though the stored event code comes from
                // event.eventType, e.g. 1018 for "bot_command_result".
                val status = "bot_command"
                val reply = null
                val mentions = emptyList<Mention>()
                // answer and command_result fall back to the raw payload string independently, so
                // one field can be decrypted while the other is raw.
                val markdown = payload?.result?.answer ?: common.payload.toString()
                MapResult(
                    buildMessageDB(
                        event = common,
                        status = status,
                        markdown = markdown,
                        text = payload?.result?.command_result ?: common.payload.toString(),
                        reply = reply,
                        mentions = mentions,
                        stealthCommand = null,
                        parentId = null,
                        createdTime = common.insertedAt.time,
                        eventStatus = DecryptionResult.Status.SUCCESS.id
                    ),
                    common
                )
            })
            .doOnError(Timber.Forest::e)
            .onErrorReturn {
                MapResult(
                    buildMessageDB(
                        event = common,
                        status = "unknown_event_type",
                        markdown = "",
                        text = it.toString(),
                        reply = null,
                        mentions = emptyList(),
                        stealthCommand = null,
                        parentId = null,
                        createdTime = common.insertedAt.time,
                        eventStatus = DecryptionResult.Status.SUCCESS.id
                    ),
                    common
                )
            }
}
