/*
 * Runs a paged message search in one chat and keeps every hit plus a cursor so the caller can step
 * through them. searchBody resets the shared state, then uses the BehaviorSubject as a loop: while
 * it holds false, a SearchMessagesFunction page is fetched and appended to foundEvents, and a
 * response is emitted. After each response the current isLoaded is pushed back into the subject.
 * SearchMessagesFunction is given this interactor, so isLoaded and lastMessageId may change
 * between pages. getNextFoundEvents and getPreviousFoundEvents then move currentPosition over the
 * collected list.
 */
package ru.fenmevio.express.domain.interactors.chat

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.model.chat.FoundEvent
import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor
import unnamed.SearchMessagesFunction

class ChatSearchInteractor(
    internal val messagesDao: MessagesDao,
    internal val attachmentsDao: AttachmentsDao,
    internal val parseMentionsInteractor: ParseMentionsInteractor
) {

    var isLoaded = false
    lateinit var subject: BehaviorSubject<Boolean>

    var foundEvents: List<FoundEvent> = ArrayList()
    var currentPosition = 0

    fun getNextFoundEvents(): PositionResponse? {
        // Stops at the last hit instead of wrapping: with 3 hits and currentPosition 2 the result
        // is null and the position stays 2.
        if (foundEvents.isNotEmpty() && currentPosition < foundEvents.size - 1) {
            currentPosition++
            return PositionResponse(
                currentIndex = currentPosition + 1,
                size = foundEvents.size,
                foundEvent = foundEvents[currentPosition]
            )
        }

        return null
    }

    fun getPreviousFoundEvents(): PositionResponse? {
        // At position 0 there is no earlier hit, so null is returned and the position is
        // unchanged.
        if (foundEvents.isNotEmpty() && currentPosition > 0) {
            currentPosition--
            return PositionResponse(
                currentIndex = currentPosition + 1,
                size = foundEvents.size,
                foundEvent = foundEvents[currentPosition]
            )
        }

        return null
    }

    internal var lastMessageId: Long? = null

    fun searchBody(
        chatId: String,
        body: String,
        insertThreadStarter: Boolean
    ): Observable<SearchResponse> {
        // The reset must come before the subject is created, because the subject's first value is
        // taken from isLoaded.
        isLoaded = false
        foundEvents = ArrayList()
        currentPosition = 0
        lastMessageId = null
        subject =
            BehaviorSubject.createDefault(isLoaded) //Defaults to false at the beginning of the flow

        // An empty query skips the database and reports a finished, empty search at once.
        if (body.isEmpty()) {
            isLoaded = true
            return Observable.just(
                SearchResponse(
                    currentIndex = 0,
                    size = 0,
                    foundEvents = listOf(),
                    isFirstItemReceipt = false,
                    isLoaded = isLoaded
                )
            )
        }

        // A page is queried while `subject` holds false (not loaded yet). It is created holding
        // false, so the search starts at once, and each response asks for the next page until an
        // empty page marks the search loaded.
        return subject
            .filter { !it }
            .flatMap {
                (SearchMessagesFunction(this, chatId, body, insertThreadStarter, 0).apply(it) as Observable<List<FoundEvent>>)
                    .map { events ->
                        foundEvents = foundEvents + events
                        // With no hits currentIndex is 0; otherwise it is currentPosition + 1,
                        // e.g. a first page of 5 events gives currentIndex 1 and size 5.
                        SearchResponse(
                            currentIndex = if (foundEvents.isEmpty()) 0 else currentPosition + 1,
                            size = foundEvents.size,
                            foundEvents = foundEvents,
                            isFirstItemReceipt = false,
                            isLoaded = isLoaded
                        )
                    }
            }
            .map { response ->
                return@map SearchResponse(
                    currentIndex = response.currentIndex,
                    size = response.size,
                    foundEvents = response.foundEvents,
                    isFirstItemReceipt = response.isFirstItemReceipt,
                    isLoaded = isLoaded
                )
            }
            .doOnNext { subject.onNext(isLoaded) }
    }

    data class SearchResponse(
        val currentIndex: Int,
        val size: Int,
        val foundEvents: List<FoundEvent>,
        val isFirstItemReceipt: Boolean,
        val isLoaded: Boolean
    )

    data class PositionResponse(
        val currentIndex: Int,
        val size: Int,
        val foundEvent: FoundEvent
    )

    companion object
}
