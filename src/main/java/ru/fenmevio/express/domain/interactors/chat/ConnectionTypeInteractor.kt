/*
 * Reports the current user's connection type for a chat, either from the stored chat record (as a
 * stream, or blocking) or by finding the user in a member list.
 */
package ru.fenmevio.express.domain.interactors.chat

import io.reactivex.Observable
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.domain_user_state.UserStateProvider

class ConnectionTypeInteractor(
    private val getChatInteractor: GetChatInteractor,
    private val chatsDao: ChatsDao,
    private val userStateProvider: UserStateProvider
) {

    fun getAsObservable(chatId: String): Observable<Optional<String>> {
        return getChatInteractor.getById(chatId).map { Optional.of(it.myConnType) }
    }

    fun getAsOptionalBlocking(chatId: String): Optional<String> {
        val chat = chatsDao.getByIdBlocking(chatId)
        // A missing chat gives an empty Optional here, while getAsStringBlocking returns null
        // instead.
        return if (chat != null) Optional.of(chat.myConnType)
        else Optional.empty()
    }

    fun getAsStringBlocking(chatId: String): String? {
        return chatsDao.getByIdBlocking(chatId)?.myConnType
    }

    fun getMyConnType(chatMembers: List<ChatMemberDB>): String {
        // If no member matches the user's huid, or the match has no connectionType, the result
        // falls back to "rts".
        return chatMembers.find { it.huid == userStateProvider.getUserHuid() }?.connectionType
            ?: "rts"
    }
}
