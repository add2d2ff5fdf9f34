/*
 * Applies an edit event to a stored message. Given an optional MessageDB, it rebuilds a
 * CommonMessageNew carrying the edited payload, maps it to database form, then passes the result
 * to EventChangedFunction together with the change time. A missing message completes at once and
 * changes nothing.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import java.util.Date
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.websocket.events.EventChangeEditData
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.domain.mappers.to_common.CommonMessageNew
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo

class EditEventMapper(private val interactor: EventChangedInteractor,
                      private val editData: EventChangeEditData,
                      private val changedAt: Date) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val optional = t as Optional<MessageDB>
        return if (!optional.isPresent()) {
            Completable.complete()
        } else {
            val message = optional.get()
            // All fields come from the stored message except the payload, which comes from the
            // edit data. A null sender becomes an empty string, and a null algo falls back to the
            // default PlainAlgo string. The timestamps are rebuilt as Date objects from the stored
            // values.
            val commonMessage = CommonMessageNew(message.groupChatId, message.syncId, message.sender ?: "", message.connType,
                    null, message.senderConnType, null, message.shared, false, null,
                    message.algo ?: PlainAlgo.default().string, editData.payload, Date(message.insertedAt),
                    message.stealthMode, message.burnAt, Date(message.editedAt), Date(message.deletedAt), Date(message.updatedAt),
                    message.backwardBoundary, message.forwardBoundary, message.symKey, message.keyKind)
            val single = interactor.commonToDBMapper.map(commonMessage)
            // The returned Completable finishes only when the one produced by EventChangedFunction
            // for the mapped message finishes.
            single.flatMapCompletable(EventChangedFunction(interactor, message, changedAt))
        }
    }
}
