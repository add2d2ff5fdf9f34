package ru.fenmevio.express.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.core_presentation.base.ViewErrorShare
import ru.fenmevio.express.core_presentation.domain.ThemeManager
import ru.fenmevio.express.core_presentation.rxelm.interceptor.TimberLoggingInterceptor
import ru.fenmevio.express.core_presentation.rxelm.program.Program
import ru.fenmevio.express.core_presentation.rxelm.program.ProgramBuilder
import ru.fenmevio.express.data.database.ExpressDatabase
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatWithSilentResponseDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao
import ru.fenmevio.express.data.database.dao.NewUsersDao
import ru.fenmevio.express.data.database.dao.SmartAppDao
import ru.fenmevio.express.data.database.dao.SyncEventsDao
import ru.fenmevio.express.data.database.dao.ThreadsDao
import ru.fenmevio.express.data.database.dao.ThreadsMetaDao
import ru.fenmevio.express.data.database.dao.UserProfilesDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain.event_bus.AudioManagerEventBus
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus
import ru.fenmevio.express.domain.event_bus.VinteoPCEventBus
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler
import ru.fenmevio.express.domain.interactors.base_view.BaseViewInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryReplyFilter
import ru.fenmevio.express.domain.interactors.chat_list.ChatListBundleSaver
import ru.fenmevio.express.domain.interactors.chat_list.ChatListLoader
import ru.fenmevio.express.domain.interactors.chat_list.ChatListMetaLoader
import ru.fenmevio.express.domain.interactors.chat_list.EventsLoader
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.domain.interactors.main.UnreadChatsInteractor
import ru.fenmevio.express.domain.interactors.message.PinMessageChangedInteractor
import ru.fenmevio.express.domain.interactors.message.SilentResponseInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.UnreadNewUsersInteractor
import ru.fenmevio.express.domain.interactors.phonebook.UserChangedInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncUserContactInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsEventHandler
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsSynchronizer
import ru.fenmevio.express.domain.interactors.voex.DefaultAudioManager
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExCallAuthorizer
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.mind.MindController
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.sip.SipController
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController
import ru.fenmevio.express.domain.managers.KeyProvider
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain.managers.PhonebookProvider
import ru.fenmevio.express.domain.mappers.ThreadInfoToDbMapper
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers
import ru.fenmevio.express.utils.webrtc.AppRTCAudioManager
import ru.fenmevio.express.workers.WorkersManager

// Provider methods that build the interactors, controllers,
// synchronizers and managers for the DI graph, each wired from its dependencies.
@Module
class InteractorsModule {

    /**
     * Bound by return type UnreadNewUsersInteractor; one instance per component over the contacts
     * and new-users tables.
     */
    @Provides
    @Singleton
    fun providesUnreadNewUsersCounterInteractor(contactsDao: ContactsDao, newUsersDao: NewUsersDao): UnreadNewUsersInteractor =
        UnreadNewUsersInteractor(contactsDao, newUsersDao)

    @Provides
    @Singleton
    fun provideThemeManager(prefHelper: PreferencesHelper): ThemeManager {
        return ThemeManager(prefHelper)
    }

    /**
     * One handler per component, sharing the singleton ThreadsInteractor and
     * UpdateUnreadCountersInteractor.
     */
    @Provides
    @Singleton
    fun provideThreadsEventHandler(
        threadsMetaDao: ThreadsMetaDao,
        getEventsInteractor: GetEventsInteractor,
        threadsInteractor: ThreadsInteractor,
        updateUnreadCountersInteractor: UpdateUnreadCountersInteractor
    ): ThreadsEventHandler {
        // Named arguments pass getEventsInteractor as eventsInteractor and keep the mapping
        // correct although the order differs from the parameter list. Keep the names when editing.
        return ThreadsEventHandler(
            threadsMetaDao = threadsMetaDao,
            threadsInteractor = threadsInteractor,
            eventsInteractor = getEventsInteractor,
            unreadCountersInteractor = updateUnreadCountersInteractor
        )
    }

    /**
     * Bound by its return type, SyncUserContactInteractor, regardless of the method name.
     */
    @Singleton
    @Provides
    fun ptovideSyncUserContactInteractor(
        contactsDao: ContactsDao,
        phonebookProvider: PhonebookProvider,
        phonebookProgressEventBus: PhonebookProgressEventBus
    ): SyncUserContactInteractor {
        return SyncUserContactInteractor(contactsDao, phonebookProvider, phonebookProgressEventBus)
    }

    /**
     * This interactor takes ThreadsSynchronizer, and ThreadsEventHandler takes this interactor. If
     * the synchronizer came to depend on either, Dagger would reject the graph as a cycle unless
     * it were broken with a Provider or Lazy.
     */
    @Provides
    @Singleton
    fun provideThreadsInteractor(
        phoenixEventSender: PhoenixEventSender,
        chatsDao: ChatsDao,
        threadsDao: ThreadsDao,
        threadsMetaDao: ThreadsMetaDao,
        featureToggleManager: FeatureToggleManager,
        apiProvider: ApiProvider,
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        threadsSynchronizer: ThreadsSynchronizer
    ): ThreadsInteractor {
        return ThreadsInteractor(
            phoenixEventSender = phoenixEventSender,
            chatsDao = chatsDao,
            threadsDao = threadsDao,
            threadsMetaDao = threadsMetaDao,
            featureToggleManager = featureToggleManager,
            apiProvider = apiProvider,
            userStateProvider = userStateProvider,
            userTokenProvider = userTokenProvider,
            threadsSynchronizer = threadsSynchronizer
        )
    }

    /**
     * Scoped as a singleton, so ThreadsInteractor and any other consumer share one synchronizer.
     * The mapper, loader and saver built inside exist once per component and are not injectable
     * elsewhere.
     */
    @Provides
    @Singleton
    fun provideThreadsSynchronizer(
        eventsLoader: EventsLoader,
        chatsDao: ChatsDao,
        keysManager: KeysManager,
        keyProvider: KeyProvider,
        userProfilesDao: UserProfilesDao,
        profilesInteractor: ProfilesInteractor,
        messagesDao: MessagesDao,
        threadsDao: ThreadsDao,
        preferencesHelper: PreferencesHelper,
        expressDatabase: ExpressDatabase,
        syncEventsDao: SyncEventsDao,
        eventsHistoryHandler: EventsHistoryHandler,
        userStateProvider: UserStateProvider,
        chatMembersDao: ChatMembersDao,
        chatDescriptionDao: ChatDescriptionDao,
        usersKeysDao: UsersKeysDao,
        featureToggleManager: FeatureToggleManager,
        pinMessageChangedInteractor: PinMessageChangedInteractor,
        chatListLoader: ChatListLoader,
        phoenixEventSender: PhoenixEventSender
    ): ThreadsSynchronizer {
        // The mapper is created first and handed in ready. It uses the same chatsDao and
        // threadsDao instances that the loader and saver receive.
        val threadInfoToDbMapper = ThreadInfoToDbMapper(chatsDao, threadsDao, chatListLoader)
        // ChatListMetaLoader and ChatListBundleSaver are built here rather than provided, so they
        // see only this method's parameters. A new dependency for either must be added to this
        // parameter list.
        return ThreadsSynchronizer(
            chatListMetaLoader = ChatListMetaLoader(
                keysManager = keysManager,
                keyProvider = keyProvider,
                userProfilesDao = userProfilesDao,
                profilesInteractor = profilesInteractor,
                syncEventsDao = syncEventsDao,
                messagesDao = messagesDao,
                threadsDao = threadsDao,
                eventsLoader = eventsLoader
            ),
            chatListBundleSaver = ChatListBundleSaver(
                preferencesHelper = preferencesHelper,
                userStateProvider = userStateProvider,
                db = expressDatabase,
                chatsDao = chatsDao,
                threadsDao = threadsDao,
                chatMembersDao = chatMembersDao,
                chatDescriptionDao = chatDescriptionDao,
                usersKeysDao = usersKeysDao,
                userProfilesDao = userProfilesDao,
                syncEventsDao = syncEventsDao,
                eventsHistoryHandler = eventsHistoryHandler,
                messagesDao = messagesDao
            ),
            featureToggleManager = featureToggleManager,
            pinMessageChangedInteractor = pinMessageChangedInteractor,
            preferencesHelper = preferencesHelper,
            phoenixEventSender = phoenixEventSender,
            threadInfoToDbMapper = threadInfoToDbMapper
        )
    }

    /**
     * VinteoController comes from the singleton method in this module. This interactor and
     * VoExCallStarter therefore receive the same instance.
     */
    @Provides
    @Singleton
    fun provideUXCallStateInteractor(
        connectionInteractor: ConnectionInteractor,
        roomController: RoomController,
        mindController: MindController,
        sipController: SipController,
        vinteoController: VinteoController,
        activeRoomsData: ActiveRoomsData
    ): UXCallStateInteractor =
        UXCallStateInteractor(
            connectionInteractor,
            roomController,
            mindController,
            sipController,
            vinteoController,
            activeRoomsData
        )

    @Provides
    @Singleton
    fun provideUnreadChatsInteractor(
        chatsDao: ChatsDao
    ): UnreadChatsInteractor =
        UnreadChatsInteractor(
            chatsDao
        )

    /**
     * Dagger binds by return type, so this supplies UpdateUnreadCountersInteractor whatever the
     * method is called. A second method returning that type would be a duplicate binding.
     */
    @Provides
    @Singleton
    fun provideUnreadMessagesInteractor(
        phoenixEventSenderGateway: PhoenixEventSenderGateway,
        chatsDao: ChatsDao,
        smartAppDao: SmartAppDao,
        retrofitErrorHelper: RetrofitErrorHelper,
        userStateProvider: UserStateProvider,
        expressDatabase: ExpressDatabase
    ): UpdateUnreadCountersInteractor =
        UpdateUnreadCountersInteractor(
            phoenixEventSenderGateway,
            chatsDao,
            smartAppDao,
            retrofitErrorHelper,
            userStateProvider,
            expressDatabase
        )

    /**
     * SilentResponseInteractor is built inline and held only by this interactor; it is not bound
     * in the graph. The other arguments are positional, so their order must match the
     * UpdateLastEventInteractor constructor.
     */
    @Provides
    @Singleton
    fun provideUpdateLastEventInteractor(
        chatsDao: ChatsDao,
        chatWithSilentResponseDao: ChatWithSilentResponseDao,
        messagesDao: MessagesDao,
        messagesForSilentResponseDao: MessagesForSilentResponseDao,
        envelopeParser: EnvelopeParser,
        historyReplyFilter: HistoryReplyFilter,
        messageEventBus: MessageEventBus
    ): UpdateLastEventInteractor =
        UpdateLastEventInteractor(
            chatsDao,
            messagesDao,
            SilentResponseInteractor(
                chatsDao = chatsDao,
                chatWithSilentResponseDao = chatWithSilentResponseDao,
                messagesForSilentResponseDao = messagesForSilentResponseDao,
                envelopeParser = envelopeParser
            ),
            historyReplyFilter,
            messageEventBus
        )

    @Provides
    @Singleton
    fun provideUserChangedInteractor(
        contactsDao: ContactsDao,
        userProfilesDao: UserProfilesDao,
        getForeignPhonebookInteractor: GetForeignPhonebookInteractor
    ): UserChangedInteractor =
        UserChangedInteractor(
            contactsDao,
            userProfilesDao,
            getForeignPhonebookInteractor
        )

    @Singleton
    @Provides
    fun provideViewErrorShare(shareLogInteractor: ShareLogInteractor): ViewErrorShare {
        // Only the ViewErrorShare type is bound. Code that injects BaseViewInteractor directly
        // gets no binding from this method.
        return BaseViewInteractor(shareLogInteractor)
    }

    @Singleton
    @Provides
    fun provideVinteocontroller(
        audioManagerEventBus: AudioManagerEventBus,
        context: Context,
        timberLoggingInterceptor: TimberLoggingInterceptor,
        vinteoPCEventBus: VinteoPCEventBus,
        phoenixEventSender: PhoenixEventSender,
        connectionInteractor: ConnectionInteractor,
        phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers
    ): VinteoController {
        // The Program is built per call with the logging interceptor. Because of the singleton
        // scope, it is built once and held only by VinteoController.
        val vinteoProgram: Program = ProgramBuilder()
            .addInterceptor(timberLoggingInterceptor)
            .build()
        // AppRTCAudioManager is given the same context and audioManagerEventBus. Neither audio
        // manager is bound in the graph, so this controller is their only holder.
        val defaultAudioManager =
            DefaultAudioManager(context, AppRTCAudioManager(context, audioManagerEventBus))
        // Arguments are positional, and context appears both here and inside the audio managers.
        // Keep the order in step with the VinteoController constructor.
        return VinteoController(
            connectionInteractor,
            context,
            vinteoProgram,
            defaultAudioManager,
            vinteoPCEventBus,
            phoenixEventSender,
            phoenixKeepAliveConsumers
        )
    }

    /**
     * Positional arguments; their order must follow the VoExCallAuthorizer constructor.
     */
    @Provides
    @Singleton
    fun provideVoExCallAuthorizer(
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        apiProvider: ApiProvider,
        retrofitErrorHelper: RetrofitErrorHelper
    ): VoExCallAuthorizer =
        VoExCallAuthorizer(
            userStateProvider,
            userTokenProvider,
            apiProvider,
            retrofitErrorHelper
        )

    /**
     * Positional arguments, in the same controller order as UXCallStateInteractor. A constructor
     * reorder between parameters of distinct types fails to compile instead of swapping silently.
     */
    @Provides
    @Singleton
    fun provideVoExCallStarter(
        roomController: RoomController,
        mindController: MindController,
        sipController: SipController,
        vinteoController: VinteoController
    ): VoExCallStarter =
        VoExCallStarter(
            roomController,
            mindController,
            sipController,
            vinteoController
        )

    /**
     * One WorkersManager per component, built from the injected Context.
     */
    @Provides
    @Singleton
    fun provideWorkersManager(context: Context): WorkersManager =
        WorkersManager(context)

}
