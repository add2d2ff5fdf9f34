/*
 * Builds the contact list stream for one page of the chats component. Contacts appear only on the
 * ALL page: in Select mode the full list sorted by name, or, for a search outside ViewThreads
 * mode, the searcher's results sorted by name. Every other case yields an empty stream.
 */
package ru.fenmevio.express.ui.components.chats.observers

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.domain.interactors.chat_list.ContactChatVOInteractor
import ru.fenmevio.express.ui.components.PagedObserver
import ru.fenmevio.express.ui.components.chats.PageType
import ru.fenmevio.express.ui.components.chats.model.ChatsComponentMode

import unnamed.SessionResponseMappers

class ContactsComponentObserver(
    private val chatsMode: ChatsComponentMode,
    private val contactInteractor: ContactChatVOInteractor,
    private val contactsSearcher: ContactsComponentSearcher
) : PagedObserver<ChatListVO.Contact>() {

    override fun setupObserver(
        tag: String,
        searchText: String?,
        offset: Int,
        limit: Int
    ): Flowable<List<ChatListVO.Contact>> {
        // The tag must match a PageType constant name exactly; valueOf throws
        // IllegalArgumentException for any other string, including one that differs only in case.
        val type = PageType.valueOf(tag)
        val rxObservable = when (type) {
            // Null, empty and whitespace-only text such as "  " all count as no search.
            PageType.ALL -> if (searchText.isNullOrBlank()) {
                when (val mode = chatsMode) {
                    is ChatsComponentMode.View -> Observable.empty()
                    is ChatsComponentMode.Select -> contactInteractor.getList()
                        .map { contacts -> contacts.sortedBy { it.nameAvatarMeta.name() } }

                    is ChatsComponentMode.ViewThreads -> Observable.empty()
                }
            } else {
                // A non-blank search in ViewThreads mode returns no contacts, while View and
                // Select both go to the searcher.
                when (chatsMode) {
                    is ChatsComponentMode.ViewThreads -> Observable.empty()
                    else -> contactsSearcher.search(type, searchText)
                        .map { contacts -> contacts.sortedBy { it.nameAvatarMeta.name() } }
                }
            }

            PageType.THREADS -> Observable.empty()
            PageType.CATALOG -> Observable.empty()
        }

        // Each list passes through the shared response mapper. The resulting Flowable keeps only
        // the newest list when downstream lags.
        return rxObservable.map(SessionResponseMappers.responseMapper)
            .toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * Reports no further pages in either direction, whatever the tag.
     */
    override fun canLoadMoreUp(tag: String): Boolean = false
    override fun canLoadMoreDown(tag: String): Boolean = false
}
