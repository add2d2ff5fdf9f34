/*
 * Resolves smart app reply chat metadata into chat info entries with display names and avatars,
 * optionally narrowed by a keyword. search picks the metadata source: either all chats in sorted
 * order, or the ids matched by the chats searcher. toChatInfos then runs one batched name and
 * avatar lookup, falling back to the stored name and avatar when a chat has no loaded result.
 */
package ru.fenmevio.express.domain.interactors.smartapp

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.chat.SmartAppReplyChatMeta
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor
import ru.fenmevio.express.domain.interactors.chat.NameAvatarQuery
import ru.fenmevio.express.domain.interactors.search.ChatsSearcher
import ru.fenmevio.express.ui.components.contacts.StrictSearchFilter

class SmartAppChatMetaSearcher(
    private val chatsSearcher: ChatsSearcher,
    private val chatsDao: ChatsDao,
    private val getNameAvatarInteractor: GetNameAvatarInteractor
) {

    /**
     * Builds one query per meta and awaits a single batched lookup keyed by chat id, then maps the
     * metas in their original order. Metas with the same chat id read the same lookup entry.
     */
    suspend fun toChatInfos(metas: List<SmartAppReplyChatMeta>) = metas
        .map { meta ->
            NameAvatarQuery(
                chatId = meta.chatId,
                chatType = meta.chatType,
                name = meta.name,
                avatar = meta.avatar,
                myConnType = meta.myConnType
            )
        }
        .let { getNameAvatarInteractor.getList(it).await() }
        .let { nameAndAvatars ->
            metas.map { meta ->
                SmartAppGetChatInfo(
                    chatId = meta.chatId,
                    chatType = meta.chatType,
                    name = nameAndAvatars[meta.chatId]?.asLoaded()?.name() ?: meta.name,
                    avatar = nameAndAvatars[meta.chatId]?.asLoaded()?.avatar ?: meta.avatar,
                    membersType = meta.membersType,
                    isTrusted = meta.isTrusted
                )
            }
        }

    suspend fun search(
        keyword: String?
    ): List<SmartAppGetChatInfo> {
        // A null keyword applies no filter, so every meta comes back in the order the DAO sorts
        // them.
        if (keyword == null) {
            return toChatInfos(chatsDao.getAllSmartAppReplyChatMetasSorted())
        }
        val chatIds = chatsSearcher.findChats(keyword).await()
        // Returns early so the DAO is not queried when nothing matched.
        if (chatIds.isEmpty()) {
            return emptyList()
        }
        val chatInfos = toChatInfos(chatsDao.getSmartAppReplyChatMetasByIds(chatIds))
        // Strict matches go first, the remaining results follow.
        val strictSearchFilter = StrictSearchFilter(keyword)
        // partition keeps the relative order within each group, so [A, B, C] with only C a strict
        // match becomes [C, A, B].
        val (left, right) = chatInfos.partition { strictSearchFilter.filter(it) }
        return left + right
    }
}
