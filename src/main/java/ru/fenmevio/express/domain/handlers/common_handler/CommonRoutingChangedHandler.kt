/*
 * Turns a routing-change event into a stored chat message, but only once per syncId and only when
 * isAffectMe reports that the backward or forward user lists concern this user.
 */
package ru.fenmevio.express.domain.handlers.common_handler

import io.reactivex.Completable
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.domain.interactors.chat.history_resolver.RoutingChangedHandler
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.mappers.to_common.CommonRoutingChanged
import ru.fenmevio.express.domain.mappers.to_db.CommonRoutingChangedToDB

class CommonRoutingChangedHandler(
    private val messagesDao: MessagesDao,
    private val commonRoutingChangedToDB: CommonRoutingChangedToDB,
    private val routingChangedHandler: RoutingChangedHandler,
    internal val putChatEventInteractor: PutChatEventInteractor
) {
    fun handle(
        common: CommonRoutingChanged
    ): Completable {
        // Both checks run when handle is called, not when the returned Completable is subscribed,
        // and either skip case returns an already-complete Completable.
        return if (messagesDao.isSyncIdExistsBlocking(common.syncId)
            || !routingChangedHandler.isAffectMe(common.backwardUsers, common.forwardUsers)
        ) Completable.complete()
        else
            commonRoutingChangedToDB.map(common)
                .flatMapCompletable { putChatEventInteractor.save(it.message) }
    }
}
