/*
 * Collects the chat ids a message refers to and loads lightweight ChatSimpleData for them, keyed
 * by chat id. The ids come from its mentions, its own chat, a parent chat, and the mentions in the
 * message it replies to. The chat interactor and the catalog DAO are queried concurrently on an IO
 * scope.
 */
package ru.fenmevio.express.domain.mappers

import kotlinx.coroutines.async

import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.chat.ChatSimpleData
import ru.fenmevio.express.data.model.message.ChatMentionData
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor

class ChatsPreloader(
        private val chatInteractor: GetChatVoInteractor,
        private val catalogDao: CatalogDao,
) {

    /**
     * Catalog records become ChatSimpleData with fixed flag values. When an id appears in both
     * results, the catalog entry wins, because map plus keeps the right-hand value.
     */
    private suspend fun fetchChatSimpleData(ids: List<String>): Map<String, ChatSimpleData> {
        val fetchChatsDeferred = IOScope().async {
            chatInteractor.getLightByIdList(ids)
                    .associateBy { it.chatId }
        }
        val fetchCatalogsDeferred = IOScope().async {
            catalogDao.getSmallCatalogsByChatsIds(ids)
                    .map {
                        it.chatId to ChatSimpleData(it.chatId, it.name, it.chatType, false, false, true)
                    }
                    .toMap()
        }

        return fetchChatsDeferred.await() + fetchCatalogsDeferred.await()
    }

    suspend fun preload(event: MessageDB, parentChatId: String?): Map<String, ChatSimpleData> {
        val mentionChatIds = event.mentions.orEmpty()
                .mapNotNull { (it.mentionData as? ChatMentionData)?.groupChatId }

        val replyMentions = event.reply?.payload?.mentions.orEmpty()
                .mapNotNull { (it.mentionData as? ChatMentionData)?.groupChatId }

        // A blank group chat id and a null parent chat id are dropped, and duplicates are removed.
        // When no id remains, no query runs and an empty map is returned.
        val ids = (mentionChatIds + listOf(event.groupChatId.takeUnless { it.isBlank() }, parentChatId) + replyMentions)
                .filterNotNull()
                .distinct()

        if (ids.isEmpty()) return emptyMap()
        return fetchChatSimpleData(ids)
    }

}
