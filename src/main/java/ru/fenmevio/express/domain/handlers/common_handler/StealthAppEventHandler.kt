package ru.fenmevio.express.domain.handlers.common_handler

import io.reactivex.Completable

import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.mappers.to_common.CommonAppEvent
import ru.fenmevio.express.domain.mappers.to_db.CommonStealthToDB


class StealthAppEventHandler(
        val updateUnreadCountersInteractor: UpdateUnreadCountersInteractor,
        val commonStealthToDB: CommonStealthToDB,
        val putChatEventInteractor: PutChatEventInteractor
) {

    /**
     * The event is mapped to its stored form, and the handler completes only when the work derived
     * from that result completes.
     */
    fun handle(event: CommonAppEvent): Completable = commonStealthToDB.map(event).flatMapCompletable { mapResult ->
            // The message is saved first; counters change only after the save completes, and only
            // for messages of other users.
            putChatEventInteractor.save(mapResult.message)
                    .andThen(
                            if (!mapResult.message.isMy) {
                                updateUnreadCountersInteractor.incrementUnreadCounters(mapResult.message.groupChatId)
                            } else {
                                Completable.complete()
                            }
                    )
    }
}
