/*
 * Clears locally stored chat data as RxJava Completables. clean() deletes the message-related
 * tables one at a time, resets the stored phonebook version to 0, clears the chat tables together,
 * and can then run a foreground sync. clearChatLists() resets the version and clears only the chat
 * tables, and always syncs afterwards. Both swallow errors through onErrorComplete, so callers see
 * completion even when a step fails.
 */
package ru.fenmevio.express.domain.interactors.system

import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.dao.AppEventStackDao
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.StackDao
import ru.fenmevio.express.data.database.dao.StealthTimersDao
import ru.fenmevio.express.data.database.dao.SyncEventsDao
import ru.fenmevio.express.services.phoenix_client.ForegroundSynchronizer

class CleanGroupChatsInteractor(
    private val prefHelper: PreferencesHelper,
    private val messagesDao: MessagesDao,
    private val attachmentsDao: AttachmentsDao,
    private val stealthTimersDao: StealthTimersDao,
    private val stackDao: StackDao,
    private val appEventStackDao: AppEventStackDao,
    private val chatsDao: ChatsDao,
    private val chatMembersDao: ChatMembersDao,
    private val syncEventsDao: SyncEventsDao,
    private val chatLoadingDepthDao: ChatLoadingDepthDao,
    private val catalogDao: CatalogDao,
    private val foregroundSynchronizer: ForegroundSynchronizer
) {
    /**
     * Merging subscribes all five deletions at once rather than in order. The catalog deletion is
     * a suspend call, so rxCompletable wraps it. If one deletion fails, the merged Completable
     * ends with that error.
     */
    private fun clearChatsTables(): Completable {
        return Completable.mergeArray(
            chatsDao.deleteAll(),
            chatMembersDao.deleteAll(),
            syncEventsDao.deleteAll(),
            chatLoadingDepthDao.deleteAll(),
            rxCompletable { catalogDao.deleteAll() }
        )
    }

    /**
     * Each andThen step subscribes only after the previous one completes. A failure skips every
     * later step, including the sync, and onErrorComplete then reports success.
     */
    fun clean(refreshClient: Boolean = false): Completable {
        return messagesDao.deleteAll()
            .andThen(attachmentsDao.deleteAll())
            .andThen(stealthTimersDao.deleteAll())
            .andThen(stackDao.deleteAll())
            .andThen(appEventStackDao.deleteAll())
            .andThen(Completable.fromAction {
                // Wrapping the call in fromAction delays the reset until the earlier deletions
                // have completed.
                prefHelper.saveCtsBotxPhonebookVersion(0)
            })
            .andThen(clearChatsTables())
            .let {
                if (refreshClient) {
                    // The sync starts only after the chat tables are cleared.
                    it.andThen(foregroundSynchronizer.sync())
                } else {
                    it
                }
            }
            .onErrorComplete()
    }

    /**
     * Unlike clean, messages, attachments, timers and stacks are kept, and the sync always runs.
     */
    fun clearChatLists(): Completable {
        return Completable.fromAction {
            prefHelper.saveCtsBotxPhonebookVersion(0)
        }
            .andThen(clearChatsTables())
            .andThen(foregroundSynchronizer.sync())
            .onErrorComplete()
    }
}
