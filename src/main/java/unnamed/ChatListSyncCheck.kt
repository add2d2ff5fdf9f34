/*
 * Asks the chat list loader's threads DAO which of the given chats are synced, querying by chat
 * id.
 */
package unnamed

import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.domain.interactors.chat_list.ChatListMetaLoader

class ChatListSyncCheck(
    private val loader: ChatListMetaLoader,
    private val chats: List<ChatDB>
) {
    /**
     * Only chat ids are passed; the DAO result is returned as is.
     */
    suspend operator fun invoke() =
        loader.threadsDao.getSynced(chats.map { chatDB -> chatDB.chatId })
}
