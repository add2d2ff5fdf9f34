/*
 * Lets one class serve as the Rx mapping step for several callers, with kind choosing the branch.
 * Each branch casts the input and the target to the types it expects and returns a value, a stream
 * or a Single. The casts are unchecked, so a wrong pairing fails with ClassCastException only when
 * the stream applies the function. Kinds 0 and 5 pass further mapping to MultiCaseFunction2 and
 * ChatsResultMapper with their own selector numbers.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.data.model.phonebook.PhonebookSearchByTrustServerResponse
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.data.model.websocket.requests.EventsHistoryRequest
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler
import ru.fenmevio.express.domain.handlers.common_handler.ChatChangedHandler
import ru.fenmevio.express.domain.interactors.chat.NameAvatarQuery
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchTrustedCtsContactsInteractor
import ru.fenmevio.express.domain.interactors.search.ServerEventsSearcher
import ru.fenmevio.express.domain.interactors.shortcuts.ShortcutsInteractor
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain.mappers.to_db.MapResult

// One Rx mapping function per kind; target is the object the selected mapping works on.
class ResultMapper5(private val target: Any, private val kind: Int) : Function<Any, Any> {
    override fun apply(f: Any): Any? {
        when (kind) {
            1 -> {
                var result1 = f as MapResult
                // Kind 1 saves the mapped message through the handler's interactor and returns
                // whatever save returns.
                return(target as ChatChangedHandler).putChatEventInteractor.save(result1.message)
            }
            2 -> {
                var result2 = f as ContactDB
                // Kind 2 looks up stored contacts by the incoming contact's entry id.
                return (target as ProfilesInteractor).contacts.getByEntryId(result2.entryId)
            }
            4 -> {
                // Kind 4 sends one backward history request per chat state, up to 100 events each.
                // Each starts at the chat's own timestamp when set, otherwise at the search's to
                // bound, and ends at its from bound. An empty user filter is sent as null.
                var state = f as List<ServerEventsSearcher.State.ChatState>
                var sender = (target as ServerEventsSearcher).phoenixEventSenderGateway
                var searcher = target as ServerEventsSearcher
                var requests = state.map { chatState ->
                    val from = chatState.fromTimestamp ?: searcher.state.params.to
                    return@map sender.eventsHistoryInSystem(
                        connType = chatState.chatMeta.myConnType,
                        request = EventsHistoryRequest(
                            chatId = chatState.chatMeta.chatId,
                            fromInsertedAt = from,
                            toInsertedAt = searcher.state.params.from,
                            sender = if (searcher.state.params.users.isEmpty()) null else searcher.state.params.users.toList(),
                            direction = "backward",
                            limit = 100
                        )
                    ).map { response -> chatState to response }
                }
                // merge runs all requests together and toList waits for every one, so a single
                // failing request fails the whole Single. associate keys the map by chat state and
                // keeps the last reply if a state repeats.
                return (Observable.merge(requests).toList()).map { replies -> replies.associate { it } }
            }
            3 -> {
                var result = f as PhonebookSearchByTrustServerResponse
                var pagingData = (target as SearchTrustedCtsContactsInteractor).searchCache
                // Kind 3 drops null results, and a null top-level list gives an empty one.
                var results = result.result.orEmpty().mapNotNull { response -> response.result }
                // The cache is cleared first, so it holds only this response; two results with
                // three and two id-bearing entries leave five items.
                pagingData.clear()
                results.forEach { res ->
                    pagingData.addAll(res.phonebook.mapNotNull {
                        // Entries without an entry id are skipped, and so are contacts missing a
                        // value or a type.
                        it.entryId?.let { entryId ->
                            PhoneEntryDB(
                                entryId = entryId,
                                name = it.name,
                                company = it.company,
                                companyPosition = it.companyPosition,
                                hidden = false,
                                source = "cts",
                                ownerHuid = 2,
                                contacts = it.contacts.mapNotNull { source ->
                                    source.contact
                                        ?.let { value ->
                                            if (source.contactType == null) return@mapNotNull null
                                            ContactDB(
                                                entryId = entryId,
                                                type = source.contactType!!,
                                                value = value,
                                                label = null,
                                                userHuid = source.userHuid,
                                                userKind = source.userKind,
                                                active = source.active,
                                                ctsId = source.ctsId,
                                                contactSource = "cts"
                                            )
                                        }
                                }
                            )
                        }
                    })
                }
                // Returns the non-null result objects, not the cached entries.
                return results

            }
            0 ->{

                var event = f as Event
                var dao  = (target as EventsHistoryHandler).messagesDao
                // Kind 0 looks up the stored message by sync id as an optional stream and flatMaps
                // it with the event through MultiCaseFunction2 in mode 0.
                return dao
                    .getBySyncId(event.syncId)
                    .toObservableOptional()
                    .flatMap(
                        MultiCaseFunction2(event,
                            0
                        )
                    )
            }
            5 -> {
                var chats = f as List<ChatDbVo>
                // Kind 5 builds one name/avatar query per chat, in order, and maps the list result
                // through ChatsResultMapper in mode 4 with the original chats.
                var queries = chats.map { vo ->
                    NameAvatarQuery(vo.chatId, vo.type, vo.name, vo.avatar, vo.myConnType)
                }
                return (target as ShortcutsInteractor).getNameAvatarInteractor
                    .getList(queries)
                    .map(ChatsResultMapper(chats, 4))
            }

            else ->{
                // Any kind outside 0 to 5 treats the input as key ids.
                var keys = f as List<String>
                return (target as KeysManager).getKeysByIds(keys)
            }
        }
    }
}
