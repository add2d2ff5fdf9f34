/*
 * Keeps the record of chats that await a silent bot response up to date as each message arrives. A
 * bot command result or notification flagged silentResponse in a personal chat stores the chat and
 * sync id. A message from someone else whose syncId is unknown to messagesForSilentResponseDao
 * deletes the chat's record.
 */
package ru.fenmevio.express.domain.interactors.message

import io.reactivex.Completable
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.dao.ChatWithSilentResponseDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ChatWithSilentResponseDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.botx.v2.BotXCommandResult

class SilentResponseInteractor(
        val chatsDao: ChatsDao,
        val chatWithSilentResponseDao: ChatWithSilentResponseDao,
        val messagesForSilentResponseDao: MessagesForSilentResponseDao,
        val envelopeParser: EnvelopeParser
) {
    fun updateChatWithSilentResponse(event: MessageDB): Completable {
        // The payload is parsed as BotXCommandResult, and a null result or null opts counts as
        // false. The infix `and` does not short-circuit, so getChatTypeBlocking runs for these
        // event types even when silentResponse is false, and it blocks the calling thread.
        val isSilenceCommandResponse = when (event.eventType) {
            // bot command result events
            MessageDB.EVENT_BOTX_COMMAND_RESULT, MessageDB.EVENT_BOTX_NOTIFICATION -> {
                (envelopeParser.fromJson(event.payload, BotXCommandResult::class.java)?.opts
                    ?.silentResponse == true) and ChatDB.isPersonal(
                    chatsDao.getChatTypeBlocking(event.groupChatId)
                )
            }
            else -> false
        }
        return when {
            isSilenceCommandResponse -> chatWithSilentResponseDao.insert(
                ChatWithSilentResponseDB(chatId = event.groupChatId, syncId = event.syncId)
            )
            // This branch is reached only for events that are not a silent response, and the
            // user's own messages never clear the record. For any event the blocking syncId lookup
            // and the delete run when this method is called; the caller only subscribes to the
            // returned Completable.
            !event.isMy && !messagesForSilentResponseDao.isSyncIdExists(event.syncId) ->
                chatWithSilentResponseDao.deleteByChatId(event.groupChatId)
            else -> Completable.complete()
        }
    }
}
