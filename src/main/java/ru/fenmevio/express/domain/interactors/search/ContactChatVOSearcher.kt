/*
 * Searches contacts in two ways: locally, by filtering the full contact list with
 * StrictSearchFilter, or globally, through the merged contacts search whose phone entries are
 * turned into contact items.
 */
package ru.fenmevio.express.domain.interactors.search

import io.reactivex.Observable
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.domain.interactors.chat_list.ContactChatVOInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor
import ru.fenmevio.express.ui.components.contacts.StrictSearchFilter

class ContactChatVOSearcher(
    private val contactChatVOInteractor: ContactChatVOInteractor,
    private val searchMergedContactsInteractor: SearchMergedContactsInteractor,
) {

    /**
     * Set by the first local emission and reused afterwards; this class never resets it, so later
     * contact changes are not seen while it is set.
     */
    var cachedLocal: List<ChatListVO.Contact>? = null

    fun findLocal(searchText: String): Observable<List<ChatListVO.Contact>> {
        // Until the cache is filled, each call subscribes to getList again.
        val list = cachedLocal?.let { Observable.just(it) }
            ?: contactChatVOInteractor.getList().doOnNext {
                cachedLocal = it
            }
        return list.map {
            it.filter(StrictSearchFilter(searchText)::filter)
        }
    }

    fun findGlobal(
        searchText: String
    ): Observable<List<ChatListVO.Contact>> {
        return searchMergedContactsInteractor.searchForCreateContactChatVO(searchText)
            .flatMap { contactChatVOInteractor.getList(it.phoneEntriesVo) }
    }
}
