/*
 * Collects reusable RxJava Function instances for map and error-fallback steps in streams. They
 * reshape chat sync results, settings, 1:1 chats, profiles and phonebook events, or replace an
 * error with an empty result.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.Chat1x1
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.model.chat.ChatSettings
import ru.fenmevio.express.data.model.files.FilesResponse
import ru.fenmevio.express.data.model.phonebook.ProfileVo
import ru.fenmevio.express.domain.interactors.chat_list.ChatListSyncBundle
import ru.fenmevio.express.domain.managers.PhonebookSyncManager

object MapFunctions {
    /**
     * first() throws NoSuchElementException when the merged chat list is empty.
     */
    val firstChatMapper =
        Function<ChatListSyncBundle, ChatDB> { t: ChatListSyncBundle -> t.chatsDBBundle.mergedChatList.chats.first() }

    /**
     * A null dnd counts as false, so settings without the flag map to true.
     */
    val notDndFilter = Function<ChatSettings, Boolean> { t: ChatSettings -> !(t.dnd ?: false) }
    /**
     * distinct keeps the first occurrence of each huid in order, and several null huids collapse
     * into one null.
     */
    val distinctHuidsMapper =
        Function<List<Chat1x1>, List<String?>> { t: List<Chat1x1> -> t.map { chat -> chat.huid }.distinct() }

    val emptyListOnError =
        Function<Throwable, List<String>> { listOf() }

    val emptyFilesOnError =
        Function<Throwable, FilesResponse.Result> { FilesResponse.Result(listOf()) }

    val profileNameMapper =
        Function<Optional<ProfileVo>, String> { t: Optional<ProfileVo> -> t.get().name }
    val identityMapper =
        Function<PhonebookSyncManager.PhonebookSyncEvent, PhonebookSyncManager.PhonebookSyncEvent> { t: PhonebookSyncManager.PhonebookSyncEvent -> t }

    /**
     * Used as a flatMap step, it emits each event of the list in list order.
     */
    val fromIterableMapper =
        Function<List<PhonebookSyncManager.PhonebookSyncEvent>, Observable<PhonebookSyncManager.PhonebookSyncEvent>> {
            Observable.fromIterable(
                it
            )
        }
}
