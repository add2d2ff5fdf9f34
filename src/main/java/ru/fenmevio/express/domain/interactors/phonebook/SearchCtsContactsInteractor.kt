/*
 * Searches the phonebook on the CTS server and maps the response into view objects for each
 * screen. Every public search first calls needActivateSearch, which here also needs corporate
 * search to be enabled. If that check fails, the method returns the empty default without sending
 * a request. All network access goes through searchCts, which turns a missing result or a request
 * error into an empty result, so callers never receive an error from the request itself.
 * Create-chat, add-to-chat and create-contact-chat use the create-chat mapping, while contact list
 * and mention use the contact-list mapping.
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
import ru.fenmevio.express.data.model.phonebook.PhonebookSearchResponse
import ru.fenmevio.express.domain.mappers.PhoneEntryToVOMapper
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus

class SearchCtsContactsInteractor constructor(
        private val userStateProvider: UserStateProvider,
        private val userTokenProvider: UserTokenProvider,
        private val apiProvider: ApiProvider,
        internal val chatMembersDao: ChatMembersDao,
        internal val phoneEntryToVOMapper: PhoneEntryToVOMapper

) : SearchContactsInteractor() {
    val searchCache = mutableListOf<PhoneEntryDB>()

    /**
     * Asks the server only while the CTS status is CONNECTED and corporate search is enabled. In
     * any other state it returns emptyResult at once, without a request.
     */
    private fun searchCts(it: String): Single<PhonebookSearchResponse.Result> {
        return when {
            userStateProvider.getCtsStatus() == CtsStatus.CONNECTED && isFeatureEnabled() -> {
                apiProvider.providePhonebookV3Api(userStateProvider.getCtsUrl())
                        .search(userTokenProvider.getCts(), it, true)
                        .map {
                            val searchResponse = it
                            // The server may send no result. That case becomes emptyResult, so the
                            // mappers always receive a phonebook list and a hasMoreEntries flag.
                            searchResponse.result ?: emptyResult()
                        }
                        .onErrorReturn{ emptyResult() }
            }
            else -> Single.just(emptyResult())
        }
    }

    fun isFeatureEnabled(): Boolean {
        return userStateProvider.isCorpSearchEnabled()
    }

    /**
     * Adds the feature flag to the length and blank check. With corporate search off, even a long
     * query gets the empty default.
     */
    override fun needActivateSearch(query: String?) = super.needActivateSearch(query) && isFeatureEnabled()

    override fun searchForAddToChat(chatId: String, query: String): Observable<ContactSearchResultVo> {
        if (!needActivateSearch(query)) {
            return createDefaultResultVo()
        }

        // Maps the server result the same way as searchForCreateChat, then loads the chat's
        // members to filter them out.
        return searchCts(query)

                .toObservable()
                .map {
                    phoneEntryToVOMapper.mapSearchForCreateChat(it.phonebook, query, it.hasMoreEntries, 2)
                }
                .flatMap {
                    // Drops contacts who are already members of the chat. The server's hasMore
                    // flag is passed on with the filtered result.
                    chatMembersDao.getByChatId(chatId)
                            .map { members ->
                                ContactSearchResultVo(it.phoneEntriesVo.filter { contact -> members.none { member -> member.huid == contact.huid } }, it.hasMoreEntries)
                            }
                            .toObservable()
                }
    }

    /**
     * Unlike create chat, entries are mapped one row per phone entry.
     */
    override fun searchForContactList(query: String): Observable<ContactSearchResultVo> {
        if (!needActivateSearch(query)) {
            return createDefaultResultVo()
        }

        return searchCts(query).toObservable()
                .map {
                    phoneEntryToVOMapper.mapSearchForContactList(it.phonebook, query, it.hasMoreEntries, 2)
                }
    }

    override fun searchForCreateChat(query: String): Observable<ContactSearchResultVo> {
        if (!needActivateSearch(query)) {
            return createDefaultResultVo()
        }

        return searchCts(query).toObservable()
                .map {
                    phoneEntryToVOMapper.mapSearchForCreateChat(it.phonebook, query, it.hasMoreEntries, 2)
                }
    }

    /**
     * Uses the same server call and create-chat mapping as searchForCreateChat.
     */
    override fun searchForCreateContactChatVO(query: String): Observable<ContactSearchResultVo> {
        if (!needActivateSearch(query)) {
            return createDefaultResultVo()
        }
        return searchCts(query).toObservable()
                .map {
                    phoneEntryToVOMapper.mapSearchForCreateChat(it.phonebook, query, it.hasMoreEntries, 2)
                }
    }

    /**
     * Like the contact list, entries are mapped one row per phone entry.
     */
    override fun searchForMention(query: String): Observable<ContactSearchResultVo> {
        if (!needActivateSearch(query)) {
            return createDefaultResultVo()
        }

        return searchCts(query).toObservable()
                .map {
                    phoneEntryToVOMapper.mapSearchForContactList(it.phonebook, query, it.hasMoreEntries, 2)
                }
    }

    /**
     * Suspending variant that returns the raw server entries without mapping them to view objects.
     * A failed check gives an empty list.
     */
    suspend fun searchForSmartApp(query: String): List<PhoneEntrySearchResult> {
        if (!needActivateSearch(query)) {
            return emptyList()
        }

        // await cannot fail because of a request error, since searchCts has already replaced
        // errors with emptyResult. On such an error this returns that result's empty phonebook.
        return searchCts(query).await().phonebook
    }

    /**
     * Fallback for a disconnected service, a disabled feature, a null server result and any
     * request error.
     */
    internal fun emptyResult() = PhonebookSearchResponse.Result(false, emptyList())

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
