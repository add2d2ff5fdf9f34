package ru.fenmevio.express.domain.interactors.message

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatWithSilentResponseDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao
import ru.fenmevio.express.data.database.dao.StackDao
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.data.model.database_events.stack.StackEventListener
import ru.fenmevio.express.data.model.websocket.requests.MessageNewPayload
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo
import ru.fenmevio.express.domain_user_state.UserStateProvider

class CreateStackDBInteractor(
    internal val userStateProvider: UserStateProvider,
    private val envelopeParser: EnvelopeParser,
    internal val payloadEncryptor: PayloadEncryptor,
    internal val getChatInteractor: GetChatInteractor,
    internal val chatWithSilentResponseDao: ChatWithSilentResponseDao,
    internal val stackDao: StackDao,
    internal val messagesDao: MessagesDao,
    private val attachmentsDao: AttachmentsDao,
    internal val messagesForSilentResponseDao: MessagesForSilentResponseDao,
    private val stackEventListener: StackEventListener,
    internal val buildConfigProvider: BuildConfigProvider,
    internal val attachmentLoadEventBus: AttachmentLoadEventBus
) {
    /**
     * Turns an incoming new-message payload into a StackDB row holding the readable message text,
     * tagged with the given sync id.
     */
    fun create(
        payload: MessageNewPayload,
        syncId: String,
        symKey: String? = null,
        plainAlgo: PlainAlgo? = null
    ): Single<StackDB> {
        // A payload without a group chat id fails at once, with the payload's text as the message,
        // before any parsing.
        val chatId = payload.groupChatId ?: return Single.error(IllegalArgumentException(payload.toString()))

        return Single
            .just(payload)
            .map(envelopeParser::parse)
            .map { newPayload ->
                val userId = userStateProvider.currentUserId
                // With an algo set, the current user's key goes first and the other party's key
                // second. If either is missing, first() throws and the Single fails.
                val keys = if (newPayload.algo != null) {
                    listOf(
                        newPayload.keys.first { it.receiverUserId == userId }.key,
                        newPayload.keys.first { it.receiverUserId != userId }.key
                    )
                } else {
                    emptyList()
                }
                val messageNotEncrypted = newPayload.messageNotEncrypted
                val message = if (messageNotEncrypted != null) {
                    // A plain-text body skips decryption and is read as UTF-8.
                    messageNotEncrypted.decodeToString()
                } else {
                    payloadEncryptor.decrypt(
                        message = newPayload.message,
                        ivList = newPayload.ivList,
                        algo = newPayload.algo ?: plainAlgo ?: PlainAlgo.fromString(buildConfigProvider.plainAlgo),
                        symKey = symKey,
                        keys = keys,
                        intermediateCert = newPayload.intermediateCert
                    )
                }

                StackDB(
                    syncId = syncId,
                    chatId = chatId,
                    payload = message,
                    id = newPayload.id,
                    senderUserId = newPayload.senderUserId,
                    chatNonce = newPayload.chatNonce
                )
            }
    }

    // The combiner builds the save operation, which is then run as is
    fun buildAndSave(
        syncId: String
    ): Completable {
        // If there is no message for the sync id, the step completes and nothing is inserted.
        // Missing attachments count as an empty list. combineLatest emits again whenever either
        // source emits, so each new emission inserts once more.
        return Observable
            .combineLatest(
                messagesDao.getBySyncId(syncId).toObservableOptional(),
                attachmentsDao.getBySyncId(syncId).toObservableOptional()
            ) { messages, attachments ->
                messages.toNullable()
                    ?.let { message ->
                        stackDao.insert(
                            StackDBFactory(
                                attachmentsDao = attachmentsDao,
                                messagesForSilentResponseDao = messagesForSilentResponseDao,
                                stackEventListener = stackEventListener,
                                userStateProvider = userStateProvider,
                                buildConfigProvider = buildConfigProvider,
                                attachmentLoadEventBus = attachmentLoadEventBus
                            )
                                .getNewMessage(
                                    messages = message,
                                    attachments = attachments.toNullable() ?: emptyList()
                                )
                        )
                    }
                    ?: Completable.complete()
            }
            .flatMapCompletable { it }
    }

}
