/*
 * Searches contacts on the server reached through the CTS connection and turns the hits into view
 * objects for several screens. Each Rx search first calls needActivateSearch and, when it refuses,
 * returns createDefaultResultVo; otherwise searchByTrustServer fetches one result per server and
 * buildSearchResult merges them into one ContactSearchResultVo. A disconnected CTS status, a
 * disabled feature or any request failure all lead to an empty result list rather than an error.
 * The add-to-chat search also drops people already in the chat, and searchForSmartApp returns the
 * raw entries from a coroutine.
 */
package ru.fenmevio.express.domain.interactors.phonebook

import io.reactivex.Observable
import io.reactivex.Single

import kotlinx.coroutines.rx2.await

import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.data.model.phonebook.ContactSearchResultVo
import ru.fenmevio.express.data.model.phonebook.PhoneEntrySearchResult
import ru.fenmevio.express.data.model.phonebook.PhonebookSearchByTrustServerResponse
import ru.fenmevio.express.domain.mappers.PhoneEntryToVOMapper
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus

class SearchTrustedCtsContactsInteractor(
    private val userStateProvider: UserStateProvider,
    private val userTokenProvider: UserTokenProvider,
    private val apiProvider: ApiProvider,
    internal val chatMembersDao: ChatMembersDao,
    private val phoneEntryToVOMapper: PhoneEntryToVOMapper
) : SearchContactsInteractor() {
    
    companion object {
        /**
         * Every search in this class passes this as the mapper's header type.
         */
        private const val INITIAL_INDEX = 0
    }
    
    val searchCache = mutableListOf<PhoneEntryDB>()
    
    /**
     * Calls the phonebook v3 API at the CTS URL with the CTS token, asking for active entries with
     * no trust ids filter. Because onErrorReturn comes after map, a failed request and a failure
     * while mapping both end as an empty list, so this Single never signals an error to its
     * callers.
     */
    private fun searchByTrustServer(query: String): Single<List<PhonebookSearchByTrustServerResponse.Results.Result>> {
        // Both checks must pass; if either fails, no request is made.
        return if (userStateProvider.getCtsStatus() == CtsStatus.CONNECTED && isFeatureEnabled()) {
            apiProvider.providePhonebookV3Api(
                userStateProvider.getCtsUrl()
            )
                .searchByTrusts(
                    authToken = userTokenProvider.getCts(),
                    query = query,
                    active = true,
                    trustsIds = null
                )
                .map { response ->
                    // A failed response carries no results, and a server without a result is
                    // skipped, so both yield fewer or no entries.
                    response.result.orEmpty().mapNotNull { it.result }
                }
                .onErrorReturn { emptyList() }
        } else {
            // With an empty list, buildSearchResult produces no entries and hasMoreEntries stays
            // false.
            Single.just(emptyList())
        }
    }
    
    /**
     * Concatenates the phonebook lists of all server results in order, and sets hasMoreEntries if
     * any single server reports more. For example, servers returning 3 entries with false and 2
     * entries with true give 5 entries and hasMoreEntries true. forCreateChat only chooses which
     * mapper method builds the view object.
     */
    internal fun buildSearchResult(
        searchResponses: List<PhonebookSearchByTrustServerResponse.Results.Result>,
        query: String,
        index: Int,
        forCreateChat: Boolean
    ): ContactSearchResultVo {
        val phoneEntrySearchResults = mutableListOf<PhoneEntrySearchResult>()
        
        var hasMoreEntries = false
        
        searchResponses.forEach { searchResultResponse ->
            if (searchResultResponse.hasMoreEntries) {
                hasMoreEntries = true
            }
            phoneEntrySearchResults.addAll(searchResultResponse.phonebook)
        }
        
        return if (forCreateChat) {
            phoneEntryToVOMapper.mapSearchForCreateChat(
                searchResult = phoneEntrySearchResults,
                query = query,
                hasMoreEntries = hasMoreEntries,
                headerType = index
            )
        } else {
            phoneEntryToVOMapper.mapSearchForContactList(
                searchResult = phoneEntrySearchResults,
                query = query,
                hasMoreEntries = hasMoreEntries,
                headerType = index
            )
        }
    }
    
    /**
     * The flag is read on every call, so a change applies to the next search.
     */
    fun isFeatureEnabled(): Boolean = userStateProvider.isCorpSearchEnabled()
    
    override fun needActivateSearch(query: String?): Boolean {
        // Adds the corporate-search flag to the base class's query check; both must hold.
        return super.needActivateSearch(query) && isFeatureEnabled()
    }
    
    override fun searchForAddToChat(chatId: String, query: String): Observable<ContactSearchResultVo> {
        return if (!needActivateSearch(query))
            createDefaultResultVo()
        else
            searchByTrustServer(query)
                .map {
                    // Uses the contact-list mapping, not the create-chat one.
                    buildSearchResult(
                        searchResponses = it,
                        query = query,
                        index = INITIAL_INDEX,
                        forCreateChat = false
                    )
                }
                .flatMapObservable { searchResultVo ->
                    // Drops contacts who are already members of the chat.
                    chatMembersDao.getByChatId(chatId)
                        .map { members ->
                            ContactSearchResultVo(searchResultVo.phoneEntriesVo.filter { contact -> members.none { it.huid == contact.huid } }, searchResultVo.hasMoreEntries)
                        }
                        .toObservable()
                }
    }
    
    /**
     * Same pipeline as the other searches, mapped for the contact list.
     */
    override fun searchForContactList(query: String): Observable<ContactSearchResultVo> {
        return if (!needActivateSearch(query))
            createDefaultResultVo()
        else
            searchByTrustServer(query)
                .toObservable()
                .map {
                    buildSearchResult(
                        searchResponses = it,
                        query = query,
                        index = INITIAL_INDEX,
                        forCreateChat = false
                    )
                }
    }
    
    /**
     * Mapped with the create-chat layout; searchForCreateContactChatVO below builds the same
     * result.
     */
    override fun searchForCreateChat(query: String): Observable<ContactSearchResultVo> {
        return if (!needActivateSearch(query))
            createDefaultResultVo()
        else {
            searchByTrustServer(query)
                .toObservable()
                .map {
                    buildSearchResult(
                        searchResponses = it,
                        query = query,
                        index = INITIAL_INDEX,
                        forCreateChat = true
                    )
                }
        }
    }
    
    override fun searchForCreateContactChatVO(query: String): Observable<ContactSearchResultVo> {
        return if (!needActivateSearch(query))
            createDefaultResultVo()
        else
            searchByTrustServer(query)
                .toObservable()
                .map {
                    buildSearchResult(
                        searchResponses = it,
                        query = query,
                        index = INITIAL_INDEX,
                        forCreateChat = true
                    )
                }
    }
    
    /**
     * Mention search reuses the contact-list mapping.
     */
    override fun searchForMention(query: String): Observable<ContactSearchResultVo> {
        return if (!needActivateSearch(query))
            createDefaultResultVo()
        else
            searchByTrustServer(query)
                .toObservable()
                .map {
                    buildSearchResult(
                        searchResponses = it,
                        query = query,
                        index = INITIAL_INDEX,
                        forCreateChat = false
                    )
                }
    }

    /**
     * Skips the mapper and returns the merged raw entries, dropping hasMoreEntries. await suspends
     * until the request finishes, and since searchByTrustServer turns request errors into an empty
     * list, a failed request yields an empty list here too.
     */
    suspend fun searchForSmartApp(query: String): List<PhoneEntrySearchResult> {
        return if (!needActivateSearch(query))
            listOf()
        else {
            val result = searchByTrustServer(query).await()
            val list = arrayListOf<PhoneEntrySearchResult>()
            result.forEach {
                list.addAll(it.phonebook)
            }
            return list
        }
    }
}
