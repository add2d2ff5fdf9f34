/*
 * Implements one RxJava Function whose behaviour is picked by an integer kind, so one class can
 * serve as several small mappers. Each branch casts the stored target and the incoming value to
 * its own types. It then returns whatever it builds: a Completable chain, a merged map, a filtered
 * copy, the result of a provider or synchronizer call, or a pair.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlinx.coroutines.rx2.rxCompletable
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.phonebook.ContactSearchResultVo
import ru.fenmevio.express.data.model.phonebook.v4.EncryptedEntriesRequest
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventsHistoryReply
import ru.fenmevio.express.domain.handlers.common_handler.RoomEventHandler
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatListSyncBundle
import ru.fenmevio.express.domain.interactors.chat_list.ChatsDBBundle
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer
import ru.fenmevio.express.domain.interactors.chat_list.MetaLoaderOptions
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncEncryptedEntriesInteractor
import ru.fenmevio.express.domain.interactors.search.ServerEventsSearcher
import ru.fenmevio.express.domain.mappers.ThreadListSyncBundle
import ru.fenmevio.express.domain.mappers.to_db.MapResult
import ru.fenmevio.express.services.phoenix_client.ForegroundSynchronizer

/** Shared RxJava mapper; [kind] selects the operation applied with [target]. */
class DispatchingFunction3(val target: Any, val kind: Int) : Function<Any, Any> {

    /**
     * Target and value are cast to the types that kind expects, and a mismatch throws
     * ClassCastException. A kind outside 0..6 throws IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any {
        return when (kind) {
            0 -> {
                val handler = target as RoomEventHandler
                val result = value as MapResult
                // addTimer is called now to build its Completable, but andThen subscribes to it
                // only after the save completes. If the save fails, the chain ends without the
                // timer.
                handler.putChatEventInteractor.save(result.message)
                    .andThen(handler.stealthModeInteractor.addTimer(result.message))
            }
            1 -> {
                val interactor = target as AttachmentPushInteractor
                val pair = value as Pair<*, *>
                val attachment = pair.first as Attachment
                val second = pair.second as String?
                val myConnType: ServerType = interactor.userStateProvider.getMyConnType()
                val urlByServerType = interactor.userStateProvider.getUrlByServerType(myConnType)
                // The checksum of the local payload is computed with the attachment's chunk size
                // and feeds AttachmentPushFunction. Each of its emissions is mapped to a
                // Completable by PayloadOrEventMapper, and the branch returns the combined
                // Completable.
                interactor.attachmentCheckSum.calculate(attachment.localPayload, attachment.chunkSize)
                    .flatMap { AttachmentPushFunction(attachment, interactor, second, myConnType).apply(it) as Observable<Any> }
                    .flatMapCompletable { PayloadOrEventMapper(interactor, attachment, urlByServerType, 0).apply(it) as Completable }
            }
            2 -> {
                val noNeedProfileMap = target as Map<Any?, Any?>
                val map = value as Map<Any?, Any?>
                // On a key clash, map plus map keeps the right-hand value, so the target's entries
                // override the value's. For example, {a=1, b=2} + {b=9} gives {a=1, b=9}.
                map + noNeedProfileMap
            }
            3 -> {
                val synchronizer = target as ChatsSynchronizer
                val bundle = value as ChatsDBBundle
                // Merged chats are synced with a fixed argument of 40 and default
                // MetaLoaderOptions.
                synchronizer.syncMergedChats(bundle, 40, MetaLoaderOptions())
            }
            4 -> {
                val result = target as ContactSearchResultVo
                val huids = value as List<*>
                // Returns a copy of the search result without the phone entries whose huid is in
                // the given list. An empty list keeps every entry.
                result.copy(phoneEntriesVo = result.phoneEntriesVo.filter { it.huid !in huids })
            }
            5 -> {
                val interactor = target as SyncEncryptedEntriesInteractor
                val request = value as EncryptedEntriesRequest
                interactor.phonebookProvider.postEncryptedEntries(request)
            }
            6 -> {
                val searchChat = target as ServerEventsSearcher.State.ChatState
                val reply = value as EventsHistoryReply
                // Tags the history reply with the id of the chat being searched and returns both
                // as a Kotlin Pair.
                searchChat.chatMeta.chatId to reply
            }
            // The ForegroundSynchronizer step that took the last branch is selected by no caller.
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}
