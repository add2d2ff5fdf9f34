/*
 * One Rx Function whose behaviour is chosen by id. For each id, payload is cast to the object that
 * case works with, and the input t is cast to the type that case expects. Cases cover saving a
 * chat event, loading messages and phone entries, decrypting one page of search results per chat,
 * building share shortcuts, and preloading the user's profile. A payload or input of the wrong
 * type for the id throws ClassCastException. The result is returned as Any, so callers must know
 * which id they built.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.core_base.extensions.toSingleOptional
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadMessageNew
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventsHistoryReply
import ru.fenmevio.express.data.model.websocket.requests.MessageNewPayload
import ru.fenmevio.express.domain.handlers.common_handler.CommonRoutingChangedHandler
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.domain.interactors.phonebook.GetPhoneEntriesVoInteractor
import ru.fenmevio.express.domain.interactors.search.ServerEventsSearcher
import ru.fenmevio.express.domain.interactors.shortcuts.ShortcutsInteractor
import ru.fenmevio.express.domain.mappers.to_db.MapResult
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo
import ru.fenmevio.express.domain_user_state.domain.MyProfileInteractor

class MultiCaseMapper(
    private val payload: Any?,
    private val id: Int,
) : Function<Any, Any> {

    /**
     * Any id other than 0 to 4 falls through to the profile-preload case.
     */
    override fun apply(t: Any): Any = when (this.id) {
        0 -> (payload as CommonRoutingChangedHandler).putChatEventInteractor.save((t as MapResult).message)
        1 -> (payload as EventChangedInteractor).messagesDao.getBySyncId(t as String).toObservableOptional()
        // An empty Optional skips the DAO lookup and emits an empty Optional straight away.
        2 -> {
            val interactor = payload as GetPhoneEntriesVoInteractor
            val optional = t as Optional<*>
            if (optional.isPresent) {
                interactor.phoneEntriesDao.getByEntryId((optional.get() as ContactDB).entryId).toSingleOptional()
            } else {
                Single.just(Optional.empty<Any>())
            }
        }
        // t maps chat id to its history reply. Each reply becomes a Single that decrypts its
        // events and moves that chat's pagination state forward.
        3 -> {
            val searcher = payload as ServerEventsSearcher
            val repliesMap = t as Map<*, *>
            val singles = repliesMap.mapNotNull { entry ->
                val chatId = entry.key as String
                val reply = entry.value as EventsHistoryReply
                // Chats with no entry in chatsStateMap produce null, so mapNotNull drops them from
                // the result.
                val chatState = searcher.state.chatsStateMap[chatId] as ServerEventsSearcher.State.ChatState?
                chatState?.let { state ->
                    val lastEvent = reply.eventList.lastOrNull()
                    // The next request starts after the last returned event, and a short page
                    // marks the end. For example, 37 events set bottomReached to true, while
                    // exactly 100 leave it false. An empty page keeps the counter increase but
                    // clears fromSyncId and fromTimestamp.
                    val paginationState = state.copy(
                        fromSyncId = lastEvent?.syncId,
                        fromTimestamp = lastEvent?.insertedAt,
                        requestsCount = state.requestsCount + 1,
                        bottomReached = reply.eventList.size < 100,
                    )
                    // Only visible new messages are decrypted
                    val events = reply.eventList.filter { it.eventType == "message_new" && it.stealthMode == null }
                    val myConnType = state.chatMeta.myConnType
                    // Events lacking groupChatId, sender, encrypted payload or key are skipped
                    // rather than failing the page. A missing algo falls back to
                    // PlainAlgo.default().
                    val observables = events.mapNotNull { event ->
                        val groupChatId = event.groupChatId
                        val sender = event.sender
                        val encryptedPayload = (event.eventPayload as? EventPayloadMessageNew)?.encryptedPayload
                        val key = event.key?.key
                        if (groupChatId != null && sender != null && encryptedPayload != null && key != null) {
                            searcher.payloadDecryptor.decrypt(
                                groupChatId,
                                event.syncId,
                                sender,
                                event.senderKeyId,
                                event.shared,
                                event.global,
                                myConnType,
                                key,
                                event.key?.algo ?: PlainAlgo.default().string,
                                encryptedPayload,
                                MessageNewPayload::class.java,
                            ).map(DecryptedEventMapper(searcher, event, sender, 1))
                        } else {
                            null
                        }
                    }
                    // Observable.merge subscribes to all decryptions at once, so the list holds
                    // results in completion order, not event order.
                    Observable.merge(observables).toList().map(ChatStateResultMapper(paginationState, 0))
                }
            }
            // Per-chat Singles are merged and collected. If a chat had no state, its entry is
            // absent from what reaches ListMappers.toMap.
            Single.merge(singles).toList().map(ListMappers.toMap)
        }
        // Builds share shortcuts only for chats whose avatar metadata is present in t and loaded.
        // All other chats are left out.
        4 -> {
            val chats = payload as List<*>
            val map = t as Map<*, *>
            chats.mapNotNull { item ->
                val chat = item as ChatDbVo
                val avatar = (map[chat.chatId] as ChatListVO.NameAvatarMeta?)?.asLoaded()
                if (avatar != null) {
                    ShortcutsInteractor.ToShareChatMeta(
                        chat.chatId,
                        chat.type,
                        chat.myConnType,
                        chat.membersType,
                        avatar,
                    )
                } else {
                    null
                }
            }
        }
        else -> {
            val interactor = payload as MyProfileInteractor
            // onErrorComplete turns a failed preload into a normal completion, so errors never
            // reach the subscriber.
            interactor.preloadInteractor.preload(interactor.stateProvider.getUserHuid(), null, true).onErrorComplete()
        }
    }
}
