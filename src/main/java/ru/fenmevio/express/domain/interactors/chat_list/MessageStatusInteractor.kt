/*
 * Streams message status-update events for one chat as pairs of sync id and send state. The send
 * state is read from the stored message after each event.
 */
package ru.fenmevio.express.domain.interactors.chat_list

import io.reactivex.Observable
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.models.SendState
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.event_bus.MessageEventBus

class MessageStatusInteractor(private val messageEventBus: MessageEventBus,
                              internal val messagesDao: MessagesDao) {

    /**
     * Only events with a matching chatId pass. The state comes from the database lookup by sync
     * id, not from the event itself.
     */
    fun observeMessageStatus(chatId: String): Observable<Pair<String, SendState>> =
            messageEventBus.observeEvents(MessageEvent.Updated.Status::class.java)
                    .toObservable()
                    .filter { it.chatId == chatId }
                    .flatMap { status -> messagesDao.getBySyncId(status.syncId).map { status.syncId to it!!.sendState }.toObservable() }
}
