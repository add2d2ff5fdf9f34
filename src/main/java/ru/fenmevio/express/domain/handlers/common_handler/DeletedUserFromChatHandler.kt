/*
 * Stores a member-removal event as a chat message once per syncId, then marks the chat as left
 * when it exists locally and the current user's huid is among the removed users.
 */
package ru.fenmevio.express.domain.handlers.common_handler

import io.reactivex.Completable
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.mappers.to_common.CommonChatMembersChanged
import ru.fenmevio.express.domain.mappers.to_db.CommonChatMembersChangedToDB
import ru.fenmevio.express.domain_user_state.UserStateProvider

class DeletedUserFromChatHandler(
    private val userStateProvider: UserStateProvider,
    private val messagesDao: MessagesDao,
    private val chatsDao: ChatsDao,
    private val commonChatMembersChangedToDB: CommonChatMembersChangedToDB,
    private val putChatEventInteractor: PutChatEventInteractor
) {
    fun handle(
        common: CommonChatMembersChanged
    ): Completable {
        // A duplicate syncId skips both the saved message and the left flag.
        return if (messagesDao.isSyncIdExistsBlocking(common.syncId)) {
            Completable.complete()
        } else {
            commonChatMembersChangedToDB
                .map(common)
                .flatMapCompletable { putChatEventInteractor.save(it.message) }
                .andThen(
                    if (chatsDao.isChatExistsBlocking(common.chatId)
                        && common.userHuids.contains(userStateProvider.getUserHuid())
                    ) chatsDao.updateLeft(common.chatId, true)
                    else Completable.complete()
                )
        }
    }
}
