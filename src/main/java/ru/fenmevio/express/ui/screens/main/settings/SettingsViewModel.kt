/*
 * Drives the settings screen as an MVI view model: intents arrive in handleIntent, which updates
 * SettingsState through reduceState and emits one-off SettingsEffect or snackbar effects through
 * sendEffect. Two background sources set up in init also feed the state: a stream of the stored
 * user profile, which triggers profile reloads, and a connection callback, which sets the
 * connection phase and the server status label. The two server-backed toggles update state first,
 * then persist the value in a cancellable job and roll the state back on failure. A debug path
 * offers a fixed list of table names and, for the checked ones, logs or deletes their rows through
 * the matching DAO.
 */
package ru.fenmevio.express.ui.screens.main.settings

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await
import java.util.concurrent.CancellationException
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_base.legacy.data.model.voex.AudioBitrate
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.data.database.dao.AppEventStackDao
import ru.fenmevio.express.data.database.dao.AttachmentRestrictedReasonsDao
import ru.fenmevio.express.data.database.dao.AttachmentsAntivirusCheckDao
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.BotXStatusesDao
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatWithSilentResponseDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.ConferenceDao
import ru.fenmevio.express.data.database.dao.ConferencesShareEntriesDao
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.EventBufferDao
import ru.fenmevio.express.data.database.dao.FcmMessagesDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao
import ru.fenmevio.express.data.database.dao.MessagesStatusesDao
import ru.fenmevio.express.data.database.dao.MessagesWithStickerDao
import ru.fenmevio.express.data.database.dao.NewUsersDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.data.database.dao.PinMessagesDao
import ru.fenmevio.express.data.database.dao.ServersDao
import ru.fenmevio.express.data.database.dao.SmartAppDao
import ru.fenmevio.express.data.database.dao.StackDao
import ru.fenmevio.express.data.database.dao.StealthTimersDao
import ru.fenmevio.express.data.database.dao.StickerPacksDao
import ru.fenmevio.express.data.database.dao.SyncEventsDao
import ru.fenmevio.express.data.database.dao.ThreadsDao
import ru.fenmevio.express.data.database.dao.ThreadsMetaDao
import ru.fenmevio.express.data.database.dao.UserProfilesDao
import ru.fenmevio.express.data.database.dao.VoexCallsDao
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao
import ru.fenmevio.express.domain_settings.data.SettingsDao
import ru.fenmevio.express.domain_settings.interactor.settings_v2.InternalViewerSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.PhonebookSettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.exceptions.PhoenixClientNotConnectedException
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao
import ru.fenmevio.express.ui.screens.main.ConnectionState
import timber.log.Timber
import unnamed.loadProfileCoroutine

/**
 * Receives one DAO for each table name used by the database debug tools, plus the interactors
 * behind logout, connection status, the notes chat and the two server-backed toggles; initialState
 * seeds the MviViewModel.
 */
class SettingsViewModel(
    internal val preferencesHelper: PreferencesHelper,
    private val userStateProvider: UserStateProvider,
    internal val attachmentsDao: AttachmentsDao,
    internal val catalogDao: CatalogDao,
    internal val botXStatusesDao: BotXStatusesDao,
    internal val chatDescriptionDao: ChatDescriptionDao,
    internal val chatLoadingDepthDao: ChatLoadingDepthDao,
    internal val chatMembersDao: ChatMembersDao,
    internal val chatsDao: ChatsDao,
    internal val chatWithSilentResponseDao: ChatWithSilentResponseDao,
    internal val contactsDao: ContactsDao,
    internal val usersKeysDao: UsersKeysDao,
    internal val messagesDao: MessagesDao,
    internal val messagesForSilentResponseDao: MessagesForSilentResponseDao,
    internal val messagesStatusesDao: MessagesStatusesDao,
    internal val fcmMessagesDao: FcmMessagesDao,
    internal val phoneEntriesDao: PhoneEntriesDao,
    internal val pinMessagesDao: PinMessagesDao,
    internal val serversDao: ServersDao,
    internal val stackDao: StackDao,
    internal val appEventStackDao: AppEventStackDao,
    internal val stealthTimersDao: StealthTimersDao,
    internal val syncEventsDao: SyncEventsDao,
    internal val userProfilesDao: UserProfilesDao,
    internal val voexCallsDao: VoexCallsDao,
    internal val eventBufferDao: EventBufferDao,
    internal val attachmentsAntivirusCheckDao: AttachmentsAntivirusCheckDao,
    internal val attachmentRestrictedReasonsDao: AttachmentRestrictedReasonsDao,
    internal val stickersDao: StickersDao,
    internal val stickerPacksDao: StickerPacksDao,
    internal val settingsDao: SettingsDao,
    internal val userStickerPacksDao: UserStickerPacksDao,
    internal val favouriteStickersDao: FavouriteStickersDao,
    internal val smartAppDao: SmartAppDao,
    private val clearUserInteractor: ClearUserInteractor,
    private val connectionInteractor: ConnectionInteractor,
    internal val profilesInteractor: ProfilesInteractor,
    private val createChatInteractor: CreateChatInteractor,
    private val chatStarter: ChatStarter,
    private val phonebookSettingsInteractor: PhonebookSettingsInteractor,
    private val internalViewerSettingsInteractor: InternalViewerSettingsInteractor,
    internal val messagesWithStickerDao: MessagesWithStickerDao,
    internal val recentStickersDao: RecentStickersDao,
    internal val newUsersDao: NewUsersDao,
    internal val conferenceDao: ConferenceDao,
    internal val threadsDao: ThreadsDao,
    internal val conferencesShareEntriesDao: ConferencesShareEntriesDao,
    internal val threadsMetaDao: ThreadsMetaDao,
    initialState: SettingsState,
) : MviViewModel<SettingsState, SettingsEffect, SettingsIntent>(initialState) {

    // Отдельная джоба для отправки запроса на вкл./выкл. внутреннего просмотрщика
    private var internalViewerJob: Job? = null

    // Отдельная джоба для отправки запроса на вкл./выкл. имени из телефонной книги
    private var phonebookNameJob: Job? = null

    // Kept as a field and assigned in init so that onCleared can pass the same instance to
    // deleteCallback.
    private var connectionCallback: ConnectionCallback? = null

    // The profile stream is collected in viewModelScope, so it stops when that scope is cancelled;
    // distinctUntilChanged drops an emission equal to the previous one, so an unchanged profile
    // does not trigger a reload. An error is logged by catch and ends the collection, after which
    // no further reloads happen.
    init {
        // Профиль перезагружается при каждом изменении сохранённого профиля пользователя
        userProfilesDao.observeByHuid(userStateProvider.getUserHuid()).asFlow()
            .distinctUntilChanged()
            .onEach { loadProfile() }
            .cancellable()
            .catch { Timber.e(it) }
            .flowOnIO()
            .launchIn(viewModelScope)

        // Connected maps to UPDATING, disconnected to CONNECTING and updated to IDLE; each
        // callback sets that phase first and then recomputes the server label, so the label
        // reflects isConnected at the moment of that event.
        connectionCallback = object : ConnectionCallback(viewModelScope) {
            override suspend fun onConnected() {
                reduceState { copy(connectionState = ConnectionState.UPDATING) }
                requestConnectionStatus()
            }

            override suspend fun onDisconnected() {
                reduceState { copy(connectionState = ConnectionState.CONNECTING) }
                requestConnectionStatus()
            }

            override suspend fun onUpdated() {
                reduceState { copy(connectionState = ConnectionState.IDLE) }
                requestConnectionStatus()
            }
        }

        // Paired with deleteCallback in onCleared; any other place that registers this callback
        // needs the same removal.
        connectionInteractor.addCallback(connectionCallback!!)
    }

    private fun loadProfile() {
        // The server name is decided before the coroutine starts: CtsStatus.CONNECTED gives "cts",
        // and every other status gives "rts".
        val server = if (userStateProvider.getCtsStatus() == CtsStatus.CONNECTED) "cts" else "rts"
        // Each profile change starts its own reload coroutine with no cancellation of the previous
        // one, so quick successive changes can run reloads in parallel.
        launchOnIO {
            loadProfileCoroutine(server)
        }
    }

    // Combines two separate checks: the string resource comes from the interactor's live
    // connection flag, while the wrapper type comes from the stored CTS status. For example, CTS
    // status CONNECTED with isConnected false gives
    // ConnectStatus.Cts(settings_profile_server_disconnected).
    private fun requestConnectionStatus() {
        val statusRes = if (connectionInteractor.isConnected()) {
            R.string.settings_profile_server_connected
        } else {
            R.string.settings_profile_server_disconnected
        }

        if (userStateProvider.getCtsStatus() == CtsStatus.CONNECTED) {
            reduceState { copy(connectStatus = ConnectStatus.Cts(statusRes)) }
        } else {
            reduceState { copy(connectStatus = ConnectStatus.Rts(statusRes)) }
        }
    }

    // Public and marked for tests so they can trigger cleanup directly; the body only unregisters
    // the connection callback.
    @VisibleForTesting
    public override fun onCleared() {
        connectionCallback?.let { connectionInteractor.deleteCallback(it) }
    }

    @Suppress("CyclomaticComplexMethod")
    override fun handleIntent(intent: SettingsIntent) {
        // Each branch either launches work on IO, writes preferences synchronously or sends an
        // effect; intents without a branch fall through to the final else and are ignored.
        when (intent) {
            // The load state stays LOADING for the whole clear and goes back to IDLE on both
            // outcomes, so the progress indicator cannot stay on; only a failure shows the generic
            // error snackbar.
            SettingsIntent.LogoutAndClear -> launchOnIO {
                reduceState { copy(logoutLoadState = LoadState.LOADING) }

                // await suspends on the Rx result of clearAll, so an Rx error surfaces here as a
                // thrown exception that runCatching turns into a failure.
                runCatching { clearUserInteractor.clearAll().await() }
                    .onFailure { error ->
                        Timber.e(error)
                        reduceState { copy(logoutLoadState = LoadState.IDLE) }
                        // The IDLE reset comes before the snackbar, so the control is usable again
                        // by the time the error appears.
                        sendEffect { ShowSnackbarExtEffect.Default(R.string.error_generic_message) }
                    }.onSuccess {
                        reduceState { copy(logoutLoadState = LoadState.IDLE) }
                    }
            }

            // These names are the keys of the when blocks in ShowTables and DeleteTables; a table
            // added here needs a matching branch in both and a DAO in the constructor, or
            // ShowTables logs null for it and DeleteTables does nothing.
            SettingsIntent.OpenDatabaseSettings -> sendEffect {
                SettingsEffect.OpenDatabaseSettingsDialog(
                    tables = listOf(
                        SettingDatabaseTable("chats"),
                        SettingDatabaseTable("messages"),
                        SettingDatabaseTable("stack"),
                        SettingDatabaseTable("app_event_stack"),
                        SettingDatabaseTable("attachments"),
                        SettingDatabaseTable("contacts"),
                        SettingDatabaseTable("user_profiles"),
                        SettingDatabaseTable("phone_entries"),
                        SettingDatabaseTable("new_users"),
                        SettingDatabaseTable("catalog"),
                        SettingDatabaseTable("botx_statuses"),
                        SettingDatabaseTable("chat_description"),
                        SettingDatabaseTable("chats_loading_depth"),
                        SettingDatabaseTable("chat_members"),
                        SettingDatabaseTable("chat_with_silent_response"),
                        SettingDatabaseTable("keys"),
                        SettingDatabaseTable("messages_for_silent_response"),
                        SettingDatabaseTable("messages_statuses"),
                        SettingDatabaseTable("fcm_messages"),
                        SettingDatabaseTable("pin_messages"),
                        SettingDatabaseTable("servers"),
                        SettingDatabaseTable("stealth_timers"),
                        SettingDatabaseTable("sync_events"),
                        SettingDatabaseTable("voex_calls"),
                        SettingDatabaseTable("event_buffer"),
                        SettingDatabaseTable("attachments_antivirus_check"),
                        SettingDatabaseTable("attachment_restricted_reasons"),
                        SettingDatabaseTable("sticker_packs"),
                        SettingDatabaseTable("stickers"),
                        SettingDatabaseTable("settings"),
                        SettingDatabaseTable("user_sticker_packs"),
                        SettingDatabaseTable("favourite_stickers"),
                        SettingDatabaseTable("messages_with_sticker"),
                        SettingDatabaseTable("recent_stickers"),
                        SettingDatabaseTable("smartapp"),
                        SettingDatabaseTable("conferences"),
                        SettingDatabaseTable("threads"),
                        SettingDatabaseTable("conferences_share_entries"),
                        SettingDatabaseTable("threads_meta")

                    ),
                )
            }

            is SettingsIntent.OpenVoexBitrateSettings -> {
                // Builds the dialog rows in the fixed order HIGH, NORMAL, LOW; each row's id is
                // the enum ordinal, and its label is resolved from the context carried by the
                // intent.
                val titles = buildList {
                    AudioBitrate.HIGH.also { bitrate ->
                        add(
                            VoexBitrateDialogTitle(
                                bitrate = bitrate.bitrate,
                                id = bitrate.ordinal,
                                name = intent.context.getString(R.string.settings_voex_bitrate_high)
                            )
                        )
                    }

                    AudioBitrate.NORMAL.also { bitrate ->
                        add(
                            VoexBitrateDialogTitle(
                                bitrate = bitrate.bitrate,
                                id = bitrate.ordinal,
                                name = intent.context.getString(R.string.settings_voex_bitrate_normal)
                            )
                        )
                    }

                    AudioBitrate.LOW.also { bitrate ->
                        add(
                            VoexBitrateDialogTitle(
                                bitrate = bitrate.bitrate,
                                id = bitrate.ordinal,
                                name = intent.context.getString(R.string.settings_voex_bitrate_low)
                            )
                        )
                    }
                }

                // A stored bitrate of 0 selects HIGH; any other value is mapped back to its enum
                // through getByBitrate. The resulting ordinal is the same kind of value as each
                // row's id, e.g. a stored value equal to AudioBitrate.NORMAL.bitrate yields
                // NORMAL.ordinal.
                val current = preferencesHelper.voexBitrate
                val currentIndex = if (current == 0) {
                    AudioBitrate.HIGH.ordinal
                } else {
                    AudioBitrate.getByBitrate(current).ordinal
                }

                sendEffect { SettingsEffect.OpenVoexBitrateSettingsDialog(titles, currentIndex) }
            }

            is SettingsIntent.OpenNotesChat -> launchOnIO {
                // Both the notes chat lookup and the screen building run inside runCatching, so a
                // failure in either resets openChatLoadState to IDLE and shows a snackbar instead
                // of opening the chat.
                reduceState { copy(openChatLoadState = LoadState.LOADING) }

                runCatching {
                    chatStarter.getStarterScreen(createChatInteractor.getChatForNotes())
                }.onSuccess { chatScreen ->
                    reduceState { copy(openChatLoadState = LoadState.IDLE) }
                    // The chat screen is delivered as an effect rather than stored in state.
                    sendEffect { SettingsEffect.OpenNotesChat(chatScreen) }
                }.onFailure { error ->
                    reduceState { copy(openChatLoadState = LoadState.IDLE) }

                    // A client-not-connected error shows the plain network-error snackbar; any
                    // other error uses the same text but attaches the exception as the ShareError
                    // body.
                    if (error is PhoenixClientNotConnectedException) {
                        sendEffect {
                            ShowSnackbarExtEffect.Default(
                                R.string.settings_notes_error_network_error
                            )
                        }
                    } else {
                        sendEffect {
                            ShowSnackbarExtEffect.ShareError(
                                text = R.string.settings_notes_error_network_error,
                                errorBody = ShowSnackbarExtEffect.ErrorBody.Cause(error)
                            )
                        }
                    }
                }
            }

            is SettingsIntent.ChangeInternalViewerEnabled -> {
                // The switch is flipped in state before the request, so the UI responds at once;
                // the request's outcome only matters when it fails.
                reduceState { copy(internalViewerEnabled = intent.enabled) }

                // Cancelling the previous job leaves only the latest toggle's request running when
                // the user switches quickly.
                internalViewerJob?.cancel()
                internalViewerJob = launchOnIO {
                    runCatching {
                        internalViewerSettingsInteractor.setInternalViewerEnabled(intent.enabled)
                    }.onFailure { error ->
                        Timber.e(error)
                        // A CancellationException comes from the cancel above when a newer toggle
                        // replaced this job; it is ignored so the newer value in state is not
                        // overwritten. Any other failure restores the opposite of the requested
                        // value, e.g. a failed request to enable sets internalViewerEnabled back
                        // to false and shows the generic error.
                        when (error) {
                            is CancellationException -> {}

                            else -> {
                                // Reverting to !intent.enabled assumes the toggle flipped the
                                // previous value, since state was set to intent.enabled just
                                // before the request.
                                reduceState { copy(internalViewerEnabled = !intent.enabled) }
                                sendEffect { ShowSnackbarExtEffect.Default(R.string.error_generic_message) }
                            }
                        }
                    }
                }
            }

            is SettingsIntent.ChangePhonebookNameEnabled -> {
                // Same optimistic update, cancel-previous job and rollback as the internal viewer
                // toggle, kept in its own job so the two settings never cancel each other's
                // requests.
                reduceState { copy(phonebookNameEnabled = intent.enabled) }

                phonebookNameJob?.cancel()
                phonebookNameJob = launchOnIO {
                    runCatching {
                        phonebookSettingsInteractor.setPhonebookNameEnabled(intent.enabled)
                    }.onFailure { error ->
                        Timber.e(error)
                        when (error) {
                            is CancellationException -> {}

                            else -> {
                                reduceState { copy(phonebookNameEnabled = !intent.enabled) }
                                sendEffect { ShowSnackbarExtEffect.Default(R.string.error_generic_message) }
                            }
                        }
                    }
                }
            }

            is SettingsIntent.ChangeAutoDownloadingEnabled -> {
                // Auto-downloading is written to preferences right after the state change, with no
                // background job and no rollback path; SelectVoexBitrate below likewise writes
                // only the preference and leaves the state unchanged.
                reduceState { copy(autoDownloadingEnabled = intent.enabled) }
                preferencesHelper.autoDownloadingEnabled = intent.enabled
            }

            is SettingsIntent.SelectVoexBitrate -> preferencesHelper.voexBitrate = intent.bitrate

            is SettingsIntent.ShowTables -> intent.tables.forEach { table ->
                if (table.isChecked) {
                    // Each checked table gets its own coroutine, so log lines for several tables
                    // may appear in any order; unchecked entries are skipped.
                    val tableName = table.tableName
                    launchOnIO {
                        // Every branch reads the whole table in one call; sticker_packs is read
                        // through observeAll().first(), which takes a single emission of that
                        // stream. A name without a branch yields null, which is then logged as
                        // such.
                        val rows: Any? = when (tableName) {
                            "chats" -> chatsDao.getAll()
                            "messages" -> messagesDao.getAll()
                            "stack" -> stackDao.getAll()
                            "app_event_stack" -> appEventStackDao.getAll()
                            "attachments" -> attachmentsDao.getAll()
                            "contacts" -> contactsDao.getAll()
                            "user_profiles" -> userProfilesDao.getAll()
                            "phone_entries" -> phoneEntriesDao.getAll()
                            "new_users" -> newUsersDao.getAll()
                            "catalog" -> catalogDao.getAll()
                            "botx_statuses" -> botXStatusesDao.getAll()
                            "chat_description" -> chatDescriptionDao.getAll()
                            "chats_loading_depth" -> chatLoadingDepthDao.getAll()
                            "chat_members" -> chatMembersDao.getAll()
                            "chat_with_silent_response" -> chatWithSilentResponseDao.getAll()
                            "keys" -> usersKeysDao.getAll()
                            "messages_for_silent_response" -> messagesForSilentResponseDao.getAll()
                            "messages_statuses" -> messagesStatusesDao.getAll()
                            "fcm_messages" -> fcmMessagesDao.getAll()
                            "pin_messages" -> pinMessagesDao.getAll()
                            "servers" -> serversDao.getAll()
                            "stealth_timers" -> stealthTimersDao.getAll()
                            "sync_events" -> syncEventsDao.getAll()
                            "voex_calls" -> voexCallsDao.getAll()
                            "event_buffer" -> eventBufferDao.getAll()
                            "attachments_antivirus_check" -> attachmentsAntivirusCheckDao.getAll()
                            "attachment_restricted_reasons" -> attachmentRestrictedReasonsDao.getAll()
                            "sticker_packs" -> stickerPacksDao.observeAll().first()
                            "stickers" -> stickersDao.getAll()
                            "settings" -> settingsDao.getAll()
                            "user_sticker_packs" -> userStickerPacksDao.getAll()
                            "favourite_stickers" -> favouriteStickersDao.getAll()
                            "messages_with_sticker" -> messagesWithStickerDao.getAll()
                            "recent_stickers" -> recentStickersDao.getAll()
                            "smartapp" -> smartAppDao.getAll()
                            "conferences" -> conferenceDao.getAll()
                            "threads" -> threadsDao.getAll()
                            "conferences_share_entries" -> conferencesShareEntriesDao.getAll()
                            "threads_meta" -> threadsMetaDao.getAll()
                            else -> null
                        }
                        // Rows are written to the debug log through their string form, tagged with
                        // the table name.
                        Timber.d("%s: %s", tableName, rows)
                    }
                }
            }

            is SettingsIntent.DeleteTables -> intent.tables.forEach { table ->
                if (table.isChecked) {
                    // Deletions also run one coroutine per checked table with no ordering between
                    // them, and this branch sends no effect when they finish; a name without a
                    // branch is skipped without any error.
                    val tableName = table.tableName
                    launchOnIO {
                        when (tableName) {
                            "chats" -> chatsDao.deleteAll()
                            "messages" -> messagesDao.deleteAll()
                            "stack" -> stackDao.deleteAll()
                            "app_event_stack" -> appEventStackDao.deleteAll()
                            "attachments" -> attachmentsDao.deleteAll()
                            "contacts" -> contactsDao.deleteAll()
                            "user_profiles" -> userProfilesDao.deleteAll()
                            "phone_entries" -> phoneEntriesDao.deleteAll()
                            "new_users" -> newUsersDao.deleteAll()
                            "catalog" -> catalogDao.deleteAll()
                            "botx_statuses" -> botXStatusesDao.deleteAll()
                            "chat_description" -> chatDescriptionDao.deleteAll()
                            "chats_loading_depth" -> chatLoadingDepthDao.deleteAll()
                            "chat_members" -> chatMembersDao.deleteAll()
                            "chat_with_silent_response" -> chatWithSilentResponseDao.deleteAll()
                            "keys" -> usersKeysDao.deleteAll()
                            "messages_for_silent_response" -> messagesForSilentResponseDao.deleteAll()
                            "messages_statuses" -> messagesStatusesDao.deleteAll()
                            "fcm_messages" -> fcmMessagesDao.deleteAll()
                            "pin_messages" -> pinMessagesDao.deleteAll()
                            "servers" -> serversDao.deleteAll()
                            "stealth_timers" -> stealthTimersDao.deleteAll()
                            "sync_events" -> syncEventsDao.deleteAll()
                            "voex_calls" -> voexCallsDao.deleteAll()
                            "event_buffer" -> eventBufferDao.deleteAll()
                            "attachments_antivirus_check" -> attachmentsAntivirusCheckDao.deleteAll()
                            "attachment_restricted_reasons" -> attachmentRestrictedReasonsDao.deleteAll()
                            "sticker_packs" -> stickerPacksDao.deleteAll()
                            "stickers" -> stickersDao.deleteAll()
                            "settings" -> settingsDao.deleteAll()
                            "user_sticker_packs" -> userStickerPacksDao.deleteAll()
                            "favourite_stickers" -> favouriteStickersDao.deleteAll()
                            "messages_with_sticker" -> messagesWithStickerDao.deleteAll()
                            "recent_stickers" -> recentStickersDao.deleteAll()
                            "smartapp" -> smartAppDao.deleteAll()
                            "conferences" -> conferenceDao.deleteAll()
                            "threads" -> threadsDao.deleteAll()
                            "conferences_share_entries" -> conferencesShareEntriesDao.deleteAll()
                            "threads_meta" -> threadsMetaDao.deleteAll()
                        }
                    }
                }
            }

            else -> Unit
        }
    }
}
