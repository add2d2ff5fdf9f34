/*
 * An RxJava mapping function whose behavior is chosen by kind, with each branch casting the target
 * and input to the types it needs. The branches load events, map database rows to view objects,
 * wrap an encrypted payload, look up a contact card, build multi-profiles, search contacts or
 * write bytes to a file. Most branches return the result of a further call. The last branch passes
 * its input through unchanged after checking it.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.data.model.message.attachment.EventData
import ru.fenmevio.express.domain.interactors.chat_list.ChatListMetaLoader
import ru.fenmevio.express.domain.interactors.chat_list.EventsLoader
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.encryption.EncryptedPayload
import ru.fenmevio.express.domain.interactors.phonebook.GetContactCardVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchExpressContactsInteractor
import ru.fenmevio.express.domain_crypto.encryption.EncryptedString
import ru.fenmevio.express.exceptions.InvalidShareDataException

class DispatchFunction2(val target: Any, val kind: Int) : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    @Throws(InvalidShareDataException::class)
    override fun apply(chatList: Any): Any {
        return when (kind) {
            0 -> {
                val chatListMetaLoader = target as ChatListMetaLoader
                val notSyncedThreads = chatList as List<ChatDB>
                // Each not-synced chat gives one request and one chat-data entry, in the same
                // order, so the two lists passed to loadEvents line up index by index. The chat id
                // fills both id slots of the request.
                val requests = notSyncedThreads.map { db ->
                    EventsLoader.EventRequest(db.chatId, db.chatId, db.myConnType)
                }
                val chatData = notSyncedThreads.map { db ->
                    EventsLoader.ChatData(db.chatId, db.chatSettings?.lastIgnoreMessagesAt, db.myConnType)
                }
                chatListMetaLoader.eventsLoader.loadEvents(requests, chatData)
            }
            1 -> (target as GetChatVoInteractor).chatVoMapper.dbsToVos(chatList as List<Nothing>, true)
            2 -> EncryptedPayload(chatList as List<Nothing>, target as EncryptedString)
            3 -> {
                val phoneEntry = chatList as PhoneEntryDB
                (target as GetContactCardVoInteractor).contactsRepository
                    .getByEntryId(phoneEntry.entryId)
                    .map(PhoneEntryFunction(phoneEntry, 3))
            }
            4 -> {
                val profilesInteractor = target as ProfilesInteractor
                val profilesMap = chatList as Map<*, List<Nothing>>
                // An empty map yields an empty list. Otherwise each map value, with keys ignored,
                // becomes one multi-profile, so a map with two keys gives two results.
                if (profilesMap.isEmpty()) {
                    emptyList<Any>()
                } else {
                    profilesMap.map { (_, value) -> profilesInteractor.multiProfileMapper.mapToMultiProfile(value) }
                }
            }
            // Duplicate ids in the input list collapse when it is turned into a set before the
            // lookup.
            5 -> (target as SearchExpressContactsInteractor).profilesInteractor
                .getMultiProfileVos((chatList as List<Nothing>).toSet(), false)
                .map(SearchResultFunction.toSearchResults)
            // Nothing runs here until subscription, because Observable.create defers its source to
            // each subscriber.
            6 -> Observable.create(WriteBytesOnSubscribe(target as ByteArray, chatList as File))
            else -> {
                // Text events must carry either a file or a non-blank body
                for (eventData in chatList as List<EventData>) {
                    // Only events of type text are checked. One with no attachment file uri and a
                    // null, empty or whitespace-only body makes the whole list fail, and other
                    // types pass as they are.
                    if (eventData.type == "text") {
                        val uri = eventData.attachmentData?.fileData?.uri
                        if (uri == null && eventData.body.isNullOrBlank()) {
                            throw InvalidShareDataException("Body for text message is null or empty")
                        }
                    }
                }
                chatList
            }
        }
    }
}
