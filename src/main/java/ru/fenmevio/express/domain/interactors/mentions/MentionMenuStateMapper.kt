package ru.fenmevio.express.domain.interactors.mentions

import io.reactivex.Single
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.ui.screens.chat.mention.MentionMenuState

/**
 * Reads from the stored members of a chat what the mention popup needs: whether the current user
 * is an admin there, and whether the mentioned user is a member and an admin.
 */
class MentionMenuStateMapper(
    private val chatMembersDao: ChatMembersDao
) {
    fun mapMenuState(chatId: String, huid: String, myHuid: String): Single<MentionMenuState> =
        Single.fromCallable {
            val me = chatMembersDao.getChatMemberBlocking(chatId, myHuid)
            val user = chatMembersDao.getChatMemberBlocking(chatId, huid)
            MentionMenuState(
                amIAdmin = me?.isAdmin == true,
                isUserPresent = user != null,
                isUserAdmin = user?.isAdmin == true
            )
        }
}
