/*
 * Rebuilds a stored event around a new payload and passes the mapped result on to
 * EventSearchFunction. The stored row supplies every field except the payload, which comes from
 * the update data; an absent row ends the chain at once.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.websocket.events.EventChangeUpdateData
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.domain.mappers.to_common.CommonMessageNew
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo
import java.util.Date

/**
 * Пересобирает сохранённое событие с payload из [EventChangeUpdateData]
 */
class EventChangeMapper(
    private val interactor: EventChangedInteractor,
    private val updateData: EventChangeUpdateData,
    private val changedAt: Date
) : Function<Optional<MessageDB>, CompletableSource> {
    override fun apply(optionalEvent: Optional<MessageDB>): CompletableSource {
        // An empty Optional means there is no stored event, so nothing is rebuilt and the returned
        // source simply completes without error.
        if (optionalEvent.isPresent) {
            val eventDb = optionalEvent.get()
            // A null sender becomes an empty string and a null algo becomes the plain algorithm's
            // default name; key id, profile timestamp and encrypted key stay null, while the
            // stored symKey goes in as the decrypted key, and the four timestamps are wrapped with
            // Date(long) as epoch milliseconds.
            return interactor.commonToDBMapper.map(
                CommonMessageNew(
                    chatId = eventDb.groupChatId,
                    syncId = eventDb.syncId,
                    sender = eventDb.sender.orEmpty(),
                    serverType = eventDb.connType,
                    senderKeyId = null,
                    senderConnType = eventDb.senderConnType,
                    senderProfileTs = null,
                    shared = eventDb.shared,
                    algo = eventDb.algo ?: PlainAlgo.default().string,
                    payload = updateData.payload,
                    insertedAt = Date(eventDb.insertedAt),
                    stealthMode = eventDb.stealthMode,
                    burnAt = eventDb.burnAt,
                    editedAt = Date(eventDb.editedAt),
                    deletedAt = Date(eventDb.deletedAt),
                    updatedAt = Date(eventDb.updatedAt),
                    backwardBoundary = eventDb.backwardBoundary,
                    forwardBoundary = eventDb.forwardBoundary,
                    encryptedSymKey = null,
                    decryptedSymKey = eventDb.symKey,
                    keyKind = eventDb.keyKind,
                )
            ).flatMapCompletable {
                // Each mapped value goes to EventSearchFunction with the original row, the change
                // time and 0; its result is cast to Completable, so it must be one here.
                EventSearchFunction(
                    interactor,
                    eventDb,
                    changedAt,
                    0
                ).apply(it) as Completable
            }
        }
        return Completable.complete()
    }
}
