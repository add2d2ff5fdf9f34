/*
 * Performs one of four Rx steps selected by kind, with owner and argument cast to the types that
 * step needs. Kind 0 passes a download error to the streaming downloader. Kind 2 looks up the
 * member huids of a chat and maps them with the contact search result. Any other kind maps an
 * event with receiving-data-error statuses. Kind 1 processes an events-history reply for one gap:
 * it records a further gap, stores the filtered events, moves the boundaries and finally emits the
 * filtered events.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.model.encryption.DecryptionResult
import ru.fenmevio.express.data.model.phonebook.ContactSearchResultVo
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventsHistoryReply
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentStreamingDownloader
import ru.fenmevio.express.domain.interactors.chat.history_resolver.Gap
import ru.fenmevio.express.domain.interactors.chat.history_resolver.GapsResolver
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.interactors.phonebook.SearchTrustedCtsContactsInteractor
import ru.fenmevio.express.domain.mappers.to_common.CommonAppEvent
import ru.fenmevio.express.domain.mappers.to_db.CommonBotXToDB

class PipelineStep(
    private val owner: Any,
    private val argument: Any,
    private val kind: Int
) : Function<Any, Any> {

    override fun apply(value: Any): Any {
        when (kind) {
            0 -> {
                val interactor = owner as AttachmentStreamingDownloader
                val attachmentId = argument as String
                val error = value as Throwable
                return interactor.handleDownloadError(error, attachmentId)
            }
            1 -> {
                val resolver = owner as GapsResolver
                val gap = argument as Gap
                val reply = value as EventsHistoryReply
                val events = reply.eventList
                val hasMore = reply.hasMoreEvents
                val lastEvent = events.lastOrNull()
                // When the reply does not say whether more events exist, more is assumed unless
                // the last event's syncId equals the gap's end; an empty reply with a non-null
                // toSyncId counts as having more.
                val hasMoreValue = hasMore ?: (gap.toSyncId != lastEvent?.syncId)
                val result = resolver.historyReplyHandler.handle(
                    gap.toSyncId, gap.requestConnType, resolver.lastIgnoreMessageAt,
                    lastEvent, hasMoreValue, resolver.direction
                )
                val resolvedGap = result.component1()
                val boundaryMessageId = result.component2()

                val filtered = resolver.historyReplyFilter.filter(gap.fromSyncId, resolver.lastIgnoreMessageAt, events)
                // The filtered count accumulates on the resolver across replies.
                resolver.loadedEventCount += filtered.size

                // A gap returned by the handler is kept only if the lifecycle still treats it as
                // actual for the current direction.
                if (resolvedGap != null && resolver.lifecycle.isGapActual(resolvedGap, resolver.direction)) {
                    val nextIndex = resolver.resolvedGapCount + 1
                    // The new gap goes right after the resolved ones: with resolvedGapCount 1 it
                    // is inserted at index 2, or appended if gaps has fewer than three entries;
                    // either way gaps is replaced by a new list.
                    if (nextIndex > resolver.gaps.size - 1) {
                        resolver.gaps = (resolver.gaps + resolvedGap).toMutableList()
                    } else {
                        resolver.gaps = resolver.gaps.toMutableList().apply { add(nextIndex, resolvedGap) }
                    }
                }

                // With no events to store, only the boundaries move; otherwise the events are
                // handled first, then the start boundary, the boundary at the last stored event
                // and the resolved boundary, in that order.
                val step = if (filtered.isEmpty()) {
                    (gap.fromSyncId?.let { resolver.updateBoundary(it, -1) } ?: Completable.complete())
                        .andThen(resolver.updateResolvedBoundary(gap.toSyncId, boundaryMessageId))
                } else {
                    resolver.eventsHistoryHandler.handleEvents(resolver.chatId, gap.requestConnType, filtered)
                        .andThen((gap.fromSyncId?.let { resolver.updateBoundary(it, -1) } ?: Completable.complete()))
                        .andThen(resolver.updateBoundary(filtered.last().syncId, boundaryMessageId))
                        .andThen(resolver.updateResolvedBoundary(gap.toSyncId, boundaryMessageId))
                }
                // The filtered events are emitted only after every Completable in the chain has
                // finished.
                return step.andThen(Observable.just(filtered))
            }
            2 -> {
                val interactor = owner as SearchTrustedCtsContactsInteractor
                val chatId = argument as String
                val searchResult = value as ContactSearchResultVo
                // Each huid result is mapped together with the search result through
                // DispatchingFunction3 in mode 4, then converted to an Observable.
                return interactor.chatMembersDao.getHuidsByChatId(chatId)
                    .map(DispatchingFunction3(searchResult, 4))
                    .toObservable()
            }
            else -> {
                // Both the verify status and the decryption status are set to a receiving-data
                // error, and the error is attached.
                val bot = owner as CommonBotXToDB
                val event = argument as CommonAppEvent
                val error = value as Throwable
                return bot.mapEvent(
                    event, VerifyResult.RECEIVING_DATA_ERROR.id,
                    DecryptionResult.Status.RECEIVING_DATA_ERROR.id, error
                )
            }
        }
    }
}
