/*
 * Keeps locally stored thread data in step with the server. Thread details come either from the
 * REST messaging API or from socket events sent through phoenixEventSender, and each reply that
 * arrives is handed to threadsSynchronizer.syncThreads to be stored. Deletion and chat-sync work
 * go straight to the chat, thread and thread-meta DAOs. Several calls return early when the thread
 * feature toggle is off, and the sync methods catch their own failures so callers are not
 * interrupted.
 */
package ru.fenmevio.express.domain.interactors.threads

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.awaitFirstOrNull

import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.ThreadsDao
import ru.fenmevio.express.data.database.dao.ThreadsMetaDao
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.model.websocket.replies.ThreadItem
import ru.fenmevio.express.data.model.websocket.requests.ThreadInfoRequest
import ru.fenmevio.express.data.model.websocket.requests.ThreadNewRequest
import ru.fenmevio.express.data.model.websocket.requests.ThreadSubscribersRequest
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.ui.screens.chat.domain.ThreadStarterInParentState

import timber.log.Timber

class ThreadsInteractor(
    private val phoenixEventSender: PhoenixEventSender,
    private val chatsDao: ChatsDao,
    private val threadsDao: ThreadsDao,
    private val threadsMetaDao: ThreadsMetaDao,
    private val featureToggleManager: FeatureToggleManager,
    private val apiProvider: ApiProvider,
    private val userStateProvider: UserStateProvider,
    private val userTokenProvider: UserTokenProvider,
    private val threadsSynchronizer: ThreadsSynchronizer,
) {

    suspend fun deleteThreadsForChats(chatsIds: List<String>) {
        threadsMetaDao.deleteByIds(threadsDao.getThreadsIds(chatsIds))
        threadsDao.deleteByChatId(chatsIds)
        chatsDao.deleteThreadsByChatId(chatsIds)
    }

    /**
     * This call throws on a failed request or an empty stream, since awaitFirst has no fallback.
     * syncThread is the caller that catches it.
     */
    suspend fun fetchThreadItem(connType: String, threadId: String): ThreadItem {
        return apiProvider.provideMessagingApi(userStateProvider.getUrlByCurrentServerType())
            .threadInfo(userTokenProvider.getByCurrentConnType(), connType, threadId)
            .map { response -> response.result.threadItem }
            .awaitFirst()
    }

    suspend fun syncThread(threadId: String, connType: String) {
        if (!featureToggleManager.isThreadSupported()) return
        try {
            // Example: with the toggle on and the request failing, the error is logged and the
            // method returns normally.
            threadsSynchronizer.syncThreads(fetchThreadItem(connType, threadId))
        } catch (throwable: Throwable) {
            Timber.e("failed to get thread info for $threadId, $throwable")
        }
    }

    suspend fun createNewThreadBySyncId(chatId: String, syncId: String) {
        try {
            val threadReply =
                phoenixEventSender.threadNew(chatId, ThreadNewRequest(syncId)).awaitFirstOrNull()
            if (threadReply != null) {
                threadsSynchronizer.syncThreads(threadReply.payload)
            }
        } catch (throwable: Throwable) {
            // failures are ignored
        }
    }

    /**
     * Reads the DAOs with blocking calls on the calling thread. Returns null for a message that is
     * not a thread starter, or when the chat is itself a thread.
     */
    fun getThreadStateForMessage(
        syncId: String,
        isThreadStarter: Boolean,
        chatIsThread: Boolean,
    ): ThreadStarterInParentState? {
        // for a thread starter outside a thread, load the thread info if it is not stored yet
        return if (isThreadStarter && !chatIsThread) {
            val threadCommentsCount = threadsMetaDao.getCommentsCountBlocking(syncId)
            if (threadCommentsCount == null) {
                // The launch is not awaited, so this call still reports 0 comments. Only a later
                // call sees the count once updateThreadInfo has stored it.
                IOScope().launch { updateThreadInfo(syncId) }
            }
            val isHasUnreadMessages = chatsDao.hasUnreadMessagesBlocking(syncId)
            ThreadStarterInParentState(
                commentsCount = threadCommentsCount ?: 0,
                hasUnreadMessages = isHasUnreadMessages
            )
        } else {
            null
        }
    }

    suspend fun isThreadExitsLocally(): Boolean {
        return chatsDao.isActiveThreadExists()
    }


    /**
     * Only "group_chat" can default to threads, and only while the toggle is on. Every other type
     * gives false.
     */
    fun isThreadsInChatTypeByDefault(chatType: String): Boolean {
        return when (chatType) {
            "group_chat" -> featureToggleManager.isThreadSupported()
            else -> false
        }
    }

    suspend fun updateThreadInfo(threadId: String) {
        if (!featureToggleManager.isThreadSupported()) return
        try {
            val threadReply = phoenixEventSender.threadInfo(ThreadInfoRequest(threadId))
                .awaitFirstOrNull()
            if (threadReply != null) {
                threadsSynchronizer.syncThreads(threadReply.threadItem)
            }
        } catch (throwable: Throwable) {
            Timber.e("failed to get thread info for $threadId, $throwable")
        }
    }

    suspend fun updateThreadInfoRest(threadIds: List<String>, connType: String) {
        // Ids are handled one after another, each with its own REST request. syncThread catches
        // per id, so one failure does not stop the rest.
        threadIds.forEach {
            syncThread(it, connType)
        }
    }

    suspend fun updateThreadSubscribers(threadId: String) {
        try {
            val threadReply = phoenixEventSender.threadSubscribers(ThreadSubscribersRequest(threadId))
                .awaitFirst()
            threadsDao.updateSubscribers(
                threadId = threadId,
                subscribers = StringList(threadReply.subscribers),
            )
        } catch (throwable: Throwable) {
            Timber.e("failed to update thread subscribers for $threadId, $throwable")
        }
    }

    suspend fun updateThreadsForSyncedChats(chats: List<ChatDB>) {
        // Chats with active false have their threads disabled.
        val chatIds = chats.filter { !it.active }.map(ChatDB::chatId)
        if (chatIds.isNotEmpty()) chatsDao.disableChatsThreads(chatIds)
        // A chat with active false and left false is in both lists. enableChatsThreads runs after
        // disableChatsThreads, so for that chat the enable call is the last one applied.
        val leftChatIds = chats.filter { !it.left }.map(ChatDB::chatId)
        if (leftChatIds.isNotEmpty()) chatsDao.enableChatsThreads(leftChatIds)
        val hiddenChatIds = chats.filter { !it.isVisible }.map(ChatDB::chatId)
        // Called even when the list is empty, unlike the two guarded calls above.
        deleteThreadsForChats(hiddenChatIds)
        // Every chat passed in, hidden ones included, gets its keys, connection type and members
        // type written.
        chats.forEach { db ->
            chatsDao.updateChatsThread(
                db.keys,
                db.myConnType,
                db.membersType,
                db.chatId
            )
        }
    }
}
