package ru.fenmevio.express.domain.handlers.common_handler

import io.reactivex.Completable

import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.mappers.to_common.CommonStealthEvent
import ru.fenmevio.express.domain.mappers.to_db.CommonStealthToDB


class StealthEventHandler constructor(
        val messagesDao: MessagesDao,
        val chatsDao: ChatsDao,
        val commonStealthToDB: CommonStealthToDB,
        val putChatEventInteractor: PutChatEventInteractor
) {
    fun handle(common: CommonStealthEvent): Completable {
        // A syncId that is already stored means the event was handled before, so it is skipped to
        // avoid duplicate writes. This check runs when handle() is called, not on subscription.
        return if (messagesDao.isSyncIdExistsBlocking(common.syncId)) {
            Completable.complete()
        } else {
            commonStealthToDB.map(common).flatMapCompletable {
                    putChatEventInteractor.save(it.message)
            }.andThen(
                    if (chatsDao.isChatExistsBlocking(common.chatId)) {
                        // Only the three stealth types refresh the chat's stealth settings from
                        // the event; other types leave them unchanged.
                        when (common.eventType) {
                            "stealth_set",
                            "stealth_disabled",
                            "stealth_enabled" -> chatsDao
                                    .updateSMSettings(
                                            common.chatId,
                                            true,
                                            common.burnIn,
                                            common.expireIn,
                                            common.disabledWeb
                                    )
                            else -> Completable.complete()
                        }
                    } else {
                        Completable.complete()
                    }
            )
        }
    }
}
