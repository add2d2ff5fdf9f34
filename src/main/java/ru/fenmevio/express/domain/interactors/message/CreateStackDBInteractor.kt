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
import unnamed.CreateStackDbMapper
import unnamed.MessageSyncCombiner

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
    internal val stackEventListener: StackEventListener,
    internal val buildConfigProvider: BuildConfigProvider,
    internal val attachmentLoadEventBus: AttachmentLoadEventBus
) {
    /**
     * Turns a new-message payload into a StackDB row holding the encrypted message, tagged with the
     * given sync id.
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

        // The payload is serialised to JSON, and CreateStackDbMapper encrypts it into the row.
        return Single
            .just(payload)
            .map { requireNotNull(envelopeParser.toJson(it)) }
            .map(CreateStackDbMapper(plainAlgo, this, payload, syncId, symKey))
    }

    // The combiner builds the save operation, which is then run as is
    fun buildAndSave(
        syncId: String
    ): Completable {
        // With no message for the sync id, the step completes only when the attachment has a file
        // id, and fails otherwise. combineLatest emits again whenever either source emits, so each
        // new emission inserts once more.
        return Observable
            .combineLatest(
                messagesDao.getBySyncId(syncId).toObservableOptional(),
                attachmentsDao.getBySyncId(syncId).toObservableOptional(),
                MessageSyncCombiner(this, syncId, 0)
            )
            .flatMapCompletable { it as Completable }
    }

}
