/*
 * RxJava Function whose mode selects one of three steps. The fields first and second hold that
 * step's collaborators, and apply's argument is the upstream value. Mode 0 saves a page of event
 * history. Mode 1 deletes ignored events and their attachments, then updates pins, the last event
 * and boundaries. Other modes write iCalendar text to a file and emit a shareable Uri. The result
 * is typed Any, so callers get a Completable in the first two modes and an Observable in the last.
 */
package unnamed

import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.rx2.rxCompletable
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.model.websocket.events.EventChangeIgnoreData
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventsHistoryReply
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.utils.icalendar.ICalendarFilesManager

class MultiStepFunction(private val first: Any, private val second: Any, private val mode: Int) : Function<Any, Any> {
    @Throws(IOException::class)
    override fun apply(value: Any): Any {
        when (mode) {
            0 -> {
                val interactor = first as GetEventsInteractor
                val chat = second as ChatDB
                val eventsReply = value as EventsHistoryReply

                // An empty history page completes at once without touching storage.
                return if (eventsReply.eventList.isEmpty()) {
                    Completable.complete()
                } else {
                    val last = eventsReply.eventList.last()
                    // Only the last event gets boundary values (1 backward, -1 forward), and this
                    // happens before any event is processed.
                    last.backwardBoundary = 1
                    last.forwardBoundary = -1

                    // Each event is mapped through ChatActionFunction, the emitted items are
                    // gathered into one list, and that list is saved with reports in a single
                    // call.
                    Observable.fromIterable(eventsReply.eventList)
                        .flatMap(ChatActionFunction(interactor, chat, 1))
                        .toList()
                        .flatMapCompletable { interactor.eventsHistoryHandler.saveEventsAndSendReports(it, true) }
                }
            }
            1 -> {
                val interactor = first as EventChangedInteractor
                val ignoreData = second as EventChangeIgnoreData
                val insertedAtMap = value as Map<String, Long>

                // Messages and attachments for the ignored sync ids are deleted in parallel. The
                // later steps run in sequence, and only after both deletes finish.
                return Completable.mergeArray(
                    interactor.messagesDao.deleteBySyncIds(ignoreData.syncIds),
                    interactor.attachmentsDao.deleteBySyncIds(ignoreData.syncIds)
                )
                    .andThen(rxCompletable(block = RemovePinMessageCoroutine(interactor, ignoreData)))
                    .andThen(interactor.updateLastEventInteractor.updateOnlyVO(ignoreData.groupChatId))
                    .andThen(interactor.eventDeleteInteractor.updateBoundary(ignoreData.syncIds, insertedAtMap))
                    .doOnComplete(DeletedEventsAction(ignoreData, interactor, insertedAtMap))
            }
            else -> {
                val manager = first as ICalendarFilesManager
                val fileContent = second as String
                val file = value as File
                // The file is recorded before writing, so the manager keeps a reference to it even
                // if the write throws.
                manager.lastGeneratedFile = file
                val bytes = fileContent.toByteArray(StandardCharsets.UTF_8)
                // use closes the stream even when write fails, and the IOException propagates out
                // of apply.
                FileOutputStream(file).use { it.write(bytes) }

                // From API 24 a content Uri under the app's FileProvider authority is used,
                // because file Uris cannot be shared with other apps there. Older versions get a
                // plain file Uri.
                return Observable.just(if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N)
                    FileProvider.getUriForFile(
                        manager.context,
                        manager.context.packageName + ".fileprovider",
                        file
                    )
                else
                    Uri.fromFile(file))
            }
        }
    }
}
