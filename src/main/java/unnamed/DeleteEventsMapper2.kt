package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import java.util.stream.Collectors
import kotlinx.coroutines.rx2.rxCompletable
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor

class DeleteEventsMapper2(
    private val syncIds: List<String>,
    private val dao: EventDeleteInteractor,
    private val deletedAt: Long,
    private val chatId: String,
) :
    Function<Map<String, Long?>, Completable> {
    override fun apply(insertMessageMap: Map<String, Long?>): Completable {
        // merge runs every id's chain at once; one failure fails the result. An empty syncIds
        // completes immediately.
        return Completable.merge(syncIds.stream()
            .map { t: String ->
                dao.messagesDao.updateDeletedAt(t, deletedAt)
                    .andThen(rxCompletable { dao.pinMessageChangedInteractor.setPinMessageDeleted(t) })
                    .andThen(dao.attachmentsDao.deleteAllBySyncId(t))
                    .andThen(dao.updateLastEventInteractor.updateEvent(chatId, t))
                    .doOnComplete(PostDeletedEventAction(dao, chatId, t, insertMessageMap))
            }
            .collect(Collectors.toList()))
    }
}
