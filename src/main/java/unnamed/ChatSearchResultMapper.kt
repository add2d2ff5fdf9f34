package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.SearchMessageDB
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler
import ru.fenmevio.express.domain.interactors.chat.ChatSearchInteractor

class ChatSearchResultMapper(
    val owner: Any,
    val text: String,
    val type: Int
) : Function<Any, Any> {

    /**
     * `type` decides both casts. Type 0 needs an EventsHistoryHandler owner and an ArrayList
     * value, and any other type needs a ChatSearchInteractor and a SearchMessageDB. A mismatched
     * pair throws ClassCastException.
     */
    override fun apply(value: Any): Any {
        when (type) {
            0 -> {
                val eventsHistoryHandler = owner as EventsHistoryHandler
                @Suppress("UNCHECKED_CAST")
                val results = value as ArrayList<Nothing>
                return eventsHistoryHandler.processEvents(text, results)
            }
            else -> {
                val chatSearchInteractor = owner as ChatSearchInteractor
                val messageDB = value as SearchMessageDB
                val mentionsText = chatSearchInteractor.parseMentionsInteractor
                    .parseMentions(messageDB.body, messageDB.mentions)
                    .map(ParsedTextMapper.toText)
                val syncId = messageDB.syncId
                // Messages without attachments contribute an empty string, so combineLatest still
                // gets a value from both sources.
                val attachmentText = if (messageDB.hasAttachment) {
                    chatSearchInteractor.attachmentDao.getAllBySyncId(syncId)
                        .map(AttachmentsTextMapper(chatSearchInteractor, 1))
                        .toObservable()
                } else {
                    Observable.just("")
                }
                // Emits only after both the mentions text and the attachment text have produced a
                // value.
                val combined = Observable.combineLatest(mentionsText, attachmentText, TextJoiner.concat)
                // Combined texts that fail the search predicate are dropped before mapping.
                return combined
                    .filter(SearchTextPredicate(text, 2))
                    .map(SearchMessageMapper(messageDB, text, 1))
            }
        }
    }
}
