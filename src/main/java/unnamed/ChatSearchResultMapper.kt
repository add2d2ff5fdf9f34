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
                return eventsHistoryHandler.saveChatResults(text, results)
            }
            else -> {
                val chatSearchInteractor = owner as ChatSearchInteractor
                val messageDB = value as SearchMessageDB
                val mentionsText = chatSearchInteractor.parseMentionsInteractor
                    .parseMentions(messageDB.body, messageDB.mentions)
                    .map(SwitchMapper.mentionsToText)
                val syncId = messageDB.syncId
                // Messages without attachments contribute an empty string, so combineLatest still
                // gets a value from both sources.
                val attachmentText = if (messageDB.hasAttachment) {
                    chatSearchInteractor.attachmentsDao.getAllBySyncId(syncId)
                        .map(ChatLoadMapper(chatSearchInteractor, 1) as Function<Any, Any>)
                        .toObservable()
                } else {
                    Observable.just("")
                }
                // Emits only after both the mentions text and the attachment text have produced a
                // value.
                val combined = Observable.combineLatest(mentionsText, attachmentText, ChatSearchCacheKeyFunctions.TEXT_CONCATENATOR)
                // Combined texts that fail the search predicate are dropped before mapping.
                return combined
                    .filter(CallbackAdapter2(text, 2))
                    .map(ChatLoadFunction(messageDB, text, 1))
            }
        }
    }
}
