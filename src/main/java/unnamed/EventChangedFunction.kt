/*
 * For one stored event and a mapping result, picks the Rx update chain to run for a change stamped
 * at changedAt. A nonzero deletedAt ends at once with an empty Completable. If the stored latest
 * change time is already at or after changedAt, only a missing edit stamp is written. Otherwise
 * the attachment, merged message and pin are updated in sequence, and a publish action fires on
 * completion.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import kotlinx.coroutines.rx2.rxCompletable
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.domain.mappers.to_db.MapResult
import java.util.Date

class EventChangedFunction(
    private val interactor: EventChangedInteractor,
    private val eventDB: MessageDB,
    private val changedAt: Date
) : Function<MapResult, Completable> {

    override fun apply(mapResult: MapResult): Completable {
        val latestChangeTime = interactor.latestChangeTime(eventDB)
        return if (eventDB.deletedAt != 0L) {
            Completable.complete()
        } else if (latestChangeTime != 0L && latestChangeTime >= changedAt.time) {
            if (eventDB.editedAt == 0L) {
                interactor.messagesDao.updateEditedAt(eventDB.syncId, changedAt.time)
                    .andThen(rxCompletable(block = UpdatePinMessageCoroutine(interactor, eventDB)))
                    .doOnComplete(DeferredEventAction4(interactor, eventDB, 2))
            } else {
                Completable.complete()
            }
        } else {
            // Each andThen step starts only after the previous one completes, and an error stops
            // the chain before doOnComplete runs.
            interactor.updateAttachment(eventDB, mapResult.attachment)
                .andThen(
                    rxCompletable {
                        EventMergedMessageUpdater(
                            interactor,
                            eventDB,
                            mapResult,
                            changedAt
                        )()
                    }
                )
                .andThen(rxCompletable { PinMessageUpdater(interactor, eventDB).update() })
                .doOnComplete(EventPublishAction(interactor, eventDB, 1))
        }
    }
}
