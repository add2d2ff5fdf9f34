/*
 * Supplies catalog items for a paged chat list: for a tag, search text, offset and limit, it picks
 * a catalog DAO stream and turns its database rows into catalog list items. Only View mode reads
 * data; Select and ViewThreads modes, and the THREADS page, give an empty stream. Null or blank
 * search text uses the unfiltered queries; any other text goes to the filtered overloads. Every
 * stream drops consecutive equal lists and, under backpressure, keeps only the newest pending list
 * before mapping.
 */
package ru.fenmevio.express.ui.components.chats.observers

import io.reactivex.Flowable

import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.models.CatalogDB
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.components.PagedObserver
import ru.fenmevio.express.ui.components.chats.PageType
import ru.fenmevio.express.ui.components.chats.model.ChatsComponentMode

class CatalogComponentObserver(private val mode: ChatsComponentMode, private val catalogDao: CatalogDao) :
    PagedObserver<ChatListVO.CatalogItem>() {

    override fun setupObserver(
        tag: String,
        searchText: String?,
        offset: Int,
        limit: Int
    ): Flowable<List<ChatListVO.CatalogItem>> {
        // The tag is parsed up front, so an unknown tag fails in every mode
        val type = PageType.valueOf(tag)
        // The mode decides first, so outside View mode even the ALL and CATALOG pages give an
        // empty stream.
        return when (mode) {
            is ChatsComponentMode.Select -> Flowable.empty()
            is ChatsComponentMode.View -> when {
                // Null, empty and whitespace-only text are treated alike, so a search of "  " uses
                // the unfiltered query.
                searchText.isNullOrBlank() -> when (type) {
                    // ALL reads the chat-list variant of the catalog query, and CATALOG reads the
                    // plain paged one; both page by the same offset and limit.
                    PageType.ALL -> catalogDao.observePagedForChatList(offset, limit)
                    PageType.CATALOG -> catalogDao.observePaged(offset, limit)
                    PageType.THREADS -> Flowable.empty()
                }
                else -> when (type) {
                    PageType.ALL -> catalogDao.observePagedForChatList(
                        offset = offset,
                        limit = limit,
                        searchText = searchText
                    )
                    PageType.CATALOG -> catalogDao.observePaged(
                        offset = offset,
                        limit = limit,
                        searchText = searchText
                    )
                    PageType.THREADS -> Flowable.empty()
                }
            }
            is ChatsComponentMode.ViewThreads -> Flowable.empty()
        }.distinctUntilChanged()
            .onBackpressureLatest()
            .map { mapToChatListVO(it) }
    }

    /**
     * One item per catalog entry, in input order. A chat type of "botx" marks a bot; only bots pass
     * their entry id into the avatar meta.
     */
    private fun mapToChatListVO(catalog: List<CatalogDB>): List<ChatListVO.CatalogItem> =
        catalog.map { entry ->
            val isBot = entry.chatType == "botx"
            // The avatar is the preview when one is present, otherwise the full avatar. A null
            // searchField becomes an empty string, and a membersType of "cts" sets the flag passed
            // after the description.
            ChatListVO.CatalogItem(
                entry.entryId,
                entry.chatId,
                entry.chatType,
                entry.connType,
                isBot,
                ChatListVO.NameAvatarMeta.NameAvatar(
                    entry.chatId,
                    if (isBot) entry.entryId else null,
                    entry.connType,
                    entry.name,
                    (entry.avatarPreview ?: entry.avatar)
                ),
                entry.description,
                entry.membersType == "cts",
                entry.searchField.orEmpty(),
                entry.membersType,
                entry.sharedHistory
            )
        }
}
