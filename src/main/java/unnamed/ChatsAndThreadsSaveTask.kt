/*
 * Writes one batch of chat list data to the local database in a single sequential run: chats,
 * member lists, descriptions, threads, sync events, user keys and profiles. It then deletes the
 * metadata's sync events by id and marks thread starters as synced. Last, it repairs chats whose
 * last or sorting event is among the missing events, using the newest stored message event.
 */
package unnamed

import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ChatDescriptionDB
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.data.database.models.ThreadDB
import ru.fenmevio.express.data.database.models.SyncEventDB
import ru.fenmevio.express.domain.interactors.chat_list.ChatListBundleSaver
import ru.fenmevio.express.domain.interactors.chat_list.MetaDataSaveBundle
import java.util.Date

class ChatsAndThreadsSaveTask(
    private val chatsToSave: List<ChatDB>,
    private val chatIds: List<String>,
    private val members: List<ChatMemberDB>,
    private val descriptions: List<ChatDescriptionDB>,
    private val threads: List<ThreadDB>,
    private val syncEvents: List<SyncEventDB>,
    private val metaData: MetaDataSaveBundle,
    private val bundleSaver: ChatListBundleSaver,
    private val chats: List<ChatDB>
) : Runnable {

    override fun run() {
        // Each list is written in chunks of 50, so 120 chats become three calls of 50, 50 and 20.
        // An empty list makes no calls at all.
        chatsToSave.chunked(50).forEach { bundleSaver.chatsDao.insertListBlocking(it) }
        // Members of the given chats are deleted before the new members are inserted, so each
        // chat's member list is replaced, not merged. Swapping these two steps would wipe the
        // fresh members.
        chatIds.chunked(50).forEach { bundleSaver.chatMembersDao.deleteByChatIdsBlocking(it) }
        members.chunked(50).forEach { bundleSaver.chatMembersDao.insertListBlocking(it) }
        descriptions.chunked(50).forEach { bundleSaver.chatDescriptionDao.insertListBlocking(it) }
        threads.chunked(50).forEach { bundleSaver.threadsDao.insertListBlocking(it) }
        syncEvents.chunked(50).forEach { bundleSaver.syncEventsDao.insertListBlocking(it) }
        metaData.userKeys.chunked(50).forEach { bundleSaver.usersKeysDao.insertListBlocking(it) }
        metaData.profiles.chunked(50).forEach { bundleSaver.userProfilesDao.insertListBlocking(it) }
        // These deletions run only after every save above has finished.
        metaData.syncEvents.map { it.getSyncId }.chunked(50)
            .forEach { bundleSaver.syncEventsDao.deleteBySyncIdsBlocking(it) }
        metaData.threadStarters.map { it.getSyncId }.chunked(50)
            .forEach { bundleSaver.threadsDao.setSyncedBlocking(it) }
        // Only sync events whose asMissing is non-null add their sync id here. The chat loop below
        // matches against this list.
        val missingEventSyncIds = metaData.syncEvents.mapNotNull { event -> event.asMissing?.syncId }

        // Chats whose last or sorting event went missing fall back to the latest stored event
        chats.forEach { chat ->

            val setLastEvent = missingEventSyncIds.contains(chat.lastEventSyncId)
            val setLastEventSorting = missingEventSyncIds.contains(chat.sortingSyncId)
            if (setLastEvent || setLastEventSorting) {
                // If the chat has no stored event, lastEvent is null and the replaced fields
                // become null.
                val lastEvent = bundleSaver.messagesDao.getLastEventBlocking(chat.chatId)
                // Only the field pair whose sync id went missing is replaced; the other pair keeps
                // the chat's current values. For example, a missing sorting id with an intact last
                // event id leaves lastEventSyncId and lastEventInsertedAt as they were.
                bundleSaver.chatsDao.updateLastEventDataBlocking(
                    chat.chatId,
                    if (setLastEvent) lastEvent?.syncId else chat.lastEventSyncId,
                    if (setLastEvent) lastEvent?.let { Date(it.insertedAt) } else chat.lastEventInsertedAt,
                    if (setLastEventSorting) lastEvent?.syncId else chat.sortingSyncId,
                    if (setLastEventSorting) lastEvent?.let { Date(it.insertedAt) } else chat.sortingInsertedAt
                )
            }
        }
    }
}
