/*
 * Saves a "users added to chat" event once and, if the current user is among those added, clears
 * the chat's left flag. The syncId check makes repeated deliveries of the same event no-ops. The
 * chat update runs only after the mapped message has been saved.
 */
package ru.fenmevio.express.domain.handlers.common_handler

import io.reactivex.Completable
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.mappers.to_common.CommonChatMembersChanged
import ru.fenmevio.express.domain.mappers.to_db.CommonChatMembersChangedToDB
import ru.fenmevio.express.domain_user_state.UserStateProvider

class AddedUserToChatHandler(
    private val userStateProvider: UserStateProvider,
    private val messagesDao: MessagesDao,
    private val chatsDao: ChatsDao,
    private val commonChatMembersChangedToDB: CommonChatMembersChangedToDB,
    internal val putChatEventInteractor: PutChatEventInteractor,
) {
    fun handle(common: CommonChatMembersChanged): Completable {
        return if (messagesDao.isSyncIdExistsBlocking(common.syncId)) {
            Completable.complete()
        } else {
            // The chat-existence check and the current-user lookup in the andThen argument run
            // when handle is called, not when the save finishes.
            commonChatMembersChangedToDB.map(common).flatMapCompletable { putChatEventInteractor.save(it.message) }
                .andThen(
                    if (chatsDao.isChatExistsBlocking(common.chatId) && common.userHuids.contains(
                            userStateProvider.getUserHuid()
                        )
                    ) {
                        // For example, huids [A, me] on a stored chat set left to false, while [A,
                        // B] leave the chat row unchanged.
                        chatsDao.updateLeft(common.chatId, false)
                    } else {
                        Completable.complete()
                    }
                )
        }
    }
}
