/*
 * Finishes a sent message once the server's MessageNewReply arrives: it loads the stored message
 * by sync id and hands it, together with this interactor, to RoomEventPersistFunction. The
 * Completable that function returns is the result.
 */
package ru.fenmevio.express.domain.interactors.message

import io.reactivex.Completable
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.websocket.replies.MessageNewReply
import ru.fenmevio.express.domain.interactors.chat.PositionInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import unnamed.RoomEventPersistFunction

class OnEventSentInteractor(
    private val messagesDao: MessagesDao,
    internal val putChatEventInteractor: PutChatEventInteractor,
    internal val stealthModeInteractor: StealthModeInteractor,
    internal val positionInteractor: PositionInteractor
){

    /**
     * RoomEventPersistFunction is given this instance; of its fields, only messagesDao is private.
     */
    fun onMessageNewSent(syncId: String, messageNewReply: MessageNewReply): Completable {
        // The server insertion time overrides the stored one before the update.
        return messagesDao.getById(syncId).flatMapCompletable { eventDB: MessageDB ->
            RoomEventPersistFunction(this, messageNewReply).apply(eventDB)
        }
    }
}
