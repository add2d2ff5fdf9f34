/*
 * RxJava mapping step whose job is chosen by `kind`, with `first`, `second` and the input cast to
 * that kind's types. Kind 0 merges fetched chat DTOs into stored chats. Kind 1 builds a deletion
 * Completable. Any other kind maps a contact search result against a chat's member huids.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.chat.ChatDTO
import ru.fenmevio.express.data.model.phonebook.ContactSearchResultVo
import ru.fenmevio.express.domain.interactors.chat_list.ChatListLoader
import ru.fenmevio.express.domain.interactors.chat_list.MergedChatList
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchCtsContactsInteractor

class SyncStepFunction2(
    private val first: Any,
    private val second: Any,
    private val kind: Int,
) : Function<Any, Any> {

    /**
     * Swaps the argument order so syncIds land in `first` and the interactor in `second`, which is
     * where kind 1 reads them.
     */
    constructor(interactor: EventDeleteInteractor, syncIds: List<String>) : this(syncIds, interactor, 1)

    override fun apply(t: Any): Any {
        when (kind) {
            0 -> {
                val newChats = first as List<ChatDTO>
                val loader = second as ChatListLoader
                val currentChats = t as List<ChatDB>
                val currentMap = currentChats.associateBy { it.chatId }
                val dtoMap = newChats.associateBy { it.id }
                // associateBy keeps the last DTO for a duplicate id, and null ids are dropped.
                val uniqueIds = dtoMap.keys.toSet().filterNotNull()
                val mergedChats = mutableListOf<ChatDB>()
                // Ids of chats that are new or were merged with their stored copy
                val skipPositionIds = mutableSetOf<String>()

                uniqueIds.forEach { id ->
                    val existing = currentMap[id]
                    val fresh = dtoMap[id]?.let(loader.chatToDbMapper::dtoToDb) ?: return@forEach
                    // For example, a null position time becomes the chat's updatedAt.
                    if (fresh.positionEventInsertedAt == null) {
                        fresh.positionEventInsertedAt = fresh.updatedAt
                    }
                    when {
                        // A chat with no stored copy is marked, and a stored copy is merged in
                        // only when shouldMerge allows it. Unmerged chats are still returned but
                        // left unmarked.
                        existing == null -> skipPositionIds.add(id)
                        loader.shouldMerge(existing, fresh) -> {
                            loader.copyExistingFields(existing, fresh)
                            skipPositionIds.add(id)
                        }
                    }
                    mergedChats += fresh
                }
                return MergedChatList(mergedChats, skipPositionIds)
            }
            1 -> {
                var syncIds = first as List<String>
                var interactor = second as EventDeleteInteractor
                var events = t as List<MessageDB>
                // Stack entries are removed by the loaded messages' sync ids, while the other
                // deletions use `syncIds`.
                val stackSyncIds = events.map { it.syncId }

                // The four deletions run one after another, and an error stops the ones after it.
                return Completable.concatArray(
                    interactor.messagesDao.deleteBySyncIds(syncIds),
                    interactor.stackDao.deleteByMessageSyncIds(stackSyncIds),
                    interactor.deleteFromStack(syncIds),
                    interactor.attachmentsDao.deleteBySyncIds(syncIds)
                )
            }
            else -> {
                var searcher = first as SearchCtsContactsInteractor
                var chatId = second as String
                var result = t as ContactSearchResultVo
                // Maps the chat's member huids through DispatchingFunction2 with the search result
                // and kind 3, then returns the result as an Observable.
                return searcher.chatMembersDao.getHuidsByChatId(chatId)
                    .map(DispatchingFunction2(result, 3))
                    .toObservable()
            }
        }
    }
}
