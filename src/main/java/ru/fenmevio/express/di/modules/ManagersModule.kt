/*
 * Tells Dagger how to build the objects for the Phoenix clients, the synchronizers, key management
 * and the event buses, and keeps one instance of each per component. Most event buses take no
 * arguments. The synchronizers, KeysManager and PhoenixClientsManager are built from other
 * bindings that Dagger resolves and passes in. Because of this scoping, every consumer listed here
 * gets the same PhoenixClientsManager, PhoenixKeepAliveConsumers, KeysManager and
 * StackEventManager. Dagger works out the order of construction from the parameter lists:
 * PhoenixClientsManager is built before the sender and synchronizers that take it, and KeyProvider
 * is built before KeysManager.
 */
package ru.fenmevio.express.di.modules

import android.content.Context

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.fenmevio.express.api.ApiGateway
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.domain.AppLifecycleEventBus
import ru.fenmevio.express.core_presentation.domain.ThemeManager
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.FcmMessagesDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.model.database_events.stack.StackEventListener
import ru.fenmevio.express.data.model.database_events.stack.StackEventProvider
import ru.fenmevio.express.data.repository.TypingEventBus
import ru.fenmevio.express.domain.event_bus.AppMenuUpdateEventBus
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import ru.fenmevio.express.domain.event_bus.AudioManagerEventBus
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.event_bus.MindPCEventBus
import ru.fenmevio.express.domain.event_bus.OpenidAccessTokenExpiredEventBus
import ru.fenmevio.express.domain.event_bus.PhoenixEventBus
import ru.fenmevio.express.domain.event_bus.PhoenixExceptionEventBus
import ru.fenmevio.express.domain.event_bus.PhoenixStateEventBus
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus
import ru.fenmevio.express.domain.event_bus.RoomPCEventBus
import ru.fenmevio.express.domain.event_bus.SipPCEventBus
import ru.fenmevio.express.domain.event_bus.SmartAppEventBus
import ru.fenmevio.express.domain.event_bus.VinteoPCEventBus
import ru.fenmevio.express.domain.handlers.AppEventStackHandler
import ru.fenmevio.express.domain.handlers.StackHandler
import ru.fenmevio.express.domain.interactors.auth.CheckTokenInteractor
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor
import ru.fenmevio.express.domain.interactors.chat.EventsChangesInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryLoadingEventBus
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer
import ru.fenmevio.express.domain.interactors.debug.TrafficCounter
import ru.fenmevio.express.domain.interactors.emoji.FrequentlyUsedEmojiInteractor
import ru.fenmevio.express.domain.interactors.message.buffer.EventBuffer
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer
import ru.fenmevio.express.domain.interactors.search.EventsSearchEventBus
import ru.fenmevio.express.domain.interactors.shortcuts.ShortcutsInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsSynchronizer
import ru.fenmevio.express.domain.managers.KeyProvider
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain.managers.PhonebookProvider
import ru.fenmevio.express.domain.managers.RoomKeysStore
import ru.fenmevio.express.domain.managers.StackEventManager
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.emoji.EmojiManager
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.services.phoenix_client.FirebaseSynchronizer
import ru.fenmevio.express.services.phoenix_client.ForegroundSynchronizer
import ru.fenmevio.express.services.phoenix_client.GlobalChatsInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers
import ru.fenmevio.express.services.phoenix_client.PhoenixSynchronizer
import ru.fenmevio.express.workers.WorkersManager

@Module
class ManagersModule {

    /**
     * The return type is inferred from the expression, so the binding key is EventsSearchEventBus.
     * Returning a subtype here would change that key, and injection sites that ask for
     * EventsSearchEventBus would no longer find it.
     */
    @Provides
    @Singleton
    fun eventsSearchEventBus() = EventsSearchEventBus()

    /**
     * Takes the same PhoenixClientsManager and PhoenixKeepAliveConsumers instances that
     * providePhoenixClientsManager and providePhoenixSynchronizer use.
     */
    @Provides
    @Singleton
    fun firebaseSynchronizer(
        userStateProvider: UserStateProvider,
        fcmMessagesDao: FcmMessagesDao,
        getEventsInteractor: GetEventsInteractor,
        chatsDao: ChatsDao,
        messagesDao: MessagesDao,
        phoenixClientsManager: PhoenixClientsManager,
        phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers,
        workersManager: WorkersManager,
        notificationsPanelEventBus: NotificationsPanelEventBus,
    ): FirebaseSynchronizer {
        // Arguments are passed by position in the same order as the parameters above, so any
        // change to the constructor's order must be matched here.
        return FirebaseSynchronizer(
            userStateProvider,
            fcmMessagesDao,
            getEventsInteractor,
            chatsDao,
            messagesDao,
            phoenixClientsManager,
            phoenixKeepAliveConsumers,
            workersManager,
            notificationsPanelEventBus
        )
    }

    /**
     * appContext, themeManager and getNameAvatarInteractor are never handed to
     * ForegroundSynchronizer itself. Together with chatsDao, they only feed the
     * ShortcutsInteractor built inline below.
     */
    @Provides
    @Singleton
    fun foregroundSynchronizer(
        phoenixClientsManager: PhoenixClientsManager,
        stackHandler: StackHandler,
        appEventStackHandler: AppEventStackHandler,
        eventBuffer: EventBuffer,
        settingsInteractor: SettingsInteractor,
        chatsSynchronizer: ChatsSynchronizer,
        updateUnreadCountersInteractor: UpdateUnreadCountersInteractor,
        deleteAndLeaveChatInteractor: DeleteAndLeaveChatInteractor,
        eventsChangesInteractor: EventsChangesInteractor,
        chatsDao: ChatsDao,
        missedCallCounterInteractor: MissedCallCounterInteractor,
        catalogInteractor: CatalogInteractor,
        appContext: Context,
        getNameAvatarInteractor: GetNameAvatarInteractor,
        threadsSynchronizer: ThreadsSynchronizer,
        themeManager: ThemeManager,
    ): ForegroundSynchronizer {
        // The order here differs from the parameter list: chatsSynchronizer goes first and
        // phoenixClientsManager second, to match the constructor by position. ShortcutsInteractor
        // is created here instead of being taken from the graph, so this synchronizer holds its
        // own instance, separate from any other ShortcutsInteractor.
        return ForegroundSynchronizer(
            chatsSynchronizer,
            phoenixClientsManager,
            stackHandler,
            appEventStackHandler,
            eventBuffer,
            settingsInteractor,
            updateUnreadCountersInteractor,
            deleteAndLeaveChatInteractor,
            eventsChangesInteractor,
            chatsDao,
            missedCallCounterInteractor,
            catalogInteractor,
            ShortcutsInteractor(appContext, themeManager, chatsDao, getNameAvatarInteractor),
            threadsSynchronizer
        )
    }

    /**
     * EmojiManager.INSTANCE is read as a static field rather than injected, so Dagger has no say
     * in its lifetime. Only PreferencesHelper comes from the graph.
     */
    @Provides
    @Singleton
    fun frequentlyUsedEmojiInteractor(
        preferencesHelper: PreferencesHelper,
    ) = FrequentlyUsedEmojiInteractor(preferencesHelper, EmojiManager.INSTANCE)

    /**
     * Combines PhoenixEventSender, which wraps PhoenixClientsManager, with KeysManager, which
     * depends on KeyProvider. The gateway therefore works with the same client manager and the
     * same key objects as the rest of this module.
     */
    @Provides
    @Singleton
    fun phoenixEventSenderGateway(
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        phoenixEventSender: PhoenixEventSender,
        apiProvider: ApiProvider,
        keysManager: KeysManager,
        apiGateway: ApiGateway,
    ) = PhoenixEventSenderGateway(
        userStateProvider,
        userTokenProvider,
        phoenixEventSender,
        apiProvider,
        keysManager,
        apiGateway,
    )

    /**
     * PhoenixClientsManager also takes this bus, and it receives this same kept instance.
     */
    @Provides
    @Singleton
    fun provideAppLifecycleEventBus(): AppLifecycleEventBus {
        return AppLifecycleEventBus()
    }

    @Provides
    @Singleton
    fun provideAttachmentLoadEventBus(): AttachmentLoadEventBus {
        return AttachmentLoadEventBus()
    }

    /**
     * Dagger keys the binding on the return type AudioManagerEventBus, not on the method name.
     * Renaming the method changes nothing for injection sites.
     */
    @Provides
    @Singleton
    fun provideAudioModeEventBus(): AudioManagerEventBus {
        return AudioManagerEventBus()
    }

    @Provides
    @Singleton
    fun provideHistoryLoadingEventBus(): HistoryLoadingEventBus {
        return HistoryLoadingEventBus()
    }

    /**
     * RoomKeysStore is created inline and passed only to KeysManager, so no other object in the
     * graph gets it, and it lives as long as the singleton KeysManager. The arguments are named,
     * so their order need not match the constructor.
     */
    @Provides
    @Singleton
    fun provideKeyManager(
        usersKeysDao: UsersKeysDao,
        myKeysStore: MyKeysStore,
        keyProvider: KeyProvider,
        chatsDao: ChatsDao,
        uuidUtil: UuidUtil,
    ) = KeysManager(
        usersKeysDao = usersKeysDao,
        chatsDao = chatsDao,
        keyProvider = keyProvider,
        roomKeysStore = RoomKeysStore(),
        uuidUtil = uuidUtil,
        myKeysStore = myKeysStore
    )

    /**
     * Uses the same ApiProvider, UserStateProvider and UserTokenProvider instances as
     * PhonebookProvider and PhoenixEventSenderGateway. KeysManager receives this one KeyProvider.
     */
    @Provides
    @Singleton
    fun provideKeyProvider(
        apiProvider: ApiProvider,
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
    ) = KeyProvider(
        apiProvider,
        userStateProvider,
        userTokenProvider
    )

    @Provides
    @Singleton
    fun provideMessageEventBus(): MessageEventBus {
        return MessageEventBus()
    }

    @Provides
    @Singleton
    fun provideMindPCEventBus(): MindPCEventBus {
        return MindPCEventBus()
    }

    @Provides
    @Singleton
    fun provideNotificationsEventBus(): NotificationsPanelEventBus {
        return NotificationsPanelEventBus()
    }

    @Provides
    @Singleton
    fun provideOpenidAccessTokenExpiredEventBus(): OpenidAccessTokenExpiredEventBus {
        return OpenidAccessTokenExpiredEventBus()
    }

    /**
     * Takes KeysManager, both Phoenix event buses and AppLifecycleEventBus. FirebaseSynchronizer,
     * ForegroundSynchronizer and PhoenixEventSender are then given this instance, so all three act
     * on one PhoenixClientsManager.
     */
    @Provides
    @Singleton
    fun providePhoenixClientsManager(
        context: Context,
        preferencesHelper: PreferencesHelper,
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        phoenixStateEventBus: PhoenixStateEventBus,
        phoenixEventBus: PhoenixEventBus,
        appLifecycleEventBus: AppLifecycleEventBus,
        keysManager: KeysManager,
        trafficCounter: TrafficCounter,
        envelopeParser: EnvelopeParser,
        gson: Gson,
        uuidUtil: UuidUtil,
        phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers
    ): PhoenixClientsManager {
        // Passed by position in the same order as the parameters.
        return PhoenixClientsManager(
            context,
            preferencesHelper,
            userStateProvider,
            userTokenProvider,
            phoenixStateEventBus,
            phoenixEventBus,
            appLifecycleEventBus,
            keysManager,
            trafficCounter,
            envelopeParser,
            gson,
            uuidUtil,
            phoenixKeepAliveConsumers,
        )
    }

    @Provides
    @Singleton
    fun providePhoenixEventBus(): PhoenixEventBus {
        return PhoenixEventBus()
    }

    /**
     * Depends on PhoenixClientsManager, which does not take the sender back, so the two form no
     * cycle. Dagger would reject a cycle when compiling.
     */
    @Provides
    @Singleton
    fun providePhoenixEventSender(
        phoenixClientsManager: PhoenixClientsManager,
        envelopeParser: EnvelopeParser,
        globalChatsInteractor: GlobalChatsInteractor
    ): PhoenixEventSender {
        return PhoenixEventSender(
            phoenixClientsManager,
            envelopeParser,
            globalChatsInteractor,
        )
    }

    @Provides
    @Singleton
    fun providePhoenixExceptionEventBus(): PhoenixExceptionEventBus {
        return PhoenixExceptionEventBus()
    }

    @Provides
    @Singleton
    fun providePhoenixStateEventBus(): PhoenixStateEventBus {
        return PhoenixStateEventBus()
    }

    /**
     * Depends on ForegroundSynchronizer, so building this also pulls in PhoenixClientsManager and
     * everything that synchronizer needs. It shares PhoenixStateEventBus with
     * PhoenixClientsManager.
     */
    @Provides
    @Singleton
    fun providePhoenixSynchronizer(
        phoenixStateEventBus: PhoenixStateEventBus,
        foregroundSynchronizer: ForegroundSynchronizer,
        phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers,
        fcmMessagesDao: FcmMessagesDao,
        workersManager: WorkersManager,
        phonebookV4Synchronizer: PhonebookV4Synchronizer,
        checkTokenInteractor: CheckTokenInteractor,
    ): PhoenixSynchronizer {
        // The order here also differs from the parameter list: phoenixKeepAliveConsumers is passed
        // before foregroundSynchronizer, to match the constructor by position.
        return PhoenixSynchronizer(
            phoenixStateEventBus,
            phoenixKeepAliveConsumers,
            foregroundSynchronizer,
            fcmMessagesDao,
            workersManager,
            phonebookV4Synchronizer,
            checkTokenInteractor,
        )
    }

    @Provides
    @Singleton
    fun providePhonebookProgressEventBus(): PhonebookProgressEventBus {
        return PhonebookProgressEventBus()
    }

    /**
     * The parameter is named prefHelper, but it resolves to the same PreferencesHelper binding
     * that the other providers receive.
     */
    @Provides
    @Singleton
    fun providePhonebookProvider(
        prefHelper: PreferencesHelper,
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        apiProvider: ApiProvider,
    ) = PhonebookProvider(
        prefHelper,
        userStateProvider,
        userTokenProvider,
        apiProvider,
    )

    @Provides
    @Singleton
    fun provideRoomPCEventBus(): RoomPCEventBus {
        return RoomPCEventBus()
    }

    /**
     * The method name speaks of a service app update while the bound type is
     * AppMenuUpdateEventBus. Only the type matters to injection sites.
     */
    @Provides
    @Singleton
    fun provideServiceAppUpdateEventBus(): AppMenuUpdateEventBus {
        return AppMenuUpdateEventBus()
    }

    @Provides
    @Singleton
    fun provideSipPCEventBus(): SipPCEventBus {
        return SipPCEventBus()
    }

    @Provides
    @Singleton
    fun provideSmartAppEventBus(): SmartAppEventBus {
        return SmartAppEventBus()
    }

    /**
     * This one StackEventManager is also returned under the StackEventListener and
     * StackEventProvider types below. The scope here is what makes those two types resolve to one
     * object.
     */
    @Provides
    @Singleton
    fun provideStackEventManager(): StackEventManager {
        return StackEventManager()
    }

    @Provides
    @Singleton
    fun provideTypingEventBus(): TypingEventBus {
        return TypingEventBus()
    }

    @Provides
    @Singleton
    fun provideVinteoPCEventBus(): VinteoPCEventBus {
        return VinteoPCEventBus()
    }

    /**
     * Returns the manager itself under the StackEventListener type, which compiles only because
     * StackEventManager is a subtype of it. Code that injects the listener type and code that
     * injects the provider type therefore hold the same object.
     */
    @Provides
    @Singleton
    fun provideStackEventListener(stackEventManager: StackEventManager): StackEventListener {
        return stackEventManager
    }

    @Provides
    @Singleton
    fun provideStackEventProvider(stackEventManager: StackEventManager): StackEventProvider {
        return stackEventManager
    }

}
