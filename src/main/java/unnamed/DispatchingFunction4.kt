/*
 * Maps Rx values through one of six bodies chosen by the integer case key; each casts the target
 * and the input to that case's types and returns whatever its body builds. The result may be a
 * plain value, a filtered list, an Optional or another Rx source, as in case 4, so the caller must
 * know which shape its key yields. Keys 0 through 4 pick fixed cases, and any other key falls to
 * the profiles case.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.extensions.asOptional
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.SyncEventDB
import ru.fenmevio.express.data.model.websocket.requests.PinChatRequest
import ru.fenmevio.express.domain.handlers.common_handler.BotXEventHandler
import ru.fenmevio.express.domain.interactors.chat_list.ChatListMetaLoader
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.chat_list.PinChatInteractor
import ru.fenmevio.express.domain.interactors.phonebook.GetPhoneEntriesVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.mappers.to_db.MapResult

/**
 * Shared Rx mapping function; [caseKey] selects which lambda body runs against [target].
 */
class DispatchingFunction4(
    @JvmField val target: Any?,
    @JvmField val caseKey: Int
) : Function<Any, Any> {

    // List<Nothing> is assignable to any List<T>, so the callee decides the element type
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): Any {
        return when (caseKey) {
            0 -> (target as BotXEventHandler).handleMapResult(input as MapResult)
            1 -> (target as GetChatVoInteractor).getByIdList(input as List<Nothing>)
            2 -> {
                val loader = target as ChatListMetaLoader
                // Each event makes one blocking repository lookup, so the calling thread waits
                // once per element; an empty list returns an empty list with no lookups.
                val syncEvents = input as List<SyncEventDB>
                // keeps only the events whose sync id is not stored yet
                syncEvents.filter { !loader.syncEventRepository.isSyncIdExistsBlocking(it.syncId) }
            }
            // Returns whatever the pin API returns for a request built from the chat's id and
            // pinned time.
            3 -> {
                val interactor = target as PinChatInteractor
                val chat = input as ChatDB
                interactor.pinChatApi.pinChat(PinChatRequest(chat.chatId, chat.pinnedAt))
            }
            // Streams the phone entries for chat creation one at a time, keeps those that the
            // case-3 predicate accepts against the chat members, and gathers them back into a
            // single list.
            4 -> {
                val interactor = target as GetPhoneEntriesVoInteractor
                val chatMembers = input as List<*>
                interactor.getForCreateChat()
                    .flatMapObservable(ListFunctions.toObservable)
                    .filter(DispatchingPredicate(chatMembers, 3))
                    .toList()
            }
            else -> {
                val interactor = target as ProfilesInteractor
                val profiles = input as List<Nothing>
                // An empty profile list yields an empty Optional without calling the mapper;
                // otherwise the mapper's result is wrapped in an Optional.
                if (profiles.isEmpty()) {
                    Optional.empty()
                } else {
                    interactor.profileMapper.mapToMultiProfile(profiles).asOptional()
                }
            }
        }
    }
}
