/*
 * Sends chat changes to the server through the Phoenix event sender and, for some of them, writes
 * the same change into local chat tables through the DAOs. Each method issues the server request
 * first; any local write is chained after it with andThen or placed after await, so it runs only
 * once the request completes. Adding or removing admins and adding users only send a request and
 * write nothing locally. The Completable-returning methods must be subscribed by the caller, while
 * the suspend methods await the chain themselves.
 */
package ru.fenmevio.express.domain.interactors.chat

import io.reactivex.Completable
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.models.ChatDescriptionDB
import ru.fenmevio.express.data.model.chat.ChatInfo
import ru.fenmevio.express.data.model.websocket.requests.ChatAddAdminRequest
import ru.fenmevio.express.data.model.websocket.requests.ChatAddUserRequest
import ru.fenmevio.express.data.model.websocket.requests.ChatDisableSharedHistory
import ru.fenmevio.express.data.model.websocket.requests.ChatEnableSharedHistory
import ru.fenmevio.express.data.model.websocket.requests.ChatInfoUpdateRequest
import ru.fenmevio.express.data.model.websocket.requests.ChatRemoveAdminRequest
import ru.fenmevio.express.data.model.websocket.requests.ChatRemoveUserRequest
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import java.util.concurrent.TimeUnit

class UpdateChatInteractor(
    private val phoenixEventSender: PhoenixEventSender,
    private val chatsDao: ChatsDao,
    private val chatMembersDao: ChatMembersDao,
    private val chatDescriptionDao: ChatDescriptionDao
) {

    /**
     * Shared by enableSharedHistoryAsync and enableSharedHistory; because of andThen, the local
     * shared-history flag is set to true only after the server request completes, and an error
     * from the request skips the DAO update.
     */
    private fun enableSharedHistoryCompletable(
        chatId: String
    ): Completable {
        return phoenixEventSender.chatEnableSharedHistory(
            ChatEnableSharedHistory(chatId)
        ).andThen(
            chatsDao.updateSharedHistory(chatId, true)
        )
    }

    /**
     * The vararg ids are collected into one request, so a call with no ids sends an empty
     * userHuids list.
     */
    fun addAdmin(
        chatId: String,
        vararg huids: String
    ): Completable {
        return phoenixEventSender.chatAddAdmin(
            ChatAddAdminRequest(
                userHuids = huids.toList(),
                groupChatId = chatId,
            )
        )
    }

    /**
     * Same request as addUsersToChat with a one-element list; neither method adds local member
     * rows.
     */
    fun addUserToChat(chatId: String, huid: String): Completable {
        return phoenixEventSender.chatAddUser(
            request = ChatAddUserRequest(userHuids = listOf(huid), chatId = chatId)
        )
    }

    fun addUsersToChat(chatId: String, huidList: List<String>): Completable {
        return phoenixEventSender.chatAddUser(
            request = ChatAddUserRequest(userHuids = huidList, chatId = chatId)
        )
    }

    /**
     * await suspends until the request and the local flag update both finish, and rethrows any
     * error from the chain, so the flag stays unchanged if the request fails.
     */
    suspend fun disableSharedHistory(chatId: String) {
        phoenixEventSender.chatDisableSharedHistory(
            ChatDisableSharedHistory(chatId)
        ).andThen(
            chatsDao.updateSharedHistory(chatId, false)
        ).await()
    }

    @Deprecated(
        message = "Should use suspend analog",
        replaceWith = ReplaceWith("UpdateChatInteractor.enableSharedHistory()")
    )
    /**
     * Returns the chain without subscribing, so nothing runs until the caller subscribes.
     */
    fun enableSharedHistoryAsync(chatId: String): Completable {
        return enableSharedHistoryCompletable(chatId)
    }

    suspend fun enableSharedHistory(chatId: String) {
        enableSharedHistoryCompletable(chatId).await()
    }

    fun removeAdmin(
        chatId: String,
        vararg huids: String
    ): Completable {
        return phoenixEventSender.chatRemoveAdmin(
            ChatRemoveAdminRequest(
                userHuids = huids.toList(),
                groupChatId = chatId,
            )
        )
    }

    /**
     * Rx delay does not postpone errors by default, so a failed removal request errors at once and
     * the local member row is not deleted.
     */
    fun removeUserFromChat(chatId: String, huid: String): Completable {
        // The local member entry is deleted one second after the server request completes
        return phoenixEventSender.chatRemoveUser(
            request = ChatRemoveUserRequest(userHuid = huid, chatId = chatId)
        ).delay(1000L, TimeUnit.MILLISECONDS).andThen(chatMembersDao.delete(chatId, huid))
    }

    /**
     * Only the avatar field is filled; name and description are sent as null and no local row is
     * written for the avatar.
     */
    suspend fun updateChatAvatar(chatId: String, avatarBase64: String) {
        phoenixEventSender.chatInfoUpdate(
            request = ChatInfoUpdateRequest(
                chatId = chatId,
                chatInfo = ChatInfo(
                    avatar = avatarBase64,
                    name = null,
                    description = null
                )
            )
        ).await()
    }

    suspend fun updateChatDescription(chatId: String, description: String?) {
        phoenixEventSender.chatInfoUpdate(
            request = ChatInfoUpdateRequest(
                chatId = chatId,
                chatInfo = ChatInfo(
                    avatar = null,
                    name = null,
                    description = description
                )
            )
        ).await()
        // A null description is stored as an empty string, so the local row never holds null; for
        // example, clearing with null stores "".
        chatDescriptionDao.insertSuspended(
            ChatDescriptionDB(chatId = chatId, description = description ?: "")
        )
    }

    suspend fun updateChatName(chatId: String, name: String?) {
        phoenixEventSender.chatInfoUpdate(
            request = ChatInfoUpdateRequest(
                chatId = chatId,
                chatInfo = ChatInfo(
                    avatar = null,
                    name = name,
                    description = null
                )
            )
        ).await()
        // Runs only after the request succeeds and stores the name as given, including null.
        chatsDao.updateName(chatId, name)
    }

    suspend fun updateThreadsEnabled(chatId: String, threadsEnabled: Boolean) {
        // Picks the server event from the flag, for example true sends enableThreads; the local
        // flag is written only after whichever request completes.
        if (threadsEnabled) {
            phoenixEventSender.enableThreads(chatId).await()
        } else {
            phoenixEventSender.disableThreads(chatId).await()
        }
        chatsDao.updateThreadsEnabled(chatId, threadsEnabled)
    }

    companion object

}
