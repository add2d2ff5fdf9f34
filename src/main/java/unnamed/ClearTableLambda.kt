/*
 * Maps a table name to the matching DAO on the settings view model and deletes all of its rows.
 * For a few tables it first resets stored generated-at values or phonebook versions in
 * preferencesHelper. The whole dispatch runs inside runCatching, so neither a DAO failure nor an
 * unknown name reaches the caller, and the outcome is only reported through Timber. Some deleteAll
 * calls return an Rx source that is awaited from the coroutine, while the others are called
 * directly.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.ui.screens.main.settings.SettingsViewModel
import timber.log.Timber

// Clears the given table (and the sync markers tied to it) and logs the outcome.
suspend fun clearTable(tableName: String, settingsViewModel: SettingsViewModel) {
    // Both DAO errors and the exception from the else branch end up as a failed Result, so the
    // caller gets no signal beyond the log.
    val result = runCatching {
        // Names must match exactly, including case, so "Chats" falls through to the else branch.
        when (tableName) {
            "chats" -> {
                // Both chat list generated-at values are set to null before the rows are deleted.
                // If deleteAll then throws, they stay null, because runCatching does not undo
                // earlier steps.
                settingsViewModel.preferencesHelper.saveRtsChatListGeneratedAt(null)
                settingsViewModel.preferencesHelper.saveCtsChatListGeneratedAt(null)
                // await suspends until the returned Rx source finishes and rethrows its error, so
                // the error lands in runCatching.
                settingsViewModel.chatsDao.deleteAll().await()
            }
            "chat_members" -> settingsViewModel.chatMembersDao.deleteAll().await()
            "user_profiles" -> settingsViewModel.userProfilesDao.deleteAll().await()
            "botx_statuses" -> settingsViewModel.botXStatusesDao.deleteAll()
            "messages" -> settingsViewModel.messagesDao.deleteAll().await()
            "messages_for_silent_response" -> settingsViewModel.messagesForSilentResponseDao.deleteAll().await()
            "chat_with_silent_response" -> settingsViewModel.chatWithSilentResponseDao.deleteAll().await()
            "catalog" -> settingsViewModel.let {
                // Before the rows go, the catalog branch resets two generated-at values to null
                // and the botx phonebook version to 0.
                it.preferencesHelper.saveOpenChatsListGeneratedAt(null)
                it.preferencesHelper.saveCtsBotxPhonebookVersion(0)
                it.preferencesHelper.setCorporateDirectoryGeneratedAt(null)
                it.catalogDao.deleteAll()
            }
            "phone_entries" -> settingsViewModel.phoneEntriesDao.deleteAll().await()
            "smartapp" -> settingsViewModel.let {
                // The smart apps phonebook version returns to 0 before the smartAppDao rows are
                // removed.
                it.preferencesHelper.saveCtsSmartAppsPhonebookVersion(0)
                it.smartAppDao.deleteAll()
            }
            "chat_description" -> settingsViewModel.chatDescriptionDao.deleteAll()
            "stack" -> settingsViewModel.stackDao.deleteAll().await()
            "app_event_stack" -> settingsViewModel.appEventStackDao.deleteAll().await()
            "pin_messages" -> settingsViewModel.pinMessagesDao.deleteAll()
            "sync_events" -> settingsViewModel.syncEventsDao.deleteAll().await()
            "keys" -> settingsViewModel.usersKeysDao.deleteAll().await()
            "attachments" -> settingsViewModel.attachmentsDao.deleteAll().await()
            "servers" -> settingsViewModel.serversDao.deleteAll().await()
            "stealth_timers" -> settingsViewModel.stealthTimersDao.deleteAll().await()
            "threads" -> settingsViewModel.threadsDao.deleteAll()
            "threads_meta" -> settingsViewModel.threadsMetaDao.deleteAll()
            "conferences" -> settingsViewModel.conferenceDao.deleteAll()
            "chats_loading_depth" -> settingsViewModel.chatLoadingDepthDao.deleteAll().await()
            "conferences_share_entries" -> settingsViewModel.conferencesShareEntriesDao.deleteAll()
            "user_sticker_packs" -> settingsViewModel.userStickerPacksDao.deleteAll()
            "stickers" -> settingsViewModel.stickersDao.deleteAll()
            "sticker_packs" -> settingsViewModel.stickerPacksDao.deleteAll()
            "voex_calls" -> settingsViewModel.voexCallsDao.deleteAll().await()
            "fcm_messages" -> settingsViewModel.fcmMessagesDao.deleteAll()
            "settings" -> settingsViewModel.settingsDao.deleteAll()
            "messages_with_sticker" -> settingsViewModel.messagesWithStickerDao.deleteAll()
            "recent_stickers" -> settingsViewModel.recentStickersDao.deleteAll()
            "favourite_stickers" -> settingsViewModel.favouriteStickersDao.deleteAll()
            "new_users" -> settingsViewModel.newUsersDao.deleteAll()
            "attachments_antivirus_check" -> settingsViewModel.attachmentsAntivirusCheckDao.deleteAll().await()
            "event_buffer" -> settingsViewModel.eventBufferDao.deleteAll()
            "attachment_restricted_reasons" -> settingsViewModel.attachmentRestrictedReasonsDao.deleteAll().await()
            "contacts" -> {
                // Contacts follow the same order: the generated-at value is set to null, the
                // version to 0, then the awaited delete runs.
                settingsViewModel.preferencesHelper.setPhonebookContactsGeneratedAt(null)
                settingsViewModel.preferencesHelper.saveCtsPhonebookVersion(0)
                settingsViewModel.contactsDao.deleteAll().await()
            }
            "messages_statuses" -> settingsViewModel.messagesStatusesDao.deleteAll()
            else -> throw IllegalStateException("no such table ${tableName.uppercase(Locale.getDefault())}")
        }
    }
    // The table name is upper-cased with the default locale, so "chats" logs "CHATS successfully
    // deleted".
    if (result.isSuccess) Timber.i("${tableName.uppercase(Locale.getDefault())} successfully deleted")
    // exceptionOrNull is non-null only on failure. An unknown name "foo" logs "Error deleting FOO
    // because of java.lang.IllegalStateException: no such table FOO".
    val exception = result.exceptionOrNull()
    if (exception != null) Timber.e("Error deleting ${tableName.uppercase(Locale.getDefault())} because of $exception")
}
