/*
 * Picks the chats to save, using the id filter when one is given, and collects their ids, members
 * and descriptions in one pass. It then hands these, with the threads, sync events and metadata,
 * to a transaction run on the saver's database.
 */
package unnamed

import io.reactivex.functions.Action

import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ChatDescriptionDB
import ru.fenmevio.express.domain.interactors.chat_list.ChatListBundleSaver
import ru.fenmevio.express.domain.interactors.chat_list.MetaDataSaveBundle

class ChatListSaveTask(
    private val chatIdsFilter: Set<String>?,
    private val chats: List<ChatDB>,
    private val saver: ChatListBundleSaver,
    private val threads: List<*>,
    private val syncEvents: List<*>,
    private val metaData: MetaDataSaveBundle
) : Action {
    override fun run() {
        // Without a filter every chat is saved
        val chatsToSave = if (chatIdsFilter == null) chats else chats.filter { chatIdsFilter.contains(it.chatId) }
        val chatIds = ArrayList<String>()
        val members = ArrayList<Any?>()
        val descriptions = ArrayList<ChatDescriptionDB>()
        for (chat in chatsToSave) {
            chatIds.add(chat.chatId)
            members.addAll(chat.members)
            // Each saved chat adds one description row keyed by its chatId.
            descriptions.add(ChatDescriptionDB(chatId = chat.chatId, description = chat.description))
        }
        // Both the filtered chats and the full chats list go to the transaction.
        saver.database.runInTransaction(ChatListSaveTransaction(chatsToSave, chatIds, members, descriptions, threads, syncEvents, metaData, saver, chats))
    }
}
