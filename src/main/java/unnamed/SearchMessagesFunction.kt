/*
 * Acts as an RxJava Function whose branch is chosen by kind, with owner and payload cast to match.
 * Kind 0 ignores its argument and builds an Observable with one list of search results for the
 * next page of messages in chatId. Any other kind takes a list of messages and sends read reports
 * for the sync ids the interactor filters out of them.
 */
package unnamed

import io.reactivex.functions.Function

class SearchMessagesFunction(val owner: Any, val chatId: String, val payload: Any, val flag: Boolean, val kind: Int) : Function<Any?, Any?> {
    override fun apply(t: Any): Any = when (kind) {
        0 -> {
            // Pages backwards from the last loaded message, or from the newest one when there is none
            val interactor = owner as ru.fenmevio.express.domain.interactors.chat.ChatSearchInteractor
            val query = payload as String
            val lastMessageId = interactor.lastMessageId
            val observable =
                if (lastMessageId == null) {
                    // Both branches load at most 200 messages per page.
                    interactor.messagesDao
                        .getBackwardAfterInsertedAt(chatId, 200)
                        .toObservable()
                } else {
                    interactor.messagesDao
                        .getBackwardAfterInsertedAt(chatId, lastMessageId, 200)
                        .toObservable()
                }
            // Each page is passed to DispatchingConsumer3, then through the chat search, mapping
            // and result steps in turn. toList emits one list once the page completes, so an empty
            // page gives an empty list.
            observable
                .doOnNext(DispatchingConsumer3(interactor, 1) as io.reactivex.functions.Consumer<Any?>)
                .flatMap(SearchChatFunction(flag, interactor, chatId) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
                .flatMap(RxMessageMapper.searchMessagesMapper as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
                .flatMap(ChatSearchResultMapper(interactor, query, 1) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
                .toList()
                .toObservable()
        }
        else -> {
            val markReadInteractor = owner as ru.fenmevio.express.domain.interactors.message.MessageMarkReadInteractor
            val chat = payload as ru.fenmevio.express.data.database.models.ChatDB
            val list = t as List<ru.fenmevio.express.data.database.models.MessageDB>
            val syncIds = markReadInteractor.getFilteredEventsSyncId(chat, list)
            // Unread sync is requested only when flag is set and the chat has missed calls; for
            // example, flag true with missedCalls 0 gives false.
            val withUnreadSync = flag && chat.missedCalls > 0
            markReadInteractor.sendReports(chatId, syncIds, withUnreadSync)
        }
    }
}
