/*
 * Marks each given message as deleted at one time and clears what depends on it. For every sync
 * id, one chain sets the deleted time, then the pin state, then the attachments, then the last
 * event, and ends in PostDeletedEventAction. All chains are merged into one Completable.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import java.util.stream.Collectors
import kotlinx.coroutines.rx2.rxCompletable
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor

class MarkEventsDeletedMapper(
    private val syncIds: List<String>,
    private val interactor: EventDeleteInteractor,
    private val deletedAt: Long,
    private val chatId: String,
) :
    Function<Map<String, Long?>, Completable> {
    /**
     * The map argument is not read here. It is only handed on to each PostDeletedEventAction.
     */
    override fun apply(insertMessageMap: Map<String, Long?>): Completable {
        // merge runs every id's chain at once; one failure fails the result. An empty syncIds
        // completes immediately.
        return Completable.merge(syncIds.stream()
            .map { syncId: String ->
                interactor.messagesDao.updateDeletedAt(syncId, deletedAt)
                    .andThen(rxCompletable { interactor.pinMessageChangedInteractor.setPinMessageDeleted(syncId) })
                    .andThen(interactor.attachmentsDao.deleteAllBySyncId(syncId))
                    .andThen(interactor.updateLastEventInteractor.updateEvent(chatId, syncId))
                    .doOnComplete(PostDeletedEventAction(interactor, chatId, syncId, insertMessageMap))
            }
            .collect(Collectors.toList()))
    }
}
