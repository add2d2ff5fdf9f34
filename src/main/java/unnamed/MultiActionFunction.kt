/*
 * One Rx Function whose behaviour is chosen by kind. It reads primary and secondary as a different
 * pair of types for each branch and casts the input to match. Every branch returns what its call
 * returns, so callers must know which kind they built. A mismatched type throws at the cast.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.MessagesForSilentResponseDB
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.data.model.message.attachment.EventData
import ru.fenmevio.express.data.model.websocket.requests.MessageNewRequest
import ru.fenmevio.express.domain.handlers.StackHandler
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor
import ru.fenmevio.express.domain.interactors.message.CreateStackDBInteractor
import ru.fenmevio.express.domain.interactors.message.ForwardMessageInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixClient

class MultiActionFunction(
    val primary: Any,
    val secondary: Any?,
    val kind: Int
) : Function<Any, Any> {

    /**
     * For the generic casts below, only the outer type is checked at the cast, not the element
     * type.
     */
    override fun apply(it: Any): Any {
        return when(kind) {
            // Kind 0: sends the MessageNewRequest input to the stack's chat through the handler's
            // event sender.
            0 -> {
                val handler = primary as StackHandler
                val stackDB = secondary as StackDB
                
                it as MessageNewRequest
                handler.phoenixEventSender.messageNew(stackDB.chatId, it)
            }
            // Kind 1: updates the chat's last event from an optional message, or completes at once
            // when there is nothing to update.
            1 -> {
                val interactor = primary as UpdateLastEventInteractor
                val chatId = secondary as String
                
                val optional = it as Optional<MessageDB>
                when {
                    optional.isPresent -> {
                        val messageDB = optional.get()
                        // Example: message present, last event at or before insertedAt,
                        // affectSorting true → full last event data update. Same case with
                        // affectSorting false → the last event is updated without its data. Last
                        // event later than insertedAt → plain complete.
                        if (interactor.isLastEventAtOrBefore(chatId, messageDB.insertedAt) &&
                            messageDB.affectSorting
                        ) {
                            interactor.updateLastEventDataForMessage(messageDB)
                        } else if (interactor.isLastEventAtOrBefore(chatId, messageDB.insertedAt)){
                            interactor.updateLastEventForMessage(messageDB)
                        } else {
                            Completable.complete()
                        }
                    }
                    else -> Completable.complete()
                }
            }
            // Kind 2: stores the silent response recipients for syncId, built from the input
            // chat's members.
            2 -> {
                val interactor = primary as CreateStackDBInteractor
                val syncId = secondary as String
                
                it as ChatDB
                // Recipients are member huids without the current user's. Members A, B and the
                // user give [A, B]. A chat with no members gives an empty list.
                interactor.messagesForSilentResponseDao.insert(
                    MessagesForSilentResponseDB(
                        syncId = syncId,
                        recipients = StringList(it.members.filter { member ->
                            member.huid != interactor.userStateProvider.getUserHuid()
                        }.map { member -> member.huid })
                    )
                )
            }
            // Kind 3: sends the input list of event data to chatId with the user's connection type
            // as a string.
            3 -> {
                val interactor = primary as ForwardMessageInteractor
                val chatId = secondary as String
                
                it as List<EventData>
                interactor.sendMessageInteractor.sendList(
                    chatId = chatId,
                    myConnType = interactor.userStateProvider.getMyConnType().string,
                    dataList = it
                ).ignoreElement()
            }
            else -> {
                // Any other kind: primary is the event name and secondary is an optional payload,
                // pushed as a system event on the input PhoenixClient.
                val event = primary as String
                val payload = secondary as String?
                
                it as PhoenixClient
                it.pushSystemEvent(event, payload)
            }
        }
    }
}
