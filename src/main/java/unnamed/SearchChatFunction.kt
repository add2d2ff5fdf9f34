/*
 * Maps a list to an Observable. Without search it re-emits the list unchanged; with search it
 * loads the chat's stored search by sync id and maps it through SwitchingMapper with that list and
 * kind 1.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.domain.interactors.chat.ChatSearchInteractor

class SearchChatFunction(
    val withSearch: Boolean,
    val searchInteractor: ChatSearchInteractor,
    val chatId: String,
) : Function<List<*>, Any?> {
    override fun apply(list: List<*>): Any? = if (withSearch) {
        searchInteractor.messagesDao.getSearchBySyncId(chatId)
            .toObservableOptional().map(SwitchingMapper(list, 1))
    } else {
        Observable.just(list)
    }
}
