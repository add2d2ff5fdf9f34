/*
 * Serves as an Rx mapping step whose branch is picked by kind. The owner, event and argument are
 * fixed at construction, and the mapped value arrives through apply. Kind 0 applies a mapped
 * result to a stored message through the changed-event interactor. Any other kind turns a
 * decryption result into an optional search match.
 */
package unnamed

import io.reactivex.functions.Function
import java.util.Date
import ru.fenmevio.express.core_base.extensions.asOptional
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.encryption.DecryptionResult
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.data.model.websocket.requests.MessageNewPayload
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.domain.interactors.search.EventMeta
import ru.fenmevio.express.domain.interactors.search.ServerEventsSearcher
import ru.fenmevio.express.domain.mappers.to_db.MapResult

class EventSearchFunction(
    private val owner: Any,
    private val event: Any,
    private val argument: Any,
    private val kind: Int,
) : Function<Any, Any> {
    override fun apply(result: Any): Any =
        when (kind) {
            0 -> {
                val interactor = owner as EventChangedInteractor
                val eventDb = event as MessageDB
                val createdAt = argument as Date
                val mapResult = result as MapResult
                // The latest change time is read from the interactor for this message, while the
                // given date is passed as the change time.
                interactor.updateAppEvent(
                    dbMessage = eventDb,
                    value = mapResult,
                    latestChangeTime = interactor.latestChangeTime(eventDb),
                    changedAt = createdAt
                )
            }

            else -> {
                val searcher = owner as ServerEventsSearcher
                val eventData = event as Event
                val sender = argument as String
                val decryptionResult = result as DecryptionResult<*>
                // A null decryption result gives a null payload, which leads to the empty branch.
                val decryptedPayload = decryptionResult.result?.decryptedPayload as MessageNewPayload?
                if (
                    decryptedPayload?.body != null &&
                    decryptedPayload.body.contains(searcher.state.params.text, true)
                ) {
                    EventMeta(
                        syncId = eventData.syncId,
                        insertedAt = eventData.insertedAt,
                        senderHuid = sender,
                        senderConnType = eventData.senderConnType,
                        body = decryptedPayload.body,
                        mentions = decryptedPayload.mentions,
                    ).asOptional()
                } else {
                    // An event whose body is missing or does not match yields an empty optional
                    // instead of a match.
                    Optional.empty<Any>()
                }
            }
        }
}
