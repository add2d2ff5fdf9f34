package ru.fenmevio.express.domain.interactors.message

import io.reactivex.Completable
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.model.websocket.replies.MessageNewReply
import ru.fenmevio.express.domain.interactors.chat.PositionInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor

class OnEventSentInteractor(
    private val messagesDao: MessagesDao,
    internal val putChatEventInteractor: PutChatEventInteractor,
    internal val stealthModeInteractor: StealthModeInteractor,
    internal val positionInteractor: PositionInteractor
){

    fun onMessageNewSent(syncId: String, messageNewReply: MessageNewReply): Completable {
        return messagesDao.getById(syncId).flatMapCompletable { eventDB ->
            val chatEvent = eventDB.toChatEvent()
            // The server time arrives in seconds and is multiplied by 1000 to give milliseconds,
            // for example 12 becomes 12000. The Long multiply keeps the product in Long range.
            putChatEventInteractor.put(
                eventSyncId = eventDB.syncId,
                eventInServerTime = messageNewReply.payload.serverEventInsertedAt * 1000L,
                eventsGroup = chatEvent)
        }
    }
}
