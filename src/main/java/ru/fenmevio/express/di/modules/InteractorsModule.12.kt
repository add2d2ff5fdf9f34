package ru.fenmevio.express.di.modules

import android.content.Context

import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.rxelm.interceptor.TimberLoggingInterceptor
import ru.fenmevio.express.core_presentation.rxelm.program.ProgramBuilder
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatWithSilentResponseDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.FcmMessagesDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao
import ru.fenmevio.express.data.database.dao.StackDao
import ru.fenmevio.express.data.model.database_events.stack.StackEventListener
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import ru.fenmevio.express.domain.event_bus.AudioManagerEventBus
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.event_bus.RoomPCEventBus
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler
import ru.fenmevio.express.domain.handlers.common_handler.RoomEventHandler
import ru.fenmevio.express.domain.handlers.common_handler.RoomSignalingEventHandler
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.DownloadChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor
import ru.fenmevio.express.domain.interactors.chat.ReloadEventInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.EventInfoRequestHelper
import ru.fenmevio.express.domain.interactors.chat.history_resolver.RoutingChangedHandler
import ru.fenmevio.express.domain.interactors.conferences.RoomJoinInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor
import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor
import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor
import ru.fenmevio.express.domain.interactors.message.AppEventSender
import ru.fenmevio.express.domain.interactors.message.CreateStackDBInteractor
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.interactors.message.QueuedEventSender
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.reply.ReplyInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.voex.DefaultAudioManager
import ru.fenmevio.express.domain.interactors.voex.VoExCallAuthorizer
import ru.fenmevio.express.domain.interactors.voex.room.RoomChatInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.RoomControllerEventBus
import ru.fenmevio.express.domain.interactors.voex.room.RoomEventSender
import ru.fenmevio.express.domain.interactors.voex.room.RoomPCController
import ru.fenmevio.express.domain.interactors.voex.sip.SipController
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain.mappers.ProfilePreloader
import ru.fenmevio.express.domain.mappers.to_db.CommonCallHangupToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonRoomCallEventToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonRoomMemberEventToDB
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.services.phoenix_client.ActiveRoomsSynchronizer
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers
import ru.fenmevio.express.utils.webrtc.AppRTCAudioManager

// Dagger module that supplies the app's interactors, handlers, senders and controllers,
// among them messaging, stack, room and signalling objects.
@Module
class InteractorsModule {


    /**
     * Dagger binds by return type, so this method's name has no effect on injection.
     * CreateStackDBInteractor is the type that gets bound. The arguments are positional and must
     * follow the constructor's parameter order. Twelve dependencies are passed straight through.
     */
    @Provides
    @Singleton
    fun providePushToStackInteractor(
        userStateProvider: UserStateProvider,
        envelopeParser: EnvelopeParser,
        payloadEncryptor: PayloadEncryptor,
        getChatInteractor: GetChatInteractor,
        chatWithSilentResponseDao: ChatWithSilentResponseDao,
        stackDao: StackDao,
        messagesDao: MessagesDao,
        attachmentsDao: AttachmentsDao,
        messagesForSilentResponseDao: MessagesForSilentResponseDao,
        stackEventListener: StackEventListener,
        buildConfigProvider: BuildConfigProvider,
        attachmentLoadEventBus: AttachmentLoadEventBus
    ): CreateStackDBInteractor = CreateStackDBInteractor(
        userStateProvider,
        envelopeParser,
        payloadEncryptor,
        getChatInteractor,
        chatWithSilentResponseDao,
        stackDao,
        messagesDao,
        attachmentsDao,
        messagesForSilentResponseDao,
        stackEventListener,
        buildConfigProvider,
        attachmentLoadEventBus
    )

    @Provides
    @Singleton
    fun providePutChatEventInteractor(
        messagesDao: MessagesDao,
        fcmMessagesDao: FcmMessagesDao,
        attachmentsDao: AttachmentsDao,
        messageEventBus: MessageEventBus,
        profilePreloader: ProfilePreloader,
        updateLastEventInteractor: UpdateLastEventInteractor,
        chatSettingsInteractor: ChatSettingsInteractor,
    ): PutChatEventInteractor = PutChatEventInteractor(
        messagesDao = messagesDao,
        fcmMessagesDao = fcmMessagesDao,
        attachmentsDao = attachmentsDao,
        messageEventBus = messageEventBus,
        profilePreloader = profilePreloader,
        updateLastEventInteractor = updateLastEventInteractor,
        chatSettingsInteractor = chatSettingsInteractor
    )

    /**
     * The positional order must match QueuedEventSender's constructor: the connection interactor
     * first, then the Phoenix sender.
     */
    @Provides
    @Singleton
    fun provideQueuedEventSender(
        connectionInteractor: ConnectionInteractor,
        phoenixEventSender: PhoenixEventSender
    ): QueuedEventSender = QueuedEventSender(
        connectionInteractor,
        phoenixEventSender
    )

    @Provides
    @Singleton
    fun provideReloadEventInteractor(
        chatsDao: ChatsDao,
        messagesDao: MessagesDao,
        attachmentsDao: AttachmentsDao,
        messageEventBus: MessageEventBus,
        eventInfoRequestHelper: EventInfoRequestHelper,
        eventsHistoryHandler: EventsHistoryHandler,
        putChatEventInteractor: PutChatEventInteractor,
        stealthModeInteractor: StealthModeInteractor
    ): ReloadEventInteractor = ReloadEventInteractor(
        chatsDao,
        messagesDao,
        attachmentsDao,
        messageEventBus,
        eventInfoRequestHelper,
        eventsHistoryHandler,
        putChatEventInteractor,
        stealthModeInteractor
    )

    /**
     * Named arguments make the listing order here independent of the constructor's parameter
     * order.
     */
    @Provides
    @Singleton
    fun provideReplyInteractor(
        chatsDao: ChatsDao,
        profilesInteractor: ProfilesInteractor,
        markdownInteractor: MarkdownInteractor,
        userStateProvider: UserStateProvider,
        eventBodyInteractor: EventBodyInteractor,
        parseMentionsInteractor: ParseMentionsInteractor
    ): ReplyInteractor = ReplyInteractor(
        chatsDao = chatsDao,
        profilesInteractor = profilesInteractor,
        markdownInteractor = markdownInteractor,
        eventBodyInteractor = eventBodyInteractor,
        userStateProvider = userStateProvider,
        parseMentionsInteractor = parseMentionsInteractor
    )

    @Provides
    @Singleton
    fun provideRoomController(
        context: Context,
        timberLoggingInterceptor: TimberLoggingInterceptor,
        connectionInteractor: ConnectionInteractor,
        roomPCEventBus: RoomPCEventBus,
        audioManagerEventBus: AudioManagerEventBus,
        phoenixEventSender: PhoenixEventSender,
        phoenixClientsManager: PhoenixClientsManager,
        activeRoomsData: ActiveRoomsData,
        roomChatInteractor: RoomChatInteractor,
        roomControllerEventBus: RoomControllerEventBus,
        userStateProvider: UserStateProvider,
        voExCallAuthorizer: VoExCallAuthorizer,
        keysManager: KeysManager,
        roomEventSender: RoomEventSender,
        chatsDao: ChatsDao,
        chatMembersDao: ChatMembersDao,
        profilesInteractor: ProfilesInteractor,
        roomPCController: RoomPCController,
        uuidUtil: UuidUtil,
        sipController: SipController,
        phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers,
        downloadChatInteractor: DownloadChatInteractor,
        roomJoinInteractor: RoomJoinInteractor,
        activeRoomsSynchronizer: ActiveRoomsSynchronizer
    ): RoomController = RoomController(
        connectionInteractor = connectionInteractor,
        audioManagerEventBus = audioManagerEventBus,
        activeRoomsSynchronizer = activeRoomsSynchronizer,
        phoenixEventSender = phoenixEventSender,
        roomPCEventBus = roomPCEventBus,
        context = context,
        program = ProgramBuilder().addInterceptor(timberLoggingInterceptor).build(),
        audioManager = DefaultAudioManager(context, AppRTCAudioManager(context, audioManagerEventBus)),
        phoenixClientsManager = phoenixClientsManager,
        activeRoomsData = activeRoomsData,
        roomChatInteractor = roomChatInteractor,
        roomControllerEventBus = roomControllerEventBus,
        userStateProvider = userStateProvider,
        voExCallAuthorizer = voExCallAuthorizer,
        keysManager = keysManager,
        roomEventSender = roomEventSender,
        chatsDao = chatsDao,
        profilesInteractor = profilesInteractor,
        chatMembersDao = chatMembersDao,
        roomPCController = roomPCController,
        uuidUtil = uuidUtil,
        sipController = sipController,
        phoenixKeepAliveConsumers = phoenixKeepAliveConsumers,
        downloadChatInteractor = downloadChatInteractor,
        roomJoinInteractor = roomJoinInteractor
    )

    @Provides
    @Singleton
    fun provideRoomControllerEventBus(): RoomControllerEventBus = RoomControllerEventBus()

    /**
     * These are handed over by name. The handler shares the singleton PutChatEventInteractor and
     * StealthModeInteractor with RoomSignalingEventHandler.
     */
    @Provides
    @Singleton
    fun provideRoomEventHandler(
        messagesDao: MessagesDao,
        stealthModeInteractor: StealthModeInteractor,
        commonRoomCallEventToDB: CommonRoomCallEventToDB,
        commonRoomMemberEventToDB: CommonRoomMemberEventToDB,
        putChatEventInteractor: PutChatEventInteractor,
        missedCallCounterInteractor: MissedCallCounterInteractor,
        envelopeParser: EnvelopeParser
    ): RoomEventHandler = RoomEventHandler(
        messagesDao = messagesDao,
        stealthModeInteractor = stealthModeInteractor,
        commonRoomCallEventToDB = commonRoomCallEventToDB,
        commonRoomMemberEventToDB = commonRoomMemberEventToDB,
        putChatEventInteractor = putChatEventInteractor,
        missedCallCounterInteractor = missedCallCounterInteractor,
        envelopeParser = envelopeParser
    )

    /**
     * This sender depends on both PhoenixEventSender and AppEventSender and is shared as a single
     * instance with RoomController.
     */
    @Provides
    @Singleton
    fun provideRoomEventSender(
        phoenixEventSender: PhoenixEventSender,
        appEventSender: AppEventSender,
        userStateProvider: UserStateProvider
    ): RoomEventSender = RoomEventSender(
        phoenixEventSender = phoenixEventSender,
        appEventSender = appEventSender,
        userStateProvider = userStateProvider
    )

    /**
     * RoomJoinInteractor needs only the Phoenix sender. The same singleton is injected into
     * RoomController.
     */
    @Provides
    @Singleton
    fun provideRoomJoinInteractor(
        phoenixEventSender: PhoenixEventSender
    ): RoomJoinInteractor = RoomJoinInteractor(
        phoenixEventSender = phoenixEventSender
    )

    /**
     * Taking RoomController as a parameter means the first request for this handler also builds
     * RoomController and its whole dependency tree.
     */
    @Provides
    @Singleton
    fun provideRoomSignalingEventHandler(
        userStateProvider: UserStateProvider,
        envelopeParser: EnvelopeParser,
        payloadDecryptor: PayloadDecryptor,
        chatsDao: ChatsDao,
        commonCallHangupToDB: CommonCallHangupToDB,
        roomController: RoomController,
        putChatEventInteractor: PutChatEventInteractor,
        stealthModeInteractor: StealthModeInteractor
    ): RoomSignalingEventHandler = RoomSignalingEventHandler(
        userStateProvider = userStateProvider,
        envelopeParser = envelopeParser,
        payloadDecryptor = payloadDecryptor,
        chatsDao = chatsDao,
        commonCallHangupToDB = commonCallHangupToDB,
        roomController = roomController,
        putChatEventInteractor = putChatEventInteractor,
        stealthModeInteractor = stealthModeInteractor
    )

    /**
     * This is the RoomChatInteractor that RoomController receives. It reads the same singleton
     * ActiveRoomsData that the controller is given directly.
     */
    @Provides
    @Singleton
    fun provideRoomsChatInteractor(
        chatsDao: ChatsDao,
        activeRoomsData: ActiveRoomsData
    ): RoomChatInteractor = RoomChatInteractor(
        chatsDao = chatsDao,
        activeRoomsData = activeRoomsData
    )

    @Provides
    fun provideRoutingChangedHandler(
        prefHelper: PreferencesHelper,
        userStateProvider: UserStateProvider,
        gson: Gson
    ): RoutingChangedHandler = RoutingChangedHandler(
        prefHelper = prefHelper,
        userStateProvider = userStateProvider,
        gson = gson
    )


}
