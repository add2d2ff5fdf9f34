/*
 * Hands the merged chat list of a sync bundle to the threads interactor to update those chats'
 * threads.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.chat_list.ChatListSyncBundle
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer

suspend fun ChatsSynchronizer.updateThreads(chatListSyncBundle: ChatListSyncBundle) {
    threadsInteractor.updateThreadsForSyncedChats(
        chats = chatListSyncBundle.chatsDBBundle.mergedChatList.chats,
    )
}
