/*
 * Creates chats on the server through PhoenixEventSender, stores the returned chat and its members
 * in the local database, and returns the new chat id. Each public creation method builds a
 * ChatNewRequest whose member list always includes the current user without duplicates. It then
 * passes the request to sendNewChatRequest, which does the network call and the database insert.
 * The lookup methods check the DAOs first and call createChat only when no stored chat is found.
 */
package ru.fenmevio.express.domain.interactors.chat

import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.awaitSingleOrNull
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.websocket.requests.ChatNewRequest
import ru.fenmevio.express.domain.mappers.ChatToDbMapper
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.exceptions.ChatNotFoundException
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

class CreateChatInteractor(private val userStateProvider: UserStateProvider,
                           private val phoenixEventSender: PhoenixEventSender,
                           private val chatsDao: ChatsDao,
                           private val chatMembersDao: ChatMembersDao,
                           private val chatToDbMapper: ChatToDbMapper) {

    /**
     * With a null memberHuid the member list holds only the current user. The defaults give a
     * non-group chat titled "Personal chat".
     */
    suspend fun createChat(chatType: String, memberHuid: String? = null, title: String = "Personal chat", isGroup: Boolean = false): String {
        val ids = ArrayList<String>()
        if (memberHuid != null) ids.add(memberHuid)
        return sendNewChatRequest(ChatNewRequest(distinctMembersWithSelf(ids), title, null, chatType, false, isGroup))
    }

    suspend fun sendNewChatRequest(chatNewRequest: ChatNewRequest): String {
        // awaitFirst suspends until the first response arrives. It throws if the source completes
        // without emitting anything.
        val response = phoenixEventSender.chatNew(chatNewRequest).awaitFirst()
        // If the mapper returns null, nothing is stored, but the id is still returned below. The
        // chat row is inserted before its member rows.
        chatToDbMapper.dtoToDb(response.chatNew.chat)?.let { chatDao ->
            chatsDao.insertSuspended(chatDao)
            chatMembersDao.insertListSuspended(chatDao.members)
        }

        // A response without a chat id throws ChatNotFoundException, even if the chat was already
        // written to the database.
        return response.chatNew.chat.id ?: throw ChatNotFoundException()
    }

    suspend fun createChannel(name: String, avatar: String?, membersHuids: List<String>, sharedHistory: Boolean): String {
        return with(
                ChatNewRequest(distinctMembersWithSelf(membersHuids),
                        name.trim { it <= ' ' }, avatar.takeIf { it.isNullOrEmpty().not() }, "channel", sharedHistory, false)) {
            sendNewChatRequest(this)
        }
    }

    suspend fun createGroupChat(name: String, avatar: String?, membersHuids: List<String>, sharedHistory: Boolean): String {
        return with(
                ChatNewRequest(distinctMembersWithSelf(membersHuids),
                        name.trim { it <= ' ' }, avatar.takeIf { it.isNullOrEmpty().not() }, "group_chat", sharedHistory, true)) {
            sendNewChatRequest(this)
        }
    }

    /**
     * The own huid is appended, then distinct keeps first occurrences in order. For example, [a,
     * me, a] becomes [a, me].
     */
    private fun distinctMembersWithSelf(membersHuids: List<String>) =
            (membersHuids + userStateProvider.getUserHuid()).distinct()

    suspend fun getChatForNotes(): String {
        // Returns the first stored chat of type "notes", or creates one titled "Saved messages"
        // when none exists.
        return (chatsDao.getOneByChatType("notes").awaitSingleOrNull()?.chatId
                ?: createChat("notes", null, "Saved messages"))
    }

    suspend fun returnPersonalChatByType(memberHuid: String, chatType: String): String {
        // A personal chat with oneself is refused.
        if (userStateProvider.getUserHuid() == memberHuid) throw ChatNotFoundException()
        // The lookup is by member huid only. chatType is used only if a new chat has to be
        // created, so an existing chat with that member is returned whatever its type.
        return chatMembersDao.getChatIdByHuid(memberHuid).awaitSingleOrNull()
                ?: createChat(chatType, memberHuid)
    }

    suspend fun returnPersonalChatByUserKind(memberHuid: String?, userKind: String?): String {
        if (memberHuid == null || userStateProvider.getUserHuid() == memberHuid) throw ChatNotFoundException()
        // "user" and "cts_user" map to "chat" and "botx" maps to "botx". Any other value, or null,
        // also maps to "chat".
        val chatType = when (userKind) {
            "user", "cts_user" -> "chat"
            "botx" -> "botx"
            else -> "chat"
        }
        return returnPersonalChatByType(memberHuid, chatType)

    }
}
