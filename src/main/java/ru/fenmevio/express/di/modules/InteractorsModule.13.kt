package ru.fenmevio.express.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.domain.ActivityHolder
import ru.fenmevio.express.core_presentation.domain.ThemeManager
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatWithSilentResponseDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.EventBufferDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao
import ru.fenmevio.express.data.database.dao.StackDao
import ru.fenmevio.express.data.model.database_events.stack.StackEventListener
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor
import ru.fenmevio.express.domain.interactors.chat.BotXEventSender
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.PositionInteractor
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor
import ru.fenmevio.express.domain.interactors.encryption.PayloadSigner
import ru.fenmevio.express.domain.interactors.message.CreateStackDBInteractor
import ru.fenmevio.express.domain.interactors.message.GetInsertedAtInteractor
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.interactors.message.QueuedEventSender
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.interactors.message.SplitMessageInteractor
import ru.fenmevio.express.domain.interactors.message.buffer.EventBuffer
import ru.fenmevio.express.domain.interactors.message.buffer.EventBufferDBEventBus
import ru.fenmevio.express.domain.interactors.message.buffer.EventBufferExecutor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchCtsContactsInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchExpressContactsInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchTrustedCtsContactsInteractor
import ru.fenmevio.express.domain.interactors.shared_media.ChatMediaInteractor
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaInteractor
import ru.fenmevio.express.domain.interactors.sm_settings.SMSettingsInteractor
import ru.fenmevio.express.domain.interactors.stickers.MessagesWithStickerInteractor
import ru.fenmevio.express.domain.interactors.system.ServerSettingsInteractor
import ru.fenmevio.express.domain.mappers.PhoneEntryToVOMapper
import ru.fenmevio.express.domain_settings.data.SettingsDao
import ru.fenmevio.express.domain_settings.interactor.settings_v2.HandleNotificationsSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.HandleStickersSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.HandleSyncSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.HandleThemeSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsMapper
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao
import ru.fenmevio.express.utils.location.LocationProvider

@Module
class InteractorsModule {

    @Provides
    @Singleton
    fun provideSMSettingsInteractor(
        chatsDao: ChatsDao,
        phoenixEventSender: PhoenixEventSender
    ): SMSettingsInteractor {
        return SMSettingsInteractor(chatsDao, phoenixEventSender)
    }

    @Provides
    @Singleton
    fun provideSearchCtsContactsInteractor(
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        apiProvider: ApiProvider,
        chatMembersDao: ChatMembersDao,
        phoneEntryToVOMapper: PhoneEntryToVOMapper
    ): SearchCtsContactsInteractor {
        // This takes the same five dependencies, in the same order, as the trusted variant below.
        // The two are kept as separate singletons of different types.
        return SearchCtsContactsInteractor(
            userStateProvider,
            userTokenProvider,
            apiProvider,
            chatMembersDao,
            phoneEntryToVOMapper
        )
    }

    @Provides
    @Singleton
    fun provideSearchExpressContactsInteractor(
        userStateProvider: UserStateProvider,
        chatsDao: ChatsDao,
        chatMembersDao: ChatMembersDao,
        profilesInteractor: ProfilesInteractor,
        phoneEntryToVOMapper: PhoneEntryToVOMapper
    ): SearchExpressContactsInteractor {
        return SearchExpressContactsInteractor(
            userStateProvider,
            chatsDao,
            chatMembersDao,
            profilesInteractor,
            phoneEntryToVOMapper
        )
    }

    @Provides
    @Singleton
    fun provideSearchMergedContactsInteractor(
        searchExpressContactsInteractor: SearchExpressContactsInteractor,
        searchCtsContactsInteractor: SearchCtsContactsInteractor,
        searchTrustedCtsContactsInteractor: SearchTrustedCtsContactsInteractor
    ): SearchMergedContactsInteractor {
        return SearchMergedContactsInteractor(
            searchExpressContactsInteractor,
            searchCtsContactsInteractor,
            searchTrustedCtsContactsInteractor
        )
    }

    @Provides
    @Singleton
    fun provideSearchTrustedCtsContactsInteractor(
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        apiProvider: ApiProvider,
        chatMembersDao: ChatMembersDao,
        phoneEntryToVOMapper: PhoneEntryToVOMapper
    ): SearchTrustedCtsContactsInteractor {
        return SearchTrustedCtsContactsInteractor(
            userStateProvider,
            userTokenProvider,
            apiProvider,
            chatMembersDao,
            phoneEntryToVOMapper
        )
    }

    /**
     * This returns EventBuffer, so the graph binds that type. The method name plays no part in
     * injection.
     */
    @Provides
    @Singleton
    fun provideSendEventBuffer(
        eventBufferDao: EventBufferDao,
        stackDao: StackDao,
        attachmentsDao: AttachmentsDao,
        attachmentLoadStarter: AttachmentLoadStarter,
        createStackDBInteractor: CreateStackDBInteractor,
        eventBufferDBEventBus: EventBufferDBEventBus,
        uuidUtil: UuidUtil,
        stackEventListener: StackEventListener
    ): EventBuffer {
        // EventBufferExecutor is built here rather than provided, so it exists only inside this
        // EventBuffer and cannot be injected elsewhere. stackDao, attachmentLoadStarter,
        // createStackDBInteractor and stackEventListener are requested only to pass to it. The
        // EventBuffer arguments are positional and in a different order from this method's
        // parameters, with attachmentsDao second, so keep them matched to the constructor.
        return EventBuffer(
            eventBufferDao,
            attachmentsDao,
            eventBufferDBEventBus,
            EventBufferExecutor(
                stackDao,
                attachmentLoadStarter,
                createStackDBInteractor,
                stackEventListener
            ),
            uuidUtil
        )
    }

    /**
     * This is a single instance per component. The EventBuffer above and every other injection
     * site get the same bus, so events posted by one reach subscribers registered through another.
     */
    @Provides
    @Singleton
    fun provideSendEventBufferDBEventBus(): EventBufferDBEventBus {
        return EventBufferDBEventBus()
    }

    @Provides
    @Singleton
    fun provideSendMessageInteractor(
        userStateProvider: UserStateProvider,
        getChatInteractor: GetChatInteractor,
        chatWithSilentResponseDao: ChatWithSilentResponseDao,
        messagesDao: MessagesDao,
        stackDao: StackDao,
        messagesForSilentResponseDao: MessagesForSilentResponseDao,
        putChatEventInteractor: PutChatEventInteractor,
        attachmentSaveInteractor: AttachmentSaveInteractor,
        createStackDBInteractor: CreateStackDBInteractor,
        locationProvider: LocationProvider,
        payloadEncryptor: PayloadEncryptor,
        positionInteractor: PositionInteractor,
        messagesWithStickerInteractor: MessagesWithStickerInteractor,
        queuedEventSender: QueuedEventSender,
        botXEventSender: BotXEventSender,
        payloadSigner: PayloadSigner,
        markdownInteractor: MarkdownInteractor,
        eventBuffer: EventBuffer,
        uuidUtil: UuidUtil,
        messageEventBus: MessageEventBus,
        stackEventListener: StackEventListener,
        stickersDao: StickersDao
    ): SendMessageInteractor {
        // GetInsertedAtInteractor and SplitMessageInteractor are created inline and have no
        // provider of their own. The method is @Singleton, so each is created once and owned by
        // the single SendMessageInteractor.
        val getInsertedAtInteractor = GetInsertedAtInteractor()
        // The splitter shares the same markdownInteractor instance that SendMessageInteractor
        // receives below.
        val splitMessageInteractor = SplitMessageInteractor(markdownInteractor)
        // Named arguments keep these 24 dependencies bound by name, so reordering the constructor
        // parameters does not silently swap two of the same type.
        return SendMessageInteractor(
            userStateProvider = userStateProvider,
            getChatInteractor = getChatInteractor,
            chatWithSilentResponseDao = chatWithSilentResponseDao,
            messagesDao = messagesDao,
            stackDao = stackDao,
            messagesForSilentResponseDao = messagesForSilentResponseDao,
            putChatEventInteractor = putChatEventInteractor,
            attachmentSaveInteractor = attachmentSaveInteractor,
            createStackDBInteractor = createStackDBInteractor,
            locationProvider = locationProvider,
            getInsertedAtInteractor = getInsertedAtInteractor,
            payloadEncryptor = payloadEncryptor,
            positionInteractor = positionInteractor,
            queuedEventSender = queuedEventSender,
            botXEventSender = botXEventSender,
            payloadSigner = payloadSigner,
            markdownInteractor = markdownInteractor,
            splitMessageInteractor = splitMessageInteractor,
            eventBuffer = eventBuffer,
            uuidUtil = uuidUtil,
            messageEventBus = messageEventBus,
            stackEventListener = stackEventListener,
            messagesWithStickerInteractor = messagesWithStickerInteractor,
            stickersDao = stickersDao
        )
    }

    /**
     * This takes both UserStateManager and UserStateProvider as separate dependencies, so each
     * must have its own binding in the graph.
     */
    @Provides
    @Singleton
    fun provideServerSettingsInteractor(
        context: Context,
        prefHelper: PreferencesHelper,
        userStateManager: UserStateManager,
        userStateProvider: UserStateProvider
    ): ServerSettingsInteractor {
        return ServerSettingsInteractor(
            context,
            prefHelper,
            userStateManager,
            userStateProvider
        )
    }

    @Provides
    @Singleton
    fun provideSettingsInteractor(
        envelopeParser: EnvelopeParser,
        settingsApiProvider: SettingsApiProvider,
        settingsDao: SettingsDao,
        prefHelper: PreferencesHelper,
        userStickerPacksDao: UserStickerPacksDao,
        recentStickersDao: RecentStickersDao,
        favouriteStickersDao: FavouriteStickersDao,
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        themeManager: ThemeManager,
        activityHolder: ActivityHolder,
        buildConfigProvider: BuildConfigProvider
    ): SettingsInteractor {
        // The settings handlers are built inline and reachable only through
        // handleSyncSettingsInteractor. Anything else needing one of them must get its own
        // provider rather than share these.
        val handleNotificationsSettingsInteractor = HandleNotificationsSettingsInteractor(prefHelper)
        val handleStickersSettingsInteractor =
            HandleStickersSettingsInteractor(userStickerPacksDao, recentStickersDao, favouriteStickersDao)
        val handleThemeSettingsInteractor = HandleThemeSettingsInteractor(themeManager, activityHolder)
        // The sync handler wraps the notifications, stickers and theme handlers, so all three must
        // be constructed before it.
        val handleSyncSettingsInteractor = HandleSyncSettingsInteractor(
            handleNotificationsSettingsInteractor,
            handleStickersSettingsInteractor,
            handleThemeSettingsInteractor
        )
        // SettingsMapper gets the injected envelopeParser. It is created once, because this
        // provider is @Singleton.
        val mapper = SettingsMapper(envelopeParser)
        // prefHelper reaches SettingsInteractor directly and also through the notifications
        // handler, so both see the same injected instance.
        return SettingsInteractor(
            userStateProvider,
            userTokenProvider,
            settingsApiProvider,
            settingsDao,
            prefHelper,
            mapper,
            handleSyncSettingsInteractor,
            buildConfigProvider
        )
    }

    /**
     * The attachments data source, the event lookup and the chat media interactor are passed in
     * unchanged.
     */
    @Provides
    @Singleton
    fun provideSharedMediaInteractor(
        attachmentsDao: AttachmentsDao,
        getEventsInteractor: GetEventsInteractor,
        chatMediaInteractor: ChatMediaInteractor
    ): SharedMediaInteractor {
        return SharedMediaInteractor(
            attachmentsDao,
            getEventsInteractor,
            chatMediaInteractor
        )

    }
}
