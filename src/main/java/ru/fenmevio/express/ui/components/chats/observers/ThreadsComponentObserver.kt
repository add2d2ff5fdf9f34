/*
 * Builds the thread list stream for one page of the chats component. It takes database paging
 * queries or a single sorted search result, chosen by mode, page type and whether search text is
 * present. Consecutive equal lists are dropped, and only the newest list is kept under
 * backpressure before mapping to thread VOs.
 */
package ru.fenmevio.express.ui.components.chats.observers

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.rxFlowable

import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.model.chat.ParentChatMeta
import ru.fenmevio.express.domain.interactors.search.ThreadsSearcher
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.ui.components.PagedObserver
import ru.fenmevio.express.ui.components.chats.PageType
import ru.fenmevio.express.ui.components.chats.model.ChatsComponentMode

import unnamed.ChatSortComparator

class ThreadsComponentObserver(
    private val chatsMode: ChatsComponentMode,
    private val chatsDao: ChatsDao,
    private val threadsSearcher: ThreadsSearcher,
    private val chatDbToVoMapper: ChatDbToVoMapper,
) : PagedObserver<ChatListVO.Thread>() {

    /**
     * rxFlowable runs the block as a coroutine, sends the sorted list once and completes. An
     * exception from searchThreads ends the stream with an error.
     */
    private fun searchThreadsFlow(searchText: String, chatId: String?): Flowable<List<ChatDbVo>> = rxFlowable {
        threadsSearcher.searchThreads(searchText, chatId)
            .sortedWith(ChatSortComparator.INSTANCE)
            .let { send(it) }
    }

    fun observeThreadParent(chatId: String): Flow<ParentChatMeta> = chatsDao.observeParentChatMeta(chatId)

    override fun setupObserver(
        tag: String,
        searchText: String?,
        offset: Int,
        limit: Int
    ): Flowable<List<ChatListVO.Thread>> {
        val type = PageType.valueOf(tag)

        val threadsFlow: Flowable<List<ChatDbVo>> = if (searchText.isNullOrBlank()) {
            // With no search text, View pages only the THREADS page, Select gives nothing, and
            // ViewThreads pages mode.chatId's threads on every page type.
            when (val mode = chatsMode) {
                is ChatsComponentMode.View -> {
                    when (type) {
                        PageType.ALL -> Flowable.empty()
                        // Offset and limit are handed to the DAO unchanged.
                        PageType.THREADS -> chatsDao.observeDbVoPagedByTypeThreads(offset, limit)
                        PageType.CATALOG -> Flowable.empty()
                    }
                }

                is ChatsComponentMode.Select -> Flowable.empty()
                is ChatsComponentMode.ViewThreads -> chatsDao.observeDbVoPagedByParentChatId(
                    mode.chatId,
                    offset,
                    limit
                )
            }
        } else {
            // With search text, View searches on ALL and THREADS, Select only on ALL, and
            // ViewThreads limits the search to its chat.
            when (chatsMode) {
                is ChatsComponentMode.View -> when (type) {
                    PageType.ALL -> searchThreadsFlow(searchText, null)
                    PageType.THREADS -> searchThreadsFlow(searchText, null)
                    PageType.CATALOG -> Flowable.empty()
                }

                is ChatsComponentMode.Select -> when (type) {
                    PageType.ALL -> searchThreadsFlow(searchText, null)
                    PageType.THREADS -> Flowable.empty()
                    PageType.CATALOG -> Flowable.empty()
                }

                is ChatsComponentMode.ViewThreads -> searchThreadsFlow(
                    searchText,
                    chatId = chatsMode.chatId
                )
            }
        }

        // distinctUntilChanged compares lists by equality, so an equal re-emission is not
        // remapped. concatMap maps one list at a time, in order.
        return threadsFlow.distinctUntilChanged()
            .onBackpressureLatest()
            .concatMap { chatDbToVoMapper.mapDbsToThreadVOs(it, true).toFlowable(BackpressureStrategy.LATEST) }
    }
}
