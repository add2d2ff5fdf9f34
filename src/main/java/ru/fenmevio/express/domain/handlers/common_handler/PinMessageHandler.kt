package ru.fenmevio.express.domain.handlers.common_handler

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.domain.interactors.message.PinMessageChangedInteractor
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.mappers.to_common.CommonPinMessageEvent
import ru.fenmevio.express.domain.mappers.to_db.CommonPinMessageToDB

class PinMessageHandler(
    private val messagesDao: MessagesDao,
    private val commonPinMessageToDB: CommonPinMessageToDB,
    private val putChatEventInteractor: PutChatEventInteractor,
    private val pinMessageChangedInteractor: PinMessageChangedInteractor,
) {

    private suspend fun applyPinEvent(event: CommonPinMessageEvent) {
        when (event.eventType) {
            "message_pinned" -> {
                // A pinned event without pinnedSyncId leaves the pin state unchanged, even though
                // handle has already saved its message.
                val pinnedId = event.pinnedSyncId ?: return
                pinMessageChangedInteractor.updatePin(
                    chatId = event.chatId,
                    syncId = pinnedId,
                    pinnedAt = event.pinnedAt,
                    senderHuid = event.senderHuid
                )
                pinMessageChangedInteractor.updatePinAuthor(event.chatId, event.senderHuid)
            }
            "message_unpinned" -> {
                pinMessageChangedInteractor.removePin(event.chatId, event.pinnedAt)
                // Unpinning also clears the pin author by setting it to null.
                pinMessageChangedInteractor.updatePinAuthor(event.chatId, null)
            }
            else -> return
        }
    }

    suspend fun handle(common: CommonPinMessageEvent) {
        // A syncId that is already stored returns here, before the save and the pin update. A
        // replayed event therefore neither stores the message again nor changes the pin.
        if (messagesDao.isSyncIdExists(common.syncId) == true) return
        val data = commonPinMessageToDB.map(common)
        // The await makes the pin update wait until the save finishes. If the save fails, it
        // throws and applyPinEvent is skipped.
        putChatEventInteractor.save(data.message).await()
        applyPinEvent(common)
    }

}
