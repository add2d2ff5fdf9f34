package ru.fenmevio.express.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.dao.AppEventStackDao
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.ConferenceDao
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.data.database.dao.PreloadedMessagesDao
import ru.fenmevio.express.data.database.dao.ServersDao
import ru.fenmevio.express.data.database.dao.StackDao
import ru.fenmevio.express.data.database.dao.StealthTimersDao
import ru.fenmevio.express.data.database.dao.SyncEventsDao
import ru.fenmevio.express.data.database.dao.UserProfilesDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler
import ru.fenmevio.express.domain.handlers.common_handler.KickedByCtsLogoutHandler
import ru.fenmevio.express.domain.interactors.chat.DownloadChatInteractor
import ru.fenmevio.express.domain.interactors.chat.EventsChangesInteractor
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.GetOrRequestCallChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetServersInfoInteractor
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.chat.ReloadEventInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.EventInfoRequestHelper
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryReplyFilter
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryRequestHelper
import ru.fenmevio.express.domain.interactors.chat.history_resolver.ResolveGapsInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.RoutingChangedHandler
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer
import ru.fenmevio.express.domain.interactors.keys.KeysChangedInteractor
import ru.fenmevio.express.domain.interactors.location.MapInteractor
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.interactors.phonebook.GetContactCardVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.GetPhoneEntriesVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchCtsContactsInteractor
import ru.fenmevio.express.domain.interactors.phonebook.UnreadNewUsersInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.CtsPhoneEntriesInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.RtsUserContactInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.system.CleanGroupChatsInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain.managers.PhonebookProvider
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.domain.mappers.ChatToDbMapper
import ru.fenmevio.express.domain.mappers.ContactCardVOMapper
import ru.fenmevio.express.domain.mappers.EventDbToStateMapper
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper
import ru.fenmevio.express.domain.mappers.PhoneEntryToVOMapper
import ru.fenmevio.express.domain.mappers.to_db.CommonChatMembersChangedToDB
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.services.phoenix_client.ForegroundSynchronizer
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway

@Module
class InteractorsModule {

    /**
     * The return type is inferred from the constructor call. Changing the expression, for example
     * to a subclass, silently changes the type Dagger binds.
     */
    @Provides
    @Singleton
    fun provideGetContactCardVoInteractor(
        userStateProvider: UserStateProvider,
        phoneEntriesDao: PhoneEntriesDao,
        contactsDao: ContactsDao,
        chatsDao: ChatsDao,
        chatMembersDao: ChatMembersDao,
        contactToVOMapper: ContactCardVOMapper,
        profilesInteractor: ProfilesInteractor,
        chatDbToVoMapper: ChatDbToVoMapper,
        searchCtsContactsInteractor: SearchCtsContactsInteractor
    ) = GetContactCardVoInteractor(
        userStateProvider,
        phoneEntriesDao,
        contactsDao,
        chatsDao,
        chatMembersDao,
        contactToVOMapper,
        profilesInteractor,
        chatDbToVoMapper,
        searchCtsContactsInteractor,
    )

    /**
     * The bound type is EventsChangesInteractor, taken from the expression, whatever the method
     * name says.
     */
    @Provides
    @Singleton
    fun provideGetEventsChangesInteractor(
        prefHelper: PreferencesHelper,
        userStateProvider: UserStateProvider,
        phoenixEventSenderGateway: PhoenixEventSenderGateway,
        eventChangedInteractor: EventChangedInteractor
    ) =
        EventsChangesInteractor(
            prefHelper,
            userStateProvider,
            phoenixEventSenderGateway,
            eventChangedInteractor
        )

    /**
     * Dagger resolves these parameters by type, so their order is free, but the arguments below
     * must follow the GetEventsInteractor constructor order. They do not match the parameter
     * order: historyRequestHelper and eventInfoRequestHelper go third and fourth. Keep that in
     * mind when adding a dependency.
     */
    @Provides
    @Singleton
    fun provideGetEventsInteractor(
        userStateProvider: UserStateProvider,
        eventsHistoryHandler: EventsHistoryHandler,
        chatsDao: ChatsDao,
        chatLoadingDepthDao: ChatLoadingDepthDao,
        messagesDao: MessagesDao,
        preloadedMessagesDao: PreloadedMessagesDao,
        eventDbToVoMapper: EventDbToVoMapper,
        eventDbToStateMapper: EventDbToStateMapper,
        resolveGapsInteractor: ResolveGapsInteractor,
        historyRequestHelper: HistoryRequestHelper,
        eventInfoRequestHelper: EventInfoRequestHelper,
        reloadEventInteractor: ReloadEventInteractor,
        historyReplyFilter: HistoryReplyFilter,
        attachmentsDao: AttachmentsDao,
        threadsInteractor: ThreadsInteractor
    ) = GetEventsInteractor(
        userStateProvider,
        eventsHistoryHandler,
        historyRequestHelper,
        eventInfoRequestHelper,
        chatsDao,
        chatLoadingDepthDao,
        messagesDao,
        preloadedMessagesDao,
        eventDbToVoMapper,
        eventDbToStateMapper,
        resolveGapsInteractor,
        reloadEventInteractor,
        historyReplyFilter,
        attachmentsDao,
        threadsInteractor
    )

    @Provides
    @Singleton
    fun provideGetForeignPhonebookInteractor(
        prefHelper: PreferencesHelper,
        userStateProvider: UserStateProvider,
        phonebookProvider: PhonebookProvider,
        phoneEntriesDao: PhoneEntriesDao,
        contactsDao: ContactsDao,
        userProfilesDao: UserProfilesDao,
        phonebookProgressEventBus: PhonebookProgressEventBus,
        profilesInteractor: ProfilesInteractor,
        newUsersInteractor: UnreadNewUsersInteractor
    ): GetForeignPhonebookInteractor {
        // These two helpers are built by hand rather than requested from the graph. So they exist
        // only inside this GetForeignPhonebookInteractor. Because the provider is @Singleton, each
        // is created once per component.
        val ctsPhoneEntriesInteractor = CtsPhoneEntriesInteractor(phoneEntriesDao, contactsDao)
        val rtsUserContactInteractor = RtsUserContactInteractor(
            contactsDao,
            userProfilesDao,
            newUsersInteractor
        )
        return GetForeignPhonebookInteractor(
            prefHelper,
            userStateProvider,
            phonebookProvider,
            phoneEntriesDao,
            contactsDao,
            ctsPhoneEntriesInteractor,
            rtsUserContactInteractor,
            phonebookProgressEventBus,
            profilesInteractor
        )
    }

    /**
     * This needs a DownloadChatInteractor binding, which is not provided in this module.
     */
    @Provides
    @Singleton
    fun provideGetOrRequestCallChatInteractor(
        chatsDao: ChatsDao,
        downloadChatInteractor: DownloadChatInteractor
    ) = GetOrRequestCallChatInteractor(chatsDao, downloadChatInteractor)

    /**
     * The binding key is the return type, GetPhoneEntriesVoInteractor, not the method name.
     * Renaming the method changes nothing for consumers, but a second provider of the same type
     * would be a duplicate binding.
     */
    @Provides
    @Singleton
    fun provideGetPersonsVoInteractor(
        phoneEntriesDao: PhoneEntriesDao,
        contactsDao: ContactsDao,
        chatMembersDao: ChatMembersDao,
        entryToVOMapper: PhoneEntryToVOMapper,
        newUsersInteractor: UnreadNewUsersInteractor
    ) = GetPhoneEntriesVoInteractor(phoneEntriesDao, contactsDao, chatMembersDao, entryToVOMapper, newUsersInteractor)

    @Provides
    @Singleton
    fun provideGetServersInfoInteractor(
        phoenixEventSender: PhoenixEventSender,
        serversDao: ServersDao
    ) = GetServersInfoInteractor(phoenixEventSender, serversDao)

    /**
     * This binds CleanGroupChatsInteractor. It takes a DAO for every table it touches plus the
     * ForegroundSynchronizer, so adding a new per-chat table means adding its DAO here and to the
     * constructor.
     */
    @Provides
    @Singleton
    fun provideGroupChatsCleaner(
        prefHelper: PreferencesHelper,
        messagesDao: MessagesDao,
        attachmentsDao: AttachmentsDao,
        stealthTimersDao: StealthTimersDao,
        stackDao: StackDao,
        appEventStackDao: AppEventStackDao,
        chatsDao: ChatsDao,
        chatMembersDao: ChatMembersDao,
        syncEventsDao: SyncEventsDao,
        chatLoadingDepthDao: ChatLoadingDepthDao,
        catalogDao: CatalogDao,
        foregroundSynchronizer: ForegroundSynchronizer
    ) = CleanGroupChatsInteractor(
        prefHelper,
        messagesDao,
        attachmentsDao,
        stealthTimersDao,
        stackDao,
        appEventStackDao,
        chatsDao,
        chatMembersDao,
        syncEventsDao,
        chatLoadingDepthDao,
        catalogDao,
        foregroundSynchronizer
    )

    /**
     * This provider and the next declare their return types explicitly, so the bound key stays
     * fixed even if the expression changes.
     */
    @Provides
    @Singleton
    fun provideHistoryReplyFilter(
        messagesDao: MessagesDao,
        routingChangedHandler: RoutingChangedHandler,
        envelopeParser: EnvelopeParser,
    ): HistoryReplyFilter = HistoryReplyFilter(messagesDao, routingChangedHandler, envelopeParser)

    @Provides
    @Singleton
    fun provideHistoryRequestHelper(
        phoenixEventSender: PhoenixEventSender,
        phoenixEventSenderGateway: PhoenixEventSenderGateway,
        stealthModeInteractor: StealthModeInteractor
    ): HistoryRequestHelper = HistoryRequestHelper(
        phoenixEventSender,
        phoenixEventSenderGateway,
        stealthModeInteractor
    )

    /**
     * The Context requested here is kept by a singleton for the whole component lifetime. It must
     * come from a binding whose lifetime is at least as long.
     */
    @Provides
    @Singleton
    fun provideJoinDeepLinkInteractor(
        context: Context,
        getChatInteractor: GetChatInteractor,
        phoenixEventSender: PhoenixEventSender,
        chatToDbMapper: ChatToDbMapper,
        chatsSynchronizer: ChatsSynchronizer,
        featureToggleManager: FeatureToggleManager,
        activeRoomsData: ActiveRoomsData,
        conferenceDao: ConferenceDao
    ) =
        JoinDeepLinkInteractor(
            context,
            getChatInteractor,
            phoenixEventSender,
            chatToDbMapper,
            chatsSynchronizer,
            featureToggleManager,
            activeRoomsData,
            conferenceDao
        )

    @Provides
    @Singleton
    fun provideKeysChangedInteractor(
        chatsDao: ChatsDao,
        keysManager: KeysManager
    ) = KeysChangedInteractor(chatsDao, keysManager)

    /**
     * The handler is scoped like the interactors, so a single instance receives every logout-kick
     * event for the component.
     */
    @Provides
    @Singleton
    fun provideKickedByCtsLogoutHandler(
        messagesDao: MessagesDao,
        commonChatMembersChangedToDB: CommonChatMembersChangedToDB,
        putChatEventInteractor: PutChatEventInteractor
    ) = KickedByCtsLogoutHandler(
        messagesDao,
        commonChatMembersChangedToDB,
        putChatEventInteractor
    )

    /**
     * This also holds the injected Context for the component lifetime.
     */
    @Provides
    @Singleton
    fun provideMapInteractor(
        context: Context,
    ) = MapInteractor(context)
}
