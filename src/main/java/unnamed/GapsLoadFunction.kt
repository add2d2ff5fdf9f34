/*
 * Maps one page of backward history, given as events plus an optional is-last flag, to a stream of
 * dates. Three steps are chained in order: store the filtered events and set boundaries, record
 * the loading depth, then emit the last event's insertion date. If a gap was found and loading is
 * not finished, the dates from requesting that gap's history follow. The filter, the reply handler
 * and the blocking sync-id check all run while apply executes, before the returned chain is
 * subscribed.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import java.util.Date

import ru.fenmevio.express.data.database.models.ChatLoadingDepthDB
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.domain.interactors.chat.history_resolver.GapsResolver

/**
 * Handles a page of backward history: stores its events, updates the loading depth
 * and emits the insertion date of the last event, followed by the history of a found gap.
 */
class GapsLoadFunction(
    private val gapsResolver: GapsResolver,
    private val knownSync: String?,
    private val sync: String?,
    private val requestConnType: String,
    // not used by this function
    currentSyncId: String?,
    private val direction: String?,
) : Function<Pair<List<Event>, Boolean?>, ObservableSource<Date>> {
    override fun apply(eventsPair: Pair<List<Event>, Boolean?>): ObservableSource<Date> {
        val events = eventsPair.first
        val isLast = eventsPair.second
        // Filtering uses the known sync id and last-ignore time; the unfiltered page is still used
        // below for the highest event and the ignore check.
        val original: List<Event> = gapsResolver.historyReplyFilter.filter(
            knownSync, gapsResolver.lastIgnoreMessageAt, events
        )
        // The page's last event is treated as the highest; an empty page gives null.
        val highestSyncId = events.lastOrNull()
        // Without an explicit flag, the page counts as last when sync differs from the highest
        // event's syncId. Equal ids give false, and an empty page with a non-null sync gives true.
        val historyReplyResult = gapsResolver.historyReplyHandler.handle(
            sync,
            requestConnType,
            gapsResolver.lastIgnoreMessageAt,
            highestSyncId,
            isLast ?: (sync != highestSyncId?.syncId),
            "backward"
        )
        // gap is a range still to load, if any; boundary is the value later written for the last
        // stored event.
        val (gap, boundary) = historyReplyResult
        // If filtering left nothing, only the known sync id's boundary is reset to -1, or nothing
        // happens when there is none.
        val handleEvents = if (original.isEmpty()) {
            knownSync?.let { gapsResolver.updateBoundary(it, -1) } ?: Completable.complete()
        } else {
            // begin is the syncId of the oldest kept event, the last one in the filtered list.
            val begin = original.last().syncId
            val backCompletable = gapsResolver.eventsHistoryHandler.handleEvents(gapsResolver.chatId, requestConnType, original)
                .andThen(knownSync?.let { gapsResolver.updateBoundary(it, -1) } ?: Completable.complete())
            val messageExists = gapsResolver.messagesDao
                .isSyncIdExistsBlocking(begin)
            // The boundary is written for begin only when no message with that syncId exists. The
            // check runs now, ahead of subscribing to the chain that stores the events.
            val status: Completable = if (messageExists) {
                Completable.complete()
            } else {
                gapsResolver.updateBoundary(begin, boundary)
            }
            backCompletable.andThen(status)
        }
        val highestSyncIdStr = highestSyncId?.syncId
        val eventsAfterFilter = if (gapsResolver.lastIgnoreMessageAt != null) {
            events.filter { it.insertedAt.after(gapsResolver.lastIgnoreMessageAt) }
        } else {
            events
        }
        // Loading counts as finished when the page reaches the known sync id or when the
        // last-ignore time dropped any event. For example, 10 events of which 2 are not after
        // lastIgnoreMessageAt leaves 8, and 8 != 10 makes this true.
        val noMoreEvents = knownSync != null && knownSync == highestSyncIdStr
                || eventsAfterFilter.size != events.size // some events were ignored

        val insertBoundary = if (noMoreEvents) { // Loaded to the end, update ChatLoadingDepthDB
            gapsResolver.chatLoadingDepthDao.updateLoaded(gapsResolver.chatId, true)
        } else {
            // Not loaded to the end, insert new ChatLoadingDepthDB
            // its requestConnType comes from the related Gap, or from the current request if there is none
            if (highestSyncId != null) {
                // The new depth row points at the page's last event and takes its conn type from
                // the gap when one exists.
                gapsResolver.chatLoadingDepthDao.insert(
                    ChatLoadingDepthDB(
                        chatId = gapsResolver.chatId,
                        deepestSyncId = highestSyncId.syncId,
                        deepestInsertedAt = highestSyncId.insertedAt,
                        chatLoaded = false,
                        loadingConnType = gap?.requestConnType ?: requestConnType
                    )
                )
            } else {
                // An empty page that is not finished records no depth.
                Completable.complete()
            }
        }

        val outputEvent =
            if (highestSyncId != null) {
                Observable.just(highestSyncId.insertedAt)
            } else {
                Observable.empty<Date>()
            }

        // Dates are emitted only after the events, boundaries and depth record complete. The gap
        // request is appended only when a gap exists and loading is not finished, so its dates
        // follow the page's own date.
        return handleEvents.andThen(insertBoundary).andThen(
            if (gap != null && !noMoreEvents) {
                outputEvent.concatWith(gapsResolver.requestBackwardHistory(
                    gap.fromSyncId, gap.toSyncId, gapsResolver.currentConnType, gap.requestConnType))
            } else {
                outputEvent
            }
        )
    }
}
