package ru.fenmevio.express.services.phoenix_client

import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable

import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain.handlers.AppEventStackHandler
import ru.fenmevio.express.domain.handlers.StackHandler
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor
import ru.fenmevio.express.domain.interactors.chat.EventsChangesInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer
import ru.fenmevio.express.domain.interactors.message.buffer.EventBuffer
import ru.fenmevio.express.domain.interactors.shortcuts.ShortcutsInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsSynchronizer
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.exceptions.SyncSettingsException

import timber.log.Timber

class ForegroundSynchronizer(
    private val chatsSynchronizer: ChatsSynchronizer,
    internal val phoenixClientsManager: PhoenixClientsManager,
    internal val stackHandler: StackHandler,
    internal val appEventStackHandler: AppEventStackHandler,
    internal val eventBuffer: EventBuffer,
    private val settingsInteractor: SettingsInteractor,
    internal val updateUnreadCountersInteractor: UpdateUnreadCountersInteractor,
    internal val deleteAndLeaveChatInteractor: DeleteAndLeaveChatInteractor,
    internal val eventsChangesInteractor: EventsChangesInteractor,
    internal val chatsDao: ChatsDao,
    internal val missedCallCounterInteractor: MissedCallCounterInteractor,
    internal val catalogInteractor: CatalogInteractor,
    internal val shortcutsInteractor: ShortcutsInteractor,
    internal val threadsSynchronizer: ThreadsSynchronizer,
) {

    // Pushes all settings, then resends the ones not yet synced; failures are only logged
    internal suspend fun syncSettings() {
        // A throw from syncAllSettings skips resendNotSyncedSettings. The cause is wrapped in
        // SyncSettingsException only to build the log text and is never rethrown.
        runCatching {
            settingsInteractor.syncAllSettings()
            settingsInteractor.resendNotSyncedSettings()
        }.exceptionOrNull()?.let {
            Timber.e("Error on syncSettings: ${SyncSettingsException(it)}")
        }
    }

    /**
     * Order matters. The chat list syncs first, and the client is marked updated only when that
     * succeeds. Buffered events are then released before the stack handler is released. If the
     * chat sync fails, setUpdated is not called and nothing is released.
     */
    fun sync(): Completable =
        chatsSynchronizer.syncChatList()
            .doOnSuccess { phoenixClientsManager.setUpdated() }
            .flatMapCompletable { rxCompletable { eventBuffer.release() } }
            .doOnComplete { stackHandler.release() }

}
