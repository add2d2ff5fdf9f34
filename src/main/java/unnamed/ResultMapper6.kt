/*
 * Rx mapping function whose behaviour is picked by kind, each branch casting owner, arg and the
 * incoming value to the types it needs. Kind 0 saves mapped chat results and 1 marks events from a
 * delete reply in the local store. Kind 2 builds a trusted-contact search result, 3 makes hidden
 * call chats visible and 4 fetches server info when stored rows are missing. Any other kind
 * requests event history with a key. Return types differ per branch, so the caller must know which
 * kind it built.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.model.phonebook.PhonebookSearchByTrustServerResponse
import ru.fenmevio.express.data.model.websocket.replies.EventDeleteReply
import ru.fenmevio.express.data.model.websocket.requests.EventsHistoryRequest
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchTrustedCtsContactsInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomChatInteractor
import ru.fenmevio.express.domain.mappers.MembersToNodesMapper
import ru.fenmevio.express.domain.mappers.to_db.MapResult
import ru.fenmevio.express.domain_crypto.model.KeyData
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway

// kind selects how owner and arg are interpreted
class ResultMapper6(
    val owner: Any,
    val arg: Any,
    val kind: Int,
) : Function<Any, Any> {
    override fun apply(value: Any): Any {
        when (kind) {
            0 -> {
                return (owner as EventsHistoryHandler).saveChatResults(
                    arg as String,
                    value as List<MapResult>,
                )
            }

            1 -> {
                val interactor = owner as EventDeleteInteractor
                val chatId = arg as String
                val reply = value as EventDeleteReply
                val deletedAt = reply.deletedAt.time
                val deletedEvents = reply.deletedEvents
                // Loads stored messages by the deleted sync ids and maps them to an id-to-time
                // map. It then hands that map to MarkEventsDeletedMapper together with the ids,
                // deletedAt and chatId, producing a Completable.
                return interactor.messagesDao
                    .getSeveralBySyncId(deletedEvents)
                    .map { MapperFunction.eventsToTimes.apply(it) as Map<String, Long?> }
                    .flatMapCompletable(
                        MarkEventsDeletedMapper(deletedEvents, interactor, deletedAt, chatId),
                    )
            }

            // The literal 3 and true are passed unchanged for every search made through this kind.
            2 -> return (owner as SearchTrustedCtsContactsInteractor).buildSearchResult(
                value as List<PhonebookSearchByTrustServerResponse.Results.Result>,
                arg as String,
                3,
                true,
            )

            3 -> {
                val callChatIds = owner as Map<String, String>
                val interactor = arg as RoomChatInteractor
                val chats = value as List<ChatDB>
                // keys of callChatIds that have no matching chat among the loaded ones
                val hiddenChatIds = callChatIds.keys - chats.mapTo(
                    mutableSetOf(),
                ) { it.chatId }
                // Example: callChatIds {a→x, b→y} with loaded chats [a, y] leaves hiddenChatIds
                // {b}, so hiddenCallChatIds is [y].
                val hiddenCallChatIds = callChatIds.filterKeys { it in hiddenChatIds }.values
                // Despite the name, this selects chats that are currently not visible, are active,
                // and whose id is a value mapped from a key with no loaded chat; in the example
                // only y qualifies.
                val visibleChats = chats.filter {
                    !it.isVisible &&
                        it.active &&
                        hiddenCallChatIds.contains(it.chatId)
                }
                // Returns one DAO update result per selected chat, in list order, or an empty list
                // when nothing matches.
                return visibleChats.map {
                    interactor.chatsDao.updateIsVisible(it.chatId, true)
                }
            }

            4 -> {
                val serverIds = owner as List<String>
                val mapper = arg as MembersToNodesMapper
                val serversInDB = value as List<*>
                // Fewer stored rows than requested ids means some are missing, so info for all ids
                // is requested; otherwise the stored list is emitted as is. For example, 3 ids
                // with 2 stored rows triggers the request.
                return if (serversInDB.size < serverIds.size) {
                    mapper.getServersInfoInteractor.getServersInfo(serverIds)
                } else {
                    Observable.just(serversInDB)
                }
            }

            else -> {
                // Builds an events-history call on the gateway's messaging API for the current
                // connection type against the RTS server type. The received key's id is used as
                // the history key, and every other field is copied from the request unchanged.
                val gateway = owner as PhoenixEventSenderGateway
                val request = arg as EventsHistoryRequest
                val key = value as KeyData
                val messagingApi = gateway.provideMessagingApi()
                val callerConnType = gateway.userTokenProvider.getByCurrentConnType()
                val serverType = ServerType.RTS.string
                val chatId = request.chatId
                val historyKeyId = key.keyId
                val fromSyncId = request.fromSyncId
                val toSyncId = request.toSyncId
                val fromInsertedAt = request.fromInsertedAt;
                val toInsertedAt = request.toInsertedAt
                val sender = request.sender
                val direction = request.direction
                val limit = request.limit
                val lastIgnoreMessagesAt = request.lastIgnoreMessagesAt
                val skipNonAffectingRC = request.skipNonAffectingRC
                return messagingApi
                    .eventsHistory(
                        callerConnType,
                        serverType,
                        chatId,
                        historyKeyId,
                        fromSyncId,
                        toSyncId,
                        fromInsertedAt,
                        toInsertedAt,
                        sender,
                        direction,
                        limit,
                        lastIgnoreMessagesAt,
                        skipNonAffectingRC,
                    )
            }
        }
    }
}
