package ru.fenmevio.express.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.rxelm.interceptor.TimberLoggingInterceptor
import ru.fenmevio.express.core_presentation.rxelm.program.ProgramBuilder
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.FcmMessagesDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.data.database.dao.SmartAppDao
import ru.fenmevio.express.data.database.dao.StealthTimersDao
import ru.fenmevio.express.data.database.dao.StickerPacksDao
import ru.fenmevio.express.data.database.dao.UserProfilesDao
import ru.fenmevio.express.data.repository.ActiveSipCallsData
import ru.fenmevio.express.domain.event_bus.AppMenuUpdateEventBus
import ru.fenmevio.express.domain.event_bus.AudioManagerEventBus
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus
import ru.fenmevio.express.domain.event_bus.SipPCEventBus
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler
import ru.fenmevio.express.domain.handlers.common_handler.StealthAppEventHandler
import ru.fenmevio.express.domain.handlers.common_handler.StealthEventHandler
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentFileManager
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.EventInfoRequestHelper
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryRequestHelper
import ru.fenmevio.express.domain.interactors.chat_list.EventsLoader
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.event.SubscribeEventMetaInteractor
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncEncryptedEntriesInteractor
import ru.fenmevio.express.domain.interactors.push_service.FcmMessageHandler
import ru.fenmevio.express.domain.interactors.push_service.FcmSmartAppMessageHandler
import ru.fenmevio.express.domain.interactors.push_service.SyncSipInteractor
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppSendMessageInteractor
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.stickers.StickerPacksInteractor
import ru.fenmevio.express.domain.interactors.threads.SubscribeThreadInteractor
import ru.fenmevio.express.domain.interactors.voex.DefaultAudioManager
import ru.fenmevio.express.domain.interactors.voex.room.RoomControllerEventBus
import ru.fenmevio.express.domain.interactors.voex.sip.SipController
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain.managers.PhonebookProvider
import ru.fenmevio.express.domain.managers.PhonebookSyncManager
import ru.fenmevio.express.domain.mappers.ProfilesMapper
import ru.fenmevio.express.domain.mappers.to_db.BoundaryMapper
import ru.fenmevio.express.domain.mappers.to_db.CommonStealthToDB
import ru.fenmevio.express.domain.mappers.to_db.StatusMapper
import ru.fenmevio.express.domain_crypto.encryption.ByteAsymEncryptor
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.services.phoenix_client.FirebaseSynchronizer
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.utils.webrtc.AppRTCAudioManager

// Dagger module that provides the interactors, handlers and related controllers used by the app.
@Module
class InteractorsModule {

    /**
     * Dagger keys this binding on the inferred return type, FcmMessageHandler, not on the method
     * name. Renaming the method changes nothing for consumers, but changing the constructed type
     * changes what they can inject. Arguments are passed by position, so their order must follow
     * the constructor. All five types differ, so a mismatch fails at compile time.
     */
    @Provides
    @Singleton
    fun provideSyncPushInteractor(
        phoenixClientsManager: PhoenixClientsManager,
        phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers,
        firebaseSynchronizer: FirebaseSynchronizer,
        fcmMessagesDao: FcmMessagesDao,
        notificationsPanelEventBus: NotificationsPanelEventBus,
    ) = FcmMessageHandler(
        phoenixClientsManager,
        phoenixKeepAliveConsumers,
        firebaseSynchronizer,
        fcmMessagesDao,
        notificationsPanelEventBus,
    )

    @Provides
    @Singleton
    fun provideSipController(
        connectionInteractor: ConnectionInteractor,
        audioManagerEventBus: AudioManagerEventBus,
        context: Context,
        timberLoggingInterceptor: TimberLoggingInterceptor,
        phoenixEventSender: PhoenixEventSender,
        sipPCEventBus: SipPCEventBus,
        roomControllerEventBus: RoomControllerEventBus,
        userStateProvider: UserStateProvider,
        phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers,
        sipCallsData: ActiveSipCallsData,
    ) = SipController(
        connectionInteractor = connectionInteractor,
        audioManagerEventBus = audioManagerEventBus,
        context = context,
        program = ProgramBuilder()
            .addInterceptor(timberLoggingInterceptor)
            .build(),
        eventSender = phoenixEventSender,
        sipPCEventBus = sipPCEventBus,
        audioManager = DefaultAudioManager(
            context = context,
            audioManager = AppRTCAudioManager(context, audioManagerEventBus)
        ),
        roomControllerEventBus = roomControllerEventBus,
        userStateProvider = userStateProvider,
        phoenixKeepAliveConsumers = phoenixKeepAliveConsumers,
        sipCallsData = sipCallsData,
    )

    /**
     * This receives the singleton built by provideSipController, so sync and call handling act on
     * one SipController instance. Constructing a controller here instead would give
     * SyncSipInteractor a separate one.
     */
    @Provides
    @Singleton
    fun provideSyncSipInteractor(
        phoenixClientsManager: PhoenixClientsManager,
        sipController: SipController,
    ) = SyncSipInteractor(
        phoenixManager = phoenixClientsManager,
        sipController = sipController,
    )

    /**
     * One shared CommonStealthToDB per component. Both stealth handlers below receive this same
     * instance.
     */
    @Provides
    @Singleton
    fun provideStealthToDB(
        userStateProvider: UserStateProvider,
        boundaryMapper: BoundaryMapper,
    ) = CommonStealthToDB(
        userStateProvider = userStateProvider,
        boundaryMapper = boundaryMapper
    )

    /**
     * The binding key is EventsLoader whatever the method name says. Named arguments let the
     * constructor order differ from the parameter list without effect.
     */
    @Provides
    @Singleton
    fun provideSyncEventsLoader(
        userStateProvider: UserStateProvider,
        historyRequestHelper: HistoryRequestHelper,
        eventsHistoryHandler: EventsHistoryHandler,
        eventInfoRequestHelper: EventInfoRequestHelper,
    ) = EventsLoader(
        userStateProvider = userStateProvider,
        eventInfoRequestHelper = eventInfoRequestHelper,
        historyRequestHelper = historyRequestHelper,
        eventsHistoryHandler = eventsHistoryHandler,
    )

    /**
     * Twelve dependencies are passed by name, so adding or reordering constructor parameters only
     * needs a matching parameter in this method.
     */
    @Provides
    @Singleton
    fun provideSmartAppsInteractor(
        preferencesHelper: PreferencesHelper,
        phonebookProvider: PhonebookProvider,
        smartAppDao: SmartAppDao,
        chatMembersDao: ChatMembersDao,
        updateUnreadCountersInteractor: UpdateUnreadCountersInteractor,
        notificationsPanelEventBus: NotificationsPanelEventBus,
        phoenixEventSender: PhoenixEventSender,
        chatsDao: ChatsDao,
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        appMenuUpdateEventBus: AppMenuUpdateEventBus,
        featureToggleManager: FeatureToggleManager,
    ) = SmartAppsInteractor(
        preferencesHelper = preferencesHelper,
        phonebookProvider = phonebookProvider,
        smartAppDao = smartAppDao,
        chatMembersDao = chatMembersDao,
        updateUnreadCountersInteractor = updateUnreadCountersInteractor,
        notificationsPanelEventBus = notificationsPanelEventBus,
        phoenixEventSender = phoenixEventSender,
        chatsDao = chatsDao,
        userStateProvider = userStateProvider,
        userStateManager = userStateManager,
        appMenuUpdateEventBus = appMenuUpdateEventBus,
        featureToggleManager = featureToggleManager,
    )

    /**
     * This gets the singleton from provideSmartAppsInteractor, so the handler and every other
     * consumer see one SmartAppsInteractor.
     */
    @Provides
    @Singleton
    fun provideSmartAppMessageHandler(
        notificationsPanelEventBus: NotificationsPanelEventBus,
        smartAppsInteractor: SmartAppsInteractor,
        smartAppDao: SmartAppDao,
    ) = FcmSmartAppMessageHandler(
        notificationsPanelEventBus = notificationsPanelEventBus,
        smartAppsInteractor = smartAppsInteractor,
        smartAppDao = smartAppDao,
    )

    /**
     * Arguments are passed by position, so the order must match the SmartAppSendMessageInteractor
     * constructor. Because every type is distinct, a reordering is caught by the compiler.
     */
    @Provides
    @Singleton
    fun provideSmartAppSendMessageInteractor(
        sendMessageInteractor: SendMessageInteractor,
        createChatInteractor: CreateChatInteractor,
        chatsDao: ChatsDao,
        userStateProvider: UserStateProvider,
        profilesInteractor: ProfilesInteractor,
    ) = SmartAppSendMessageInteractor(
        sendMessageInteractor,
        createChatInteractor,
        chatsDao,
        userStateProvider,
        profilesInteractor,
    )

    /**
     * StickerPacksInteractor takes the token provider and the user state provider as separate
     * collaborators; both are injected, not created here.
     */
    @Provides
    @Singleton
    fun provideStickerPacksInteractor(
        apiProvider: ApiProvider,
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        stickerPacksDao: StickerPacksDao,
        stickersDao: StickersDao,
    ) = StickerPacksInteractor(
        apiProvider = apiProvider,
        userStateProvider = userStateProvider,
        userTokenProvider = userTokenProvider,
        stickerPacksDao = stickerPacksDao,
        stickersDao = stickersDao,
    )

    /**
     * This shares its CommonStealthToDB with StealthAppEventHandler, since both come from the
     * singleton providers in this module.
     */
    @Provides
    @Singleton
    fun provideStealthEventHandler(
        messagesDao: MessagesDao,
        chatsDao: ChatsDao,
        commonStealthToDB: CommonStealthToDB,
        putChatEventInteractor: PutChatEventInteractor,
    ) = StealthEventHandler(
        messagesDao = messagesDao,
        chatsDao = chatsDao,
        commonStealthToDB = commonStealthToDB,
        putChatEventInteractor = putChatEventInteractor,
    )

    /**
     * This uses the same CommonStealthToDB and UpdateUnreadCountersInteractor singletons as the
     * other providers here, not private copies.
     */
    @Provides
    @Singleton
    fun provideStealthAppEventHandler(
        updateUnreadCountersInteractor: UpdateUnreadCountersInteractor,
        commonStealthToDB: CommonStealthToDB,
        putChatEventInteractor: PutChatEventInteractor,
    ) = StealthAppEventHandler(
        updateUnreadCountersInteractor = updateUnreadCountersInteractor,
        commonStealthToDB = commonStealthToDB,
        putChatEventInteractor = putChatEventInteractor,
    )

    /**
     * ByteAsymEncryptor is built with no arguments and is not exposed to the graph. Exactly one
     * instance exists, inside this singleton interactor, and other consumers cannot inject or
     * replace it here.
     */
    @Provides
    @Singleton
    fun provideSyncEncryptedEntriesInteractor(
        phoneEntriesDao: PhoneEntriesDao,
        contactsDao: ContactsDao,
        userProfilesDao: UserProfilesDao,
        phonebookProvider: PhonebookProvider,
        envelopeParser: EnvelopeParser,
        keysManager: KeysManager,
        phonebookSyncManager: PhonebookSyncManager,
        profilesMapper: ProfilesMapper,
        phonebookProgressEventBus: PhonebookProgressEventBus,
    ) = SyncEncryptedEntriesInteractor(
        phoneEntriesDao = phoneEntriesDao,
        contactsDao = contactsDao,
        userProfilesDao = userProfilesDao,
        phonebookProvider = phonebookProvider,
        envelopeParser = envelopeParser,
        keysManager = keysManager,
        asymEncryptor = ByteAsymEncryptor(),
        phonebookSyncManager = phonebookSyncManager,
        profilesMapper = profilesMapper,
        phonebookProgressEventBus = phonebookProgressEventBus,
    )

    /**
     * StatusMapper depends only on ChatsDao, and scoping it gives all mappers one instance.
     */
    @Provides
    @Singleton
    fun provideStatusMapper(
        chatsDao: ChatsDao,
    ) = StatusMapper(
        chatsDao = chatsDao
    )

    /**
     * The constructor names its sender parameter eventSender. Named arguments keep
     * PhoenixEventSender bound to it regardless of the order below.
     */
    @Provides
    @Singleton
    fun provideSubscribeThreadInteractor(
        phoenixEventSender: PhoenixEventSender,
        chatsDao: ChatsDao,
    ) = SubscribeThreadInteractor(
        chatsDao = chatsDao,
        eventSender = phoenixEventSender,
    )

    /**
     * The injected PhoenixEventSender is passed as eventSender, the same sender the thread and SIP
     * providers use.
     */
    @Provides
    @Singleton
    fun provideSubscribeEventMetaInteractor(
        phoenixEventSender: PhoenixEventSender
    ) = SubscribeEventMetaInteractor(
        eventSender = phoenixEventSender
    )

    /**
     * All nine collaborators come from the graph and none is built here, so this instance shares
     * state with whichever singletons those bindings provide.
     */
    @Provides
    @Singleton
    fun provideStealthModeInteractor(
        stealthTimersDao: StealthTimersDao,
        messagesDao: MessagesDao,
        attachmentsDao: AttachmentsDao,
        messageEventBus: MessageEventBus,
        attachmentFileManager: AttachmentFileManager,
        updateUnreadCountersInteractor: UpdateUnreadCountersInteractor,
        updateLastEventInteractor: UpdateLastEventInteractor,
        notificationsPanelEventBus: NotificationsPanelEventBus,
        featureToggleManager: FeatureToggleManager,
    ) = StealthModeInteractor(
        stealthTimersDao = stealthTimersDao,
        messagesDao = messagesDao,
        attachmentsDao = attachmentsDao,
        messageEventBus = messageEventBus,
        attachmentFileManager = attachmentFileManager,
        updateUnreadCountersInteractor = updateUnreadCountersInteractor,
        updateLastEventInteractor = updateLastEventInteractor,
        notificationsPanelEventBus = notificationsPanelEventBus,
        featureToggleManager = featureToggleManager,
    )

}
