/*
 * Reads every row of one named local table through the DAOs exposed by SettingsViewModel and
 * writes the rows to the Timber log. dumpTable is the entry point. It calls loadTable inside
 * runCatching, so an unknown table name or a failing query ends in a log line rather than an
 * exception. loadTable only picks the DAO by name and waits for its rows, and all logging happens
 * in dumpTable.
 */
package unnamed

import kotlinx.coroutines.rx2.awaitSingle
import ru.fenmevio.express.ui.screens.main.settings.SettingsViewModel
import timber.log.Timber
import java.util.Locale

/**
 * Picks the DAO by exact, case-sensitive table name and returns its rows as List<Any> so every
 * table fits one return type. Arms ending in awaitSingle suspend until the DAO's Rx source emits
 * its single value, while the other arms use what getAll returns directly. Any other name, such as
 * "Chats", reaches error and throws IllegalStateException.
 */
private suspend fun loadTable(tableName: String, settingsViewModel: SettingsViewModel): List<Any>? {
    return when (tableName) {
        "chats_loading_depth" -> settingsViewModel.chatsLoadingDepthDao.getAll().awaitSingle()
        "sync_events" -> settingsViewModel.syncEventsDao.getAll().awaitSingle()
        "fcm_messages" -> settingsViewModel.fcmMessagesDao.getAll()
        "favourite_stickers" -> settingsViewModel.favouriteStickersDao.getAll()
        "attachment_restricted_reasons" -> settingsViewModel.attachmentRestrictedReasonsDao.getAll().awaitSingle()
        "phone_entries" -> settingsViewModel.phoneEntriesDao.getAll().awaitSingle()
        "threads" -> settingsViewModel.threadsDao.getAll()
        "user_profiles" -> settingsViewModel.userProfilesDao.getAll().awaitSingle()
        "attachments" -> settingsViewModel.attachmentsDao.getAll().awaitSingle()
        "chat_description" -> settingsViewModel.chatDescriptionDao.getAll()
        "smartapp" -> settingsViewModel.smartAppDao.getAll()
        "stealth_timers" -> settingsViewModel.stealthTimersDao.getAll().awaitSingle()
        "contacts" -> settingsViewModel.contactsDao.getAll().awaitSingle()
        "messages_with_sticker" -> settingsViewModel.messagesWithStickerDao.getAll()
        "messages" -> settingsViewModel.messagesDao.getAll().awaitSingle()
        "new_users" -> settingsViewModel.newUsersDao.getAll()
        "botx_statuses" -> settingsViewModel.botXStatusesDao.getAll()
        "chat_members" -> settingsViewModel.chatMembersDao.getAll().awaitSingle()
        "keys" -> settingsViewModel.keysDao.getAll().awaitSingle()
        "chats" -> settingsViewModel.chatsDao.getAll().awaitSingle()
        "stack" -> settingsViewModel.stackDao.getAll().awaitSingle()
        "threads_meta" -> settingsViewModel.threadsMetaDao.getAll()
        "chat_with_silent_response" -> settingsViewModel.chatWithSilentResponseDao.getAll().awaitSingle()
        "conferences_share_entries" -> settingsViewModel.conferencesShareEntriesDao.getAll()
        "catalog" -> settingsViewModel.catalogDao.getAll()
        "event_buffer" -> settingsViewModel.eventBufferDao.getAll()
        "app_event_stack" -> settingsViewModel.appEventStackDao.getAll().awaitSingle()
        "user_sticker_packs" -> settingsViewModel.userStickerPacksDao.getAll()
        "conferences" -> settingsViewModel.conferenceDao.getAll()
        "pin_messages" -> settingsViewModel.pinMessagesDao.getAll()
        "voex_calls" -> settingsViewModel.voexCallsDao.getAll().awaitSingle()
        "settings" -> settingsViewModel.settingsDao.getAll()
        "recent_stickers" -> settingsViewModel.recentStickersDao.getAll()
        "messages_statuses" -> settingsViewModel.messagesStatusesDao.getAll()
        "servers" -> settingsViewModel.serversDao.getAll().awaitSingle()
        "messages_for_silent_response" -> settingsViewModel.messagesForSilentResponseDao.getAll().awaitSingle()
        "attachments_antivirus_check" -> settingsViewModel.attachmentsAntivirusCheckDao.getAll().awaitSingle()
        else ->  error("no such table ${tableName.uppercase(Locale.getDefault())}")
    }
}

internal suspend fun SettingsViewModel.dumpTable(tableName: String) {
    // runCatching turns an exception from error or from the DAO into a failed Result, so neither
    // escapes dumpTable.
    val result = runCatching { loadTable(tableName, this) }
    // Computed once for both the header and the error line, and uppercased with the device's
    // default locale.
    val uppercaseTableName = tableName.uppercase(Locale.getDefault())
    result.onSuccess {
        Timber.i("== $uppercaseTableName TABLE ==")
        // A null or empty result logs only the header. Otherwise each row gets one info line built
        // from its own toString.
        it?.forEach { entry -> Timber.i(entry.toString()) }
    }
    // Failures go to the same info level as the rows, with the exception's toString appended.
    result.onFailure { Timber.i("Error loading $uppercaseTableName info because of $it") }
}
