/*
 * Fans contact searches out to the express, CTS and trusted CTS interactors and combines their
 * results. Most search variants subscribe each source on the IO scheduler and merge the streams,
 * so subscribers receive each source's results separately, in whatever order they arrive. The
 * create-contact-chat variant instead joins the latest lists from all three sources into one
 * result. Smart-app search runs two suspend searches concurrently and returns them as a pair.
 */
package ru.fenmevio.express.domain.interactors.phonebook

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.async
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.data.model.phonebook.ContactSearchResultVo
import ru.fenmevio.express.data.model.phonebook.PhoneEntrySearchResult

class SearchMergedContactsInteractor(
        private val expressInteractor: SearchExpressContactsInteractor,
        private val ctsInteractor: SearchCtsContactsInteractor,
        private val trustedCtsInteractor: SearchTrustedCtsContactsInteractor
) : SearchContactsInteractor() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    fun isCtsSearchEnabled(): Boolean {
        return ctsInteractor.isFeatureEnabled();
    }

    /**
     * Only the express and CTS interactors decide activation; the trusted source is not asked.
     */
    override fun needActivateSearch(query: String?): Boolean {
        return expressInteractor.needActivateSearch(query) || ctsInteractor.needActivateSearch(query)
    }

    override fun searchForAddToChat(chatId: String, query: String): Observable<ContactSearchResultVo> {
        // subscribeOn per source lets the three searches run in parallel; an error from any one
        // ends the merged stream.
        return Observable.merge(expressInteractor.searchForAddToChat(chatId, query).subscribeOn(Schedulers.io()),
                ctsInteractor.searchForAddToChat(chatId, query).subscribeOn(Schedulers.io()),
                trustedCtsInteractor.searchForAddToChat(chatId, query).subscribeOn(Schedulers.io()))
    }

    override fun searchForContactList(query: String): Observable<ContactSearchResultVo> {
        return Observable.merge(expressInteractor.searchForContactList(query).subscribeOn(Schedulers.io()),
                ctsInteractor.searchForContactList(query).subscribeOn(Schedulers.io()),
                trustedCtsInteractor.searchForContactList(query).subscribeOn(Schedulers.io()))
    }

    override fun searchForCreateChat(query: String): Observable<ContactSearchResultVo> {
        return Observable.merge(expressInteractor.searchForCreateChat(query).subscribeOn(Schedulers.io()),
                ctsInteractor.searchForCreateChat(query).subscribeOn(Schedulers.io()),
                trustedCtsInteractor.searchForCreateChat(query).subscribeOn(Schedulers.io()))
    }

    override fun searchForCreateContactChatVO(query: String): Observable<ContactSearchResultVo> {
        // combineLatest emits nothing until every source has emitted once, then re-joins on each
        // new emission. For example, 2 express, 3 CTS and 0 trusted entries give 5 entries, and
        // hasMoreEntries is true if any source reports more.
        return Observable.combineLatest(expressInteractor.searchForCreateContactChatVO(query).subscribeOn(Schedulers.io()),
                ctsInteractor.searchForCreateContactChatVO(query).subscribeOn(Schedulers.io()),
                trustedCtsInteractor.searchForCreateContactChatVO(query).subscribeOn(Schedulers.io())
        ) { t1, t2, t3 -> ContactSearchResultVo(t1.phoneEntriesVo + t2.phoneEntriesVo + t3.phoneEntriesVo, t1.hasMoreEntries || t2.hasMoreEntries || t3.hasMoreEntries) }
    }

    override fun searchForMention(query: String): Observable<ContactSearchResultVo> {
        // Mention search queries only the express and CTS sources.
        return Observable.merge(expressInteractor.searchForMention(query).subscribeOn(Schedulers.io()),
                ctsInteractor.searchForMention(query).subscribeOn(Schedulers.io()))
    }

    suspend fun searchForSmartApp(query: String): Pair<List<PhoneEntrySearchResult>, List<PhoneEntrySearchResult>> {
        // Both async blocks start before either await, so the searches overlap; the pair is CTS
        // first, then trusted, and express is not searched.
        val ctsSearch = IOScope().async { ctsInteractor.searchForSmartApp(query) }
        val trustedSearch = IOScope().async { trustedCtsInteractor.searchForSmartApp(query) }

        return ctsSearch.await() to trustedSearch.await()
    }

}
