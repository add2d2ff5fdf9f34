/*
 * Saves a "users made chat admins" event once and then marks those users as admins in the local
 * member table. handle skips events whose syncId already exists among messages. Otherwise it maps
 * the event to a database message and saves it, and only after that updates member rows, and only
 * for chats stored locally.
 */
package ru.fenmevio.express.domain.handlers.common_handler

import io.reactivex.Completable
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.mappers.to_common.CommonChatMembersChanged
import ru.fenmevio.express.domain.mappers.to_db.CommonChatMembersChangedToDB

class AddedAdminInChatHandler(
    private val messagesDao: MessagesDao,
    private val chatsDao: ChatsDao,
    private val chatMembersDao: ChatMembersDao,
    private val commonChatMembersChangedToDB: CommonChatMembersChangedToDB,
    internal val putChatEventInteractor: PutChatEventInteractor,
) {
    fun handle(common: CommonChatMembersChanged): Completable {
        // The duplicate check and the chat check below both run synchronously while handle builds
        // the Completable, before it is subscribed.
        return if (messagesDao.isSyncIdExistsBlocking(common.syncId)) {
            Completable.complete()
        } else {
            commonChatMembersChangedToDB.map(common).flatMapCompletable { putChatEventInteractor.save(it.message) }.andThen(
                if (chatsDao.isChatExistsBlocking(common.chatId)) {
                    // Completable.concat applies the updates one after another; an empty userHuids
                    // list completes at once with no writes.
                    common.userHuids.map { chatMembersDao.updateIsAdmin(common.chatId, it, true)}.let { Completable.concat(it) }
                } else {
                    Completable.complete()
                }
            )
        }
    }
}
