package ru.fenmevio.express.domain.handlers.common_handler

import io.reactivex.Completable
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.mappers.to_common.CommonChatMembersChanged
import ru.fenmevio.express.domain.mappers.to_db.CommonChatMembersChangedToDB

class KickedByCtsLogoutHandler(
    private val messagesDao: MessagesDao,
    private val commonChatMembersChangedToDB: CommonChatMembersChangedToDB,
    private val putChatEventInteractor: PutChatEventInteractor
) {

    fun handle(common: CommonChatMembersChanged): Completable {
        // The syncId check runs when handle() is called, not on subscription. An event already
        // stored completes without mapping or saving, so a replayed event is not saved twice.
        return if (!messagesDao.isSyncIdExistsBlocking(common.syncId)) {
            commonChatMembersChangedToDB.map(common)
                .flatMapCompletable {
                    putChatEventInteractor.save(it.message)
                }
        } else {
            Completable.complete()
        }
    }
}
