package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor

/**
 * Maps one sync id to the Completable that deletes its event; kind 1 is the only kind. The local
 * event and its attachments are removed first, then the neighbours' boundaries are updated from
 * [insertedAtMap], the sync id to insertedAt map the ids came from.
 */
class SyncIdDeleteFunction(
    private val insertedAtMap: Map<*, *>,
    private val chatId: String,
    private val interactor: EventDeleteInteractor,
    private val kind: Int
) : Function<Any?, Completable> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(syncId: Any): Completable {
        val ids = listOf(syncId as String)
        return interactor.deleteLocalEventAndAttachment(chatId, ids)
            .andThen(interactor.updateBoundary(ids, insertedAtMap as Map<String, Long?>))
    }
}
