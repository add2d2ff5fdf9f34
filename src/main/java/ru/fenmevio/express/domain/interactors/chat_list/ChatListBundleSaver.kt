/*
 * Persists a synced chat list or thread list to the local database, then passes its events to
 * EventsHistoryHandler. Both public methods feed saveData, which builds a lazy Completable: a save
 * task that gets chats, threads, sync events, metadata and this saver, followed by
 * saveEventsAndSendReports. Once both steps succeed, each entry point runs a dispatch action and
 * then the bundle's deferredAction with its metadata. Any error along the chain is logged with
 * Timber and then swallowed, so callers get a Completable that completes instead of failing.
 */
package ru.fenmevio.express.domain.interactors.chat_list

import io.reactivex.Completable

import javax.inject.Inject

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.ExpressDatabase
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.SyncEventsDao
import ru.fenmevio.express.data.database.dao.ThreadsDao
import ru.fenmevio.express.data.database.dao.UserProfilesDao
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ChatDescriptionDB
import ru.fenmevio.express.data.database.models.SyncEventDB
import ru.fenmevio.express.data.database.models.ThreadDB
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler
import ru.fenmevio.express.domain.interactors.threads.ThreadsSyncBundle
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao
import ru.fenmevio.express.domain_user_state.UserStateProvider

import timber.log.Timber

import unnamed.ChatsAndThreadsSaveTask
import unnamed.DeferredEventAction4
import unnamed.EventDispatchAction

class ChatListBundleSaver @Inject constructor(
   internal val prefHelper: PreferencesHelper,
   internal val userStateProvider: UserStateProvider,
   private val expressDatabase: ExpressDatabase,
   internal val chatsDao: ChatsDao,
   internal val threadsDao: ThreadsDao,
   internal val chatMembersDao: ChatMembersDao,
   internal val chatDescriptionDao: ChatDescriptionDao,
   internal val usersKeysDao: UsersKeysDao,
   internal val userProfilesDao: UserProfilesDao,
   internal val syncEventsDao: SyncEventsDao,
   private val eventsHistoryHandler: EventsHistoryHandler,
   internal val messagesDao: MessagesDao,
) {

   /**
    * Only chats whose chatId is in chatIdsToSave give members and descriptions, and a null set
    * selects none, but the full newChatsDB list is still passed. For example, chats A, B and C
    * with ids {A, C} pass the members and descriptions of A and C only.
    */
   private fun saveData(
      newChatsDB: List<ChatDB>,
      chatIdsToSave: Set<String>?,
      newThreadsDB: List<ThreadDB>,
      syncEventsBundle: List<SyncEventDB>,
      metaDataBundle: MetaDataSaveBundle,
   ): Completable {

      // Phase 1 Task for saving chats & threads, with the members and descriptions of the chats to save and the meta data
      val chatsToSave = newChatsDB.filter { chatIdsToSave.orEmpty().contains(it.chatId) }
      // fromRunnable defers the task until subscription, and andThen starts phase 2 only after
      // phase 1 completes, so a failing save skips the event reports. The phase 2 Completable
      // itself, and the events it is given, are built as soon as saveData is called.
      val saveChatAndThreadsTask = Completable.fromRunnable(ChatsAndThreadsSaveTask(
         newChatsDB, chatsToSave.map { it.chatId }, chatsToSave.flatMap { it.members },
         chatsToSave.map { ChatDescriptionDB(chatId = it.chatId, description = it.description) },
         newThreadsDB, syncEventsBundle, metaDataBundle, this, newChatsDB,
      ))
         // Phase 2 Saving message events and sending reports
         .andThen(
            eventsHistoryHandler.saveEventsAndSendReports(
               metaDataBundle.run { syncEvents + threadStarters }.mapNotNull { it.asEvent?.mapResult },
               true
            )
         )
      return saveChatAndThreadsTask
   }

   /**
    * Chat-list path: no threads are saved, and only the chats listed in saveChatIds get their
    * members and descriptions written.
    */
   fun saveChatListBundle(bundle: ChatListSyncBundle): Completable = saveData(
         newChatsDB = bundle.chatsDBBundle.mergedChatList.chats,
         chatIdsToSave = bundle.chatsDBBundle.mergedChatList.saveChatIds,
         newThreadsDB = listOf(),
         syncEventsBundle = bundle.syncEventsSaveBundle,
         metaDataBundle = bundle.metaDataSaveBundle,
      ).doOnComplete(EventDispatchAction(bundle, this, 1)).doOnComplete {
         // Runs after EventDispatchAction and only on success, because doOnComplete handlers run
         // in the order they are chained.
         bundle.deferredAction.invoke(bundle.metaDataSaveBundle)
      }
         .doOnError(Timber::e)
         .onErrorComplete()

   /**
    * Thread-list path: chatIdsToSave is null, so merged chats and threads are saved but no chat
    * members or descriptions are.
    */
   fun saveThreadListBundle(bundle: ThreadsSyncBundle): Completable {
      return saveData(
         newChatsDB = bundle.chatsDBBundle.mergedChatsDB,
         chatIdsToSave = null,
         newThreadsDB = bundle.chatsDBBundle.mergedThreadsDB,
         syncEventsBundle = bundle.syncEventsSaveBundle,
         metaDataBundle = bundle.metaDataSaveBundle,
      ).doOnComplete(DeferredEventAction4(bundle, this, 1)).doOnComplete {
         // Like the chat-list path, this runs after the dispatch action and only when the save and
         // the reports succeed.
         bundle.deferredAction.invoke(bundle.metaDataSaveBundle)
      }
         .doOnError(Timber::e)
         .onErrorComplete()
   }
}
