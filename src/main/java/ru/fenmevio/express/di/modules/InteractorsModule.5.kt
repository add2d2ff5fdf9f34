package ru.fenmevio.express.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import ru.fenmevio.express.AppOperations
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.ExpressDatabase
import ru.fenmevio.express.data.database.dao.BotXStatusesDao
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.data.database.dao.SyncEventsDao
import ru.fenmevio.express.data.database.dao.ThreadsDao
import ru.fenmevio.express.data.database.dao.UserProfilesDao
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.ChatUpdatedInteractor
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor
import ru.fenmevio.express.domain.interactors.chat.DownloadChatInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.ResolveGapsInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatListBundleSaver
import ru.fenmevio.express.domain.interactors.chat_list.ChatListLoader
import ru.fenmevio.express.domain.interactors.chat_list.ChatListMetaLoader
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer
import ru.fenmevio.express.domain.interactors.chat_list.EventsLoader
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.message.PinMessageChangedInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.domain.interactors.search.ChatsSearcher
import ru.fenmevio.express.domain.interactors.search.ThreadsSearcher
import ru.fenmevio.express.domain.interactors.system.CleanDataInteractor
import ru.fenmevio.express.domain.interactors.system.CleanGroupChatsInteractor
import ru.fenmevio.express.domain.interactors.system.CleanPhonebookInteractor
import ru.fenmevio.express.domain.interactors.system.ClearUserInteractorImpl
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomChatInteractor
import ru.fenmevio.express.domain.managers.KeyProvider
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.domain.mappers.ChatToDbMapper
import ru.fenmevio.express.domain.mappers.ChatsPreloader
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper
import ru.fenmevio.express.domain.mappers.MentionMapper
import ru.fenmevio.express.domain.mappers.ProfilesMapper
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao
import ru.fenmevio.express.domain_settings.interactor.settings_v2.PhonebookSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.domain_user_auth.ActivationsManager
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.services.phoenix_client.GlobalChatsInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.services.phonebook.PhonebookChangesObserver
import ru.fenmevio.express.services.push.PushTokenProvider

// Dagger module that provides the app's interactors, mappers and cleaning helpers.
@Module
class InteractorsModule {
    @Provides
    @Singleton
    fun provideChatMentionsInteractor(
        context: Context, userStateProvider: UserStateProvider,
        chatsDao: ChatsDao, catalogDao: CatalogDao, getChatVoInteractor: GetChatVoInteractor, profilesInteractor: ProfilesInteractor,
        searchMergedContactsInteractor: SearchMergedContactsInteractor, profilesMapper: ProfilesMapper, mentionMapper: MentionMapper,
        chatsSearcher: ChatsSearcher, settingsInteractor: SettingsInteractor, chatDbToVoMapper: ChatDbToVoMapper, threadsSearcher: ThreadsSearcher,
    ): ChatMentionsInteractor = ChatMentionsInteractor(
        context, userStateProvider,
        chatsDao, catalogDao, getChatVoInteractor, profilesInteractor, searchMergedContactsInteractor,
        profilesMapper, mentionMapper, chatsSearcher, chatDbToVoMapper, threadsSearcher, PhonebookSettingsInteractor(settingsInteractor)
    )

    @Provides
    @Singleton
    fun provideChatSettingsChangedInteractor(
        phoenixEventSender: PhoenixEventSender, deleteAndLeaveChatInteractor: DeleteAndLeaveChatInteractor,
        chatsDao: ChatsDao, roomChatInteractor: RoomChatInteractor,
    ): ChatSettingsInteractor = ChatSettingsInteractor(
        phoenixEventSender, deleteAndLeaveChatInteractor, chatsDao, roomChatInteractor
    )

    /**
     * Every parameter must have a binding somewhere in the component, or Dagger fails at build
     * time rather than at runtime.
     */
    @Provides
    @Singleton
    fun provideChatStarter(
        context: Context, chatsDao: ChatsDao, catalogDao: CatalogDao
        , profilesInteractor: ProfilesInteractor, mentionMapper: MentionMapper, threadsInteractor: ThreadsInteractor, eventDbToVoMapper: EventDbToVoMapper
    ): ChatStarter = ChatStarter(
        context, chatsDao, catalogDao, profilesInteractor, mentionMapper, threadsInteractor, eventDbToVoMapper
    )

    /**
     * This single mapper instance is the one ChatsSynchronizer receives below and passes on to its
     * ChatListLoader.
     */
    @Provides
    @Singleton
    fun provideChatToDbMapper(
        context: Context, userStateProvider: UserStateProvider,
        membersTypeInteractor: MembersTypeInteractor, roomChatInteractor: RoomChatInteractor,
    ): ChatToDbMapper = ChatToDbMapper(context, userStateProvider, membersTypeInteractor, roomChatInteractor)

    @Provides
    @Singleton
    fun provideChatUpdatedInteractor(downloadChatInteractor: DownloadChatInteractor): ChatUpdatedInteractor = ChatUpdatedInteractor(downloadChatInteractor)

    @Provides
    @Singleton
    fun provideChatsPreloader(getChatVoInteractor: GetChatVoInteractor, catalogDao: CatalogDao): ChatsPreloader = ChatsPreloader(
        getChatVoInteractor, catalogDao
    )

    /**
     * ChatListLoader, ChatListMetaLoader and ChatListBundleSaver are constructed inline and have
     * no bindings of their own. They exist only inside this ChatsSynchronizer and are built once
     * per component together with it. chatsDao, threadsDao, chatMembersDao and the other shared
     * dependencies reach the synchronizer and its helpers as the same injected references. Any new
     * dependency of a helper has to be added as a parameter here.
     */
    @Provides
    @Singleton
    fun provideChatsSynchronizer(
        prefHelper: PreferencesHelper, userStateProvider: UserStateProvider,
        phoenixEventSender: PhoenixEventSender, keyProvider: KeyProvider,
        eventsHistoryHandler: EventsHistoryHandler,
        chatToDbMapper: ChatToDbMapper, profilesInteractor: ProfilesInteractor, eventsLoader: EventsLoader,
        expressDatabase: ExpressDatabase, chatsDao: ChatsDao, usersKeysDao: UsersKeysDao, keysManager: KeysManager,
        userProfilesDao: UserProfilesDao, chatMembersDao: ChatMembersDao, chatDescriptionDao: ChatDescriptionDao, syncEventsDao: SyncEventsDao, messagesDao: MessagesDao
        , chatSettingsInteractor: ChatSettingsInteractor, resolveGapsInteractor: ResolveGapsInteractor, pinMessageChangedInteractor: PinMessageChangedInteractor, globalChatsInteractor: GlobalChatsInteractor, catalogInteractor: CatalogInteractor, threadsInteractor: ThreadsInteractor, threadsDao: ThreadsDao
    ): ChatsSynchronizer = ChatsSynchronizer(
        chatsDao, chatMembersDao, ChatListLoader(userStateProvider, prefHelper, phoenixEventSender, chatToDbMapper, chatsDao), ChatListMetaLoader(
            keysManager, keyProvider, userProfilesDao, profilesInteractor, syncEventsDao, messagesDao, threadsDao, eventsLoader
        ), ChatListBundleSaver(
            prefHelper, userStateProvider, expressDatabase, chatsDao, threadsDao, chatMembersDao, chatDescriptionDao, usersKeysDao, userProfilesDao, syncEventsDao, eventsHistoryHandler, messagesDao
        ), chatSettingsInteractor, resolveGapsInteractor, pinMessageChangedInteractor, globalChatsInteractor, catalogInteractor, threadsInteractor
    )

    /**
     * This binds the interface ClearUserInteractor to ClearUserInteractorImpl, so callers inject
     * the interface type. Arguments are positional and are ordered differently from the
     * parameters; for example, tokensStore comes before userStateManager and pushTokenProvider
     * sits after phonebookChangesObserver. Match the constructor's order, not this parameter list.
     */
    @Provides
    @Singleton
    fun provideCleanAllInteractor(
        context: Context, fileHelper: FileHelper, prefHelper: PreferencesHelper
        , userStateProvider: UserStateProvider, userStateManager: UserStateManager, tokensStore: TokensStore, notificationsPanelEventBus: NotificationsPanelEventBus
        , phonebookChangesObserver: PhonebookChangesObserver, activationsManager: ActivationsManager, cleanGroupChatsInteractor: CleanGroupChatsInteractor, cleanPhonebookInteractor: CleanPhonebookInteractor, keysManager: KeysManager
        , phoenixClientsManager: PhoenixClientsManager, appOperations: AppOperations, encryptedKeyValue: EncryptedKeyValueStorage, apiProvider: ApiProvider, userTokenProvider: UserTokenProvider, pushTokenProvider: PushTokenProvider
    ): ClearUserInteractor = ClearUserInteractorImpl(
        context, fileHelper, prefHelper, userStateProvider, tokensStore, userStateManager
        , notificationsPanelEventBus, phonebookChangesObserver, pushTokenProvider, activationsManager
        , cleanGroupChatsInteractor, cleanPhonebookInteractor, encryptedKeyValue, keysManager, phoenixClientsManager, appOperations, apiProvider, userTokenProvider
    )

    @Provides
    @Singleton
    fun provideCleanDataInteractor(cleanGroupChatsInteractor: CleanGroupChatsInteractor, cleanPhonebookInteractor: CleanPhonebookInteractor): CleanDataInteractor =
        CleanDataInteractor(cleanGroupChatsInteractor, cleanPhonebookInteractor)

    /**
     * Singleton scope makes this instance the one shared by CleanDataInteractor and
     * ClearUserInteractorImpl.
     */
    @Provides
    @Singleton
    fun provideCleanPhonebookInteractor(
        prefHelper: PreferencesHelper, userStateManager: UserStateManager, phoneEntriesDao: PhoneEntriesDao,
        contactsDao: ContactsDao, userProfilesDao: UserProfilesDao, botXStatusesDao: BotXStatusesDao, phonebookV4Synchronizer: PhonebookV4Synchronizer
    ): CleanPhonebookInteractor = CleanPhonebookInteractor(
        prefHelper, userStateManager, phoneEntriesDao, contactsDao, userProfilesDao, botXStatusesDao, phonebookV4Synchronizer
    )
}
