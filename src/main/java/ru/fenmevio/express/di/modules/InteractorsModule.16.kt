package ru.fenmevio.express.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.data.database.dao.StickerPacksDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.data.repository.RoomParticipantsData
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler
import ru.fenmevio.express.domain.handlers.SmartAppContactHandler
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryGapsFinder
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryLoadingEventBus
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryReplyFilter
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryReplyHandler
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryRequestHelper
import ru.fenmevio.express.domain.interactors.chat.history_resolver.ResolveGapsInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.RoutingChangedHandler
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor
import ru.fenmevio.express.domain.interactors.message.QueuedEventSender
import ru.fenmevio.express.domain.interactors.phonebook.GetPhoneEntriesVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.push_service.PushTokenInteractor
import ru.fenmevio.express.domain.interactors.search.DBEventsSearcher
import ru.fenmevio.express.domain.interactors.search.EventsSearchEventBus
import ru.fenmevio.express.domain.interactors.search.SearchEventsInteractor
import ru.fenmevio.express.domain.interactors.search.SearchEventsMapper
import ru.fenmevio.express.domain.interactors.search.ServerEventsSearcher
import ru.fenmevio.express.domain.interactors.search.ThreadsSearcher
import ru.fenmevio.express.domain.interactors.stickers.FavouriteStickersInteractor
import ru.fenmevio.express.domain.interactors.stickers.RecentStickersInteractor
import ru.fenmevio.express.domain.interactors.stickers.StickerSuggestsInteractor
import ru.fenmevio.express.domain.interactors.stickers.StickerToVOMapper
import ru.fenmevio.express.domain.interactors.stickers.SyncStickerPacksInteractor
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor
import ru.fenmevio.express.domain.interactors.typing.TypingEventSender
import ru.fenmevio.express.domain.interactors.voex.UserPhoneListInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomParticipantsInteractor
import ru.fenmevio.express.domain_crypto.encryption.StringSigner
import ru.fenmevio.express.domain_crypto.encryption.StringVerifier
import ru.fenmevio.express.domain_settings.interactor.AlertInteractorProvider
import ru.fenmevio.express.domain_settings.interactor.settings.RtsSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.RoomSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.StickerSettingsInteractor
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway
import ru.fenmevio.express.services.push.PushTokenProvider
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao

@Module
class InteractorsModule {

    @Provides
    @Singleton
    fun pushTokenInteractor(
        apiProvider: ApiProvider,
        userStateManager: UserStateManager,
        userStateProvider: UserStateProvider,
        tokensStore: TokensStore,
        userTokenProvider: UserTokenProvider,
        deviceInfoHelper: DeviceInfoHelper,
        pushTokenProvider: PushTokenProvider,
    ): PushTokenInteractor =
        PushTokenInteractor(
            apiProvider,
            userStateManager,
            userStateProvider,
            tokensStore,
            userTokenProvider,
            deviceInfoHelper,
            pushTokenProvider,
        )

    /**
     * The Context comes from the component. Since this instance lives as long as the component,
     * the Context it receives is kept for that long too.
     */
    @Provides
    @Singleton
    fun pushTokenProvider(context: Context): PushTokenProvider =
        PushTokenProvider(context)

    @Provides
    @Singleton
    fun recentStickersInteractor(
        recentStickersDao: RecentStickersDao,
        stickersDao: StickersDao,
        favouriteStickersDao: FavouriteStickersDao,
        stickerSettingsInteractor: StickerSettingsInteractor,
        stickerToVOMapper: StickerToVOMapper,
    ): RecentStickersInteractor = RecentStickersInteractor(
        recentStickersDao,
        stickersDao,
        favouriteStickersDao,
        stickerSettingsInteractor,
        stickerToVOMapper,
    )

    @Provides
    @Singleton
    fun resolveGapsInteractor(
        eventsHistoryHandler: EventsHistoryHandler,
        historyLoadingEventBus: HistoryLoadingEventBus,
        historyReplyFilter: HistoryReplyFilter,
        chatLoadingDepthDao: ChatLoadingDepthDao,
        messagesDao: MessagesDao,
        historyRequestHelper: HistoryRequestHelper,
        routingChangedHandler: RoutingChangedHandler,
        updateLastEventInteractor: UpdateLastEventInteractor,
    ): ResolveGapsInteractor {
        // These two helpers are built by hand, not provided by the graph, so nothing else can
        // inject them. Because the provider is @Singleton, exactly one of each exists and both
        // share the routingChangedHandler instance passed in here.
        val historyGapsFinder = HistoryGapsFinder(routingChangedHandler, messagesDao)
        val historyReplyHandler = HistoryReplyHandler(routingChangedHandler)

        // The arguments are positional and do not follow the parameter order above;
        // historyGapsFinder comes first and messagesDao comes next to last. Swapping two arguments
        // of the same type, such as the DAOs, would still compile.
        return ResolveGapsInteractor(
            historyGapsFinder,
            eventsHistoryHandler,
            updateLastEventInteractor,
            historyRequestHelper,
            historyReplyHandler,
            historyReplyFilter,
            historyLoadingEventBus,
            messagesDao,
            chatLoadingDepthDao,
        )
    }

    @Provides
    @Singleton
    fun roomParticipantsInteractor(
        roomParticipantsData: RoomParticipantsData,
        queuedEventSender: QueuedEventSender,
        connectionInteractor: ConnectionInteractor,
        activeRoomsData: ActiveRoomsData,
    ): RoomParticipantsInteractor = RoomParticipantsInteractor(
        roomParticipantsData,
        queuedEventSender,
        connectionInteractor,
        activeRoomsData,
    )

    @Provides
    @Singleton
    fun roomSettingsInteractor(
        settingsInteractor: SettingsInteractor,
    ): RoomSettingsInteractor = RoomSettingsInteractor(
        settingsInteractor,
    )

    @Provides
    @Singleton
    fun rtsSettingsInteractor(
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        settingsApiProvider: SettingsApiProvider,
        userTokenProvider: UserTokenProvider,
        alertInteractor: AlertInteractorProvider,
    ): RtsSettingsInteractor = RtsSettingsInteractor(
        userStateProvider,
        userStateManager,
        settingsApiProvider,
        userTokenProvider,
        alertInteractor,
    )

    @Provides
    @Singleton
    fun searchEventsInteractor(
        eventsSearchEventBus: EventsSearchEventBus,
        messagesDao: MessagesDao,
        chatsDao: ChatsDao,
        phoenixEventSenderGateway: PhoenixEventSenderGateway,
        payloadDecryptor: PayloadDecryptor,
    ): SearchEventsInteractor = SearchEventsInteractor(
        eventsSearchEventBus,
        listOf(
            DBEventsSearcher(messagesDao, chatsDao),
            ServerEventsSearcher(chatsDao, phoenixEventSenderGateway, payloadDecryptor),
        )
    )

    @Provides
    @Singleton
    fun searchEventsMapper(
        getNameAvatarInteractor: GetNameAvatarInteractor,
        eventBodyInteractor: EventBodyInteractor,
        profilesInteractor: ProfilesInteractor,
        userStateProvider: UserStateProvider,
    ): SearchEventsMapper = SearchEventsMapper(
        getNameAvatarInteractor,
        eventBodyInteractor,
        profilesInteractor,
        userStateProvider,
    )

    @Provides
    @Singleton
    fun smartAppContactHandler(
        getPhoneEntriesVoInteractor: GetPhoneEntriesVoInteractor,
        createChatInteractor: CreateChatInteractor,
    ): SmartAppContactHandler = SmartAppContactHandler(
        getPhoneEntriesVoInteractor,
        createChatInteractor,
    )

    /**
     * This provider uses the same SettingsInteractor instance as roomSettingsInteractor, so both
     * settings interactors read through one shared object.
     */
    @Provides
    @Singleton
    fun stickerSettingsInteractor(
        settingsInteractor: SettingsInteractor,
        userStickerPacksDao: UserStickerPacksDao,
        recentStickersDao: RecentStickersDao,
        favouriteStickersDao: FavouriteStickersDao,
    ): StickerSettingsInteractor = StickerSettingsInteractor(
        settingsInteractor,
        userStickerPacksDao,
        recentStickersDao,
        favouriteStickersDao,
    )

    @Provides
    @Singleton
    fun stickerSuggestsInteractor(
        stickersDao: StickersDao,
        stickerPacksDao: StickerPacksDao,
        stickerToVOMapper: StickerToVOMapper,
    ): StickerSuggestsInteractor = StickerSuggestsInteractor(
        stickersDao,
        stickerPacksDao,
        stickerToVOMapper,
    )

    /**
     * StickerToVOMapper is shared by the recent, suggests and user-pack sticker interactors, so
     * all of them use the same instance.
     */
    @Provides
    @Singleton
    fun stickerToVOMapper(
        userStateProvider: UserStateProvider,
    ): StickerToVOMapper = StickerToVOMapper(userStateProvider)

    /**
     * The class has no dependencies. It is still scoped, so every injection point gets the same
     * instance.
     */
    @Provides
    @Singleton
    fun stringSigner(): StringSigner = StringSigner()

    /**
     * As with StringSigner, every injection point gets one shared instance.
     */
    @Provides
    @Singleton
    fun stringVerifier(): StringVerifier = StringVerifier()

    /**
     * This depends on UserStickerPacksInteractor, so building it pulls in the whole sticker chain
     * below it.
     */
    @Provides
    @Singleton
    fun syncStickerPacksInteractor(
        apiProvider: ApiProvider,
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        stickersDao: StickersDao,
        stickerPacksDao: StickerPacksDao,
        userStickerPacksInteractor: UserStickerPacksInteractor,
    ): SyncStickerPacksInteractor = SyncStickerPacksInteractor(
        apiProvider,
        userStateProvider,
        userTokenProvider,
        stickersDao,
        stickerPacksDao,
        userStickerPacksInteractor,
    )

    @Provides
    @Singleton
    fun threadsSearcher(
        chatsDao: ChatsDao,
        messagesDao: MessagesDao,
        attachmentDao: AttachmentsDao,
    ): ThreadsSearcher = ThreadsSearcher(chatsDao, attachmentDao, messagesDao)

    @Provides
    @Singleton
    fun typingEventSender(phoenixEventSender: PhoenixEventSender): TypingEventSender =
        TypingEventSender(phoenixEventSender)

    @Provides
    @Singleton
    fun userPhoneListInteractor(
        phoneEntriesDao: PhoneEntriesDao,
        contactsDao: ContactsDao,
        profilesInteractor: ProfilesInteractor,
        userStateProvider: UserStateProvider,
    ): UserPhoneListInteractor =
        UserPhoneListInteractor(phoneEntriesDao, contactsDao, profilesInteractor, userStateProvider)

    /**
     * This provider sits on top of the sticker chain. It uses StickerSettingsInteractor and
     * RecentStickersInteractor, and RecentStickersInteractor also uses StickerSettingsInteractor.
     * Making any of those depend back on UserStickerPacksInteractor or SyncStickerPacksInteractor
     * would form a cycle, and Dagger rejects cycles at compile time.
     */
    @Provides
    @Singleton
    fun userStickerPacksInteractor(
        userStickerPacksDao: UserStickerPacksDao,
        stickerPacksDao: StickerPacksDao,
        stickersDao: StickersDao,
        stickerSettingsInteractor: StickerSettingsInteractor,
        recentStickersInteractor: RecentStickersInteractor,
        favouriteStickersInteractor: FavouriteStickersInteractor,
        stickerToVOMapper: StickerToVOMapper,
    ): UserStickerPacksInteractor = UserStickerPacksInteractor(
        userStickerPacksDao,
        stickerPacksDao,
        stickersDao,
        stickerSettingsInteractor,
        recentStickersInteractor,
        favouriteStickersInteractor,
        stickerToVOMapper,
    )
}
