/*
 * RxJava mapper that picks one of two jobs by case and returns a Completable. Case 0 checks a
 * received hash string against an attachment's fileHash. It either fails with
 * WrongFileHashException or records the downloaded file in attachmentsDao. Any other case filters
 * a list of events by date, hands them to the events history handler, then updates message
 * boundaries. context and thiz are cast per case, so pairing them with the wrong case throws
 * ClassCastException.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import java.util.Date
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPullInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.exceptions.WrongFileHashException

class PullAttachmentOrEventsFunction(
        private val context: Any?,
        private val thiz: Any,
        private val eventsScope: String?,
        private val eventsType: String?,
        private val case: Int
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return when (case) {
            0 -> {
                context as Attachment
                thiz as AttachmentPullInteractor
                t as String
                // A null fileHash skips the check, so an attachment with no stored hash passes.
                if (context.fileHash != null && t != context.fileHash) {
                    Completable.error(WrongFileHashException())
                } else {
                    thiz.attachmentsDao.updateWithDownloadedFile(context.syncId, 6, eventsScope, eventsType)
                }
            }
            else -> {
                val since = context as Date?
                thiz as GetEventsInteractor
                var events = t as List<Event>

                // Keeps only events inserted strictly after since; a null since keeps all of them.
                if (since != null) {
                    events = events.filter { it.insertedAt.after(since) }
                }
                var newPrevious = Completable.complete()
                var newNext = Completable.complete()

                // Example: for events with syncIds A, B, C, the backward boundary moves to A only
                // if A is not stored yet, and the forward boundary moves to C. A single event
                // gives A equal to C, so only the backward boundary can change.
                if (events.isNotEmpty()) {
                    val firstId = events.first().syncId
                    val lastId = events.last().syncId
                    if (!thiz.messagesDao.isSyncIdExistsBlocking(firstId)) newPrevious = thiz.messagesDao.updateBackwardBoundary(firstId, 1)
                    if (lastId != firstId) newNext = thiz.messagesDao.updateForwardBoundary(lastId, 1)
                }
                // andThen subscribes in order, so events are handled before either boundary
                // update. The !! operators throw if scope or type is null.
                thiz.eventsHistoryHandler.handleEventsWithFilter(eventsScope!!, eventsType!!, events)
                        .andThen(newPrevious).andThen(newNext)
            }
        }
    }
}
