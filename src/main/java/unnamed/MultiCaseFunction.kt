/*
 * An RxJava Function whose apply maps value to a result chosen by caseIndex, using target and
 * argument captured at construction; target, argument and value must have the types the chosen
 * branch casts to. Index 0 checks a history reply for a GapsResolver and returns an Observable of
 * it or an error, 1 sends a message report and returns the sender's stream with an error fallback,
 * and any other index builds a trusted-contacts search result. The return type is Any, so the
 * caller must know which index it built.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.Objects
import ru.fenmevio.express.data.model.phonebook.PhonebookSearchByTrustServerResponse
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventsHistoryReply
import ru.fenmevio.express.data.model.websocket.requests.MessageNewReportRequest
import ru.fenmevio.express.domain.interactors.chat.history_resolver.Gap
import ru.fenmevio.express.domain.interactors.chat.history_resolver.GapsResolver
import ru.fenmevio.express.domain.interactors.message.MessageReportInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchTrustedCtsContactsInteractor
import ru.fenmevio.express.exceptions.WrongHistoryReplyException

class MultiCaseFunction(
    val target: Any,
    val argument: Any,
    val caseIndex: Int
) : Function<Any, Any> {

    override fun apply(value: Any): Any {
        when (caseIndex){

            0 -> {
                val gapsResolver = target as GapsResolver
                val gap = argument as Gap
                val reply = value as EventsHistoryReply

                val fromSync = gap.fromSyncId
                val toSync = gap.toSyncId

                Objects.requireNonNull(gapsResolver)
                val events = reply.eventList

                // A null or empty eventList becomes an error carrying the chat id, the gap's
                // fromSyncId and toSyncId, and the reply itself; a non-empty list passes the reply
                // through unchanged.
                if (events == null || events.isEmpty()) {
                    return Observable.error<Any>(WrongHistoryReplyException(gapsResolver.chatId, fromSync, toSync, reply))
                } else {
                    return Observable.just(reply)
                }
            }

            1 -> {
                val interactor = target as MessageReportInteractor
                val request = argument as MessageNewReportRequest
                val payload = value as String

                return interactor.phoenixEventSender
                    .messageNewReport(request.groupChatId, payload)
                    .onErrorResumeNext(MessageReportErrorHandler(interactor, payload, request))
            }

            else -> {
                val interactor = target as SearchTrustedCtsContactsInteractor
                val query = argument as String
                val contacts = value as List<PhonebookSearchByTrustServerResponse.Results.Result>
                // 3 and true are fixed arguments to buildSearchResult; the query is the string
                // captured in argument.
                return interactor.buildSearchResult(contacts, query, 3, true)
            }

        }
    }
}
