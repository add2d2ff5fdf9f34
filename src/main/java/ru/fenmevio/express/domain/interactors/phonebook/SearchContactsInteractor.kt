/*
 * Sets the shared rules for contact search: five query entry points, a gate that each subclass
 * checks first, and an empty default result returned when the gate fails.
 */
package ru.fenmevio.express.domain.interactors.phonebook

import io.reactivex.Observable
import ru.fenmevio.express.data.model.phonebook.ContactSearchResultVo

abstract class SearchContactsInteractor {

    var minNumberOfChatToQuery = MIN_NUMBER_OF_CHAR_TO_QUERY

    fun createDefaultResultVo() = Observable.just(ContactSearchResultVo(emptyList()))

    abstract fun searchForMention(query: String): Observable<ContactSearchResultVo>

    abstract fun searchForCreateChat(query: String): Observable<ContactSearchResultVo>

    abstract fun searchForContactList(query: String): Observable<ContactSearchResultVo>

    abstract fun searchForCreateContactChatVO(query: String): Observable<ContactSearchResultVo>

    abstract fun searchForAddToChat(chatId: String, query: String): Observable<ContactSearchResultVo>

    /**
     * A query passes only when it is not blank and has at least minNumberOfChatToQuery characters,
     * spaces included. With the default of 3, "ab" and "   " fail, while " ab" passes.
     */
    open fun needActivateSearch(query: String?) = query.isNullOrBlank().not() && query?.length ?: 0 >= minNumberOfChatToQuery

    companion object {
        const val MIN_NUMBER_OF_CHAR_TO_QUERY = 3
    }
}
