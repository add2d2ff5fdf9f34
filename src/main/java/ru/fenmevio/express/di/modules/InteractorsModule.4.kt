package ru.fenmevio.express.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.domain.ThemeManager
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.BotXStatusesDao
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.SyncEventsDao
import ru.fenmevio.express.data.database.dao.VoexCallsDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.data.repository.ActiveSipCallsData
import ru.fenmevio.express.data.repository.TypingData
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import ru.fenmevio.express.domain.handlers.common_handler.BotXEventHandler
import ru.fenmevio.express.domain.handlers.common_handler.ChatChangedHandler
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPullInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentStateInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentsQueue
import ru.fenmevio.express.domain.interactors.attachments.AttachmentsQueueLoader
import ru.fenmevio.express.domain.interactors.auth.CheckTokenInteractor
import ru.fenmevio.express.domain.interactors.botx.BotXInteractor
import ru.fenmevio.express.domain.interactors.botx.BotxCommandsInteractor
import ru.fenmevio.express.domain.interactors.call_history.CallHistoryInteractor
import ru.fenmevio.express.domain.interactors.call_history.CallHistoryMapper
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor
import ru.fenmevio.express.domain.interactors.chat.BotXEventSender
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor
import ru.fenmevio.express.domain.interactors.chat.GetOrRequestCallChatInteractor
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatListLoader
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain.interactors.mentions.MentionsInteractor
import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor
import ru.fenmevio.express.domain.interactors.message.AppEventSender
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.reply.ReplyInteractor
import ru.fenmevio.express.domain.interactors.resource_by_type.ChatBackgroundInteractor
import ru.fenmevio.express.domain.interactors.shared_media.ChatMediaInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.domain.mappers.ChatInfoVoMapper
import ru.fenmevio.express.domain.mappers.ChatToDbMapper
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper
import ru.fenmevio.express.domain.mappers.MentionMapper
import ru.fenmevio.express.domain.mappers.to_db.BoundaryMapper
import ru.fenmevio.express.domain.mappers.to_db.CommonBotXToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonBotXToStatusDB
import ru.fenmevio.express.domain.mappers.to_db.CommonChatChangedToDB
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

@Module
class InteractorsModule {

    /**
     * Dagger resolves bindings by return type, not by method name. This method is what supplies
     * CheckTokenInteractor, so renaming it changes nothing. A second provider with the same return
     * type would be a duplicate binding.
     */
    @Provides
    @Singleton
    fun provideAuthInteractor(
        apiProvider: AuthApiProvider,
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
    ): CheckTokenInteractor = CheckTokenInteractor(
        apiProvider,
        userStateProvider,
        userTokenProvider,
    )

    /**
     * BotXEventHandler and ChatChangedHandler both receive PutChatEventInteractor and the
     * unread-counter path through this graph. Any change to that interactor's binding affects both
     * handlers.
     */
    @Provides
    @Singleton
    fun provideBotXEventHandler(
        attachmentsDao: AttachmentsDao,
        botXStatusesDao: BotXStatusesDao,
        commonBotXToDB: CommonBotXToDB,
        commonBotXToStatusDB: CommonBotXToStatusDB,
        putChatEventInteractor: PutChatEventInteractor,
        mentionsInteractor: MentionsInteractor,
        stealthModeInteractor: StealthModeInteractor,
        updateUnreadCountersInteractor: UpdateUnreadCountersInteractor,
    ): BotXEventHandler = BotXEventHandler(
        attachmentsDao,
        botXStatusesDao,
        commonBotXToDB,
        commonBotXToStatusDB,
        putChatEventInteractor,
        mentionsInteractor,
        stealthModeInteractor,
        updateUnreadCountersInteractor,
    )

    @Provides
    @Singleton
    fun provideBotXEventSender(appEventSender: AppEventSender): BotXEventSender = BotXEventSender(
        appEventSender,
    )

    /**
     * Together with the sender binding above, this forms the chain AppEventSender →
     * BotXEventSender → BotXInteractor. Each link is built once and reused by every dependent.
     */
    @Provides
    @Singleton
    fun provideBotXInteractor(
        chatMembersDao: ChatMembersDao,
        botXEventSender: BotXEventSender,
        botXStatusesDao: BotXStatusesDao,
    ): BotXInteractor = BotXInteractor(
        chatMembersDao,
        botXEventSender,
        botXStatusesDao,
    )

    /**
     * This depends on the singleton BotXInteractor, so command handling and the chat mapper both
     * work on the same BotXInteractor instance.
     */
    @Provides
    @Singleton
    fun provideBotxCommandsInteractor(
        botXInteractor: BotXInteractor,
    ): BotxCommandsInteractor = BotxCommandsInteractor(
        botXInteractor,
    )

    /**
     * This mapper is a singleton that holds DAOs, the connection interactor and user state.
     * Anything it caches outlives a single sync pass.
     */
    @Provides
    @Singleton
    fun provideBoundaryMapper(
        syncEventsDao: SyncEventsDao,
        messagesDao: MessagesDao,
        connectionInteractor: ConnectionInteractor,
        userStateProvider: UserStateProvider,
        chatsDao: ChatsDao,
    ): BoundaryMapper = BoundaryMapper(
        syncEventsDao,
        messagesDao,
        connectionInteractor,
        userStateProvider,
        chatsDao,
    )

    /**
     * The mapper is created inline, so no other binding can inject or share it. Its lifetime is
     * that of this singleton. The same user state provider goes both to the mapper and to the
     * interactor. The arguments follow the constructor's order, not this parameter list's order,
     * so check each position against the constructor when either side changes.
     */
    @Provides
    @Singleton
    fun provideCallHistoryInteractor(
        userStateProvider: UserStateProvider,
        getChatVoInteractor: GetChatVoInteractor,
        phoenixEventSender: PhoenixEventSender,
        voexCallsDao: VoexCallsDao,
        getOrRequestCallChatInteractor: GetOrRequestCallChatInteractor,
        profilesInteractor: ProfilesInteractor,
        envelopeParser: EnvelopeParser,
        activeRoomsData: ActiveRoomsData,
        sipCallsData: ActiveSipCallsData,
        prefHelper: PreferencesHelper,
        connectionInteractor: ConnectionInteractor,
        userStateManager: UserStateManager,
        missedCallCounterInteractor: MissedCallCounterInteractor,
                                    ): CallHistoryInteractor = CallHistoryInteractor(
        phoenixEventSender,
        voexCallsDao,
        CallHistoryMapper(
            getChatVoInteractor,
            getOrRequestCallChatInteractor,
            profilesInteractor,
            envelopeParser,
            userStateProvider,
        ),
        activeRoomsData,
        sipCallsData,
        prefHelper,
        connectionInteractor,
        userStateProvider,
        userStateManager,
        missedCallCounterInteractor,
    )

    @Provides
    @Singleton
    fun provideChatBackgroundInteractor(
        userStateProvider: UserStateProvider,
        themeManager: ThemeManager,
    ): ChatBackgroundInteractor = ChatBackgroundInteractor(
        userStateProvider,
        themeManager,
    )

    @Provides
    @Singleton
    fun provideChatChangedHandler(
        messagesDao: MessagesDao,
        chatsDao: ChatsDao,
        chatDescriptionDao: ChatDescriptionDao,
        commonChatChangedToDB: CommonChatChangedToDB,
        putChatEventInteractor: PutChatEventInteractor,
    ): ChatChangedHandler = ChatChangedHandler(
        messagesDao,
        chatsDao,
        chatDescriptionDao,
        commonChatChangedToDB,
        putChatEventInteractor,
    )

    /**
     * The arguments are passed by position. The parameter types here are all distinct, so a
     * mismatch fails to compile. If the constructor ever gains two parameters of one type, a swap
     * would compile unnoticed. The component must also bind a Context for this to resolve.
     */
    @Provides
    @Singleton
    fun provideChatDbToVoMapper(
        context: Context,
        userStateProvider: UserStateProvider,
        chatMembersDao: ChatMembersDao,
        chatLoadingDepthDao: ChatLoadingDepthDao,
        eventDbToVoMapper: EventDbToVoMapper,
        presencesInteractor: PresencesInteractor,
        replyInteractor: ReplyInteractor,
        parseMentionsInteractor: ParseMentionsInteractor,
        mentionMapper: MentionMapper,
        botXInteractor: BotXInteractor,
        getNameAvatarInteractor: GetNameAvatarInteractor,
        roomController: RoomController,
        chatsDao: ChatsDao,
        activeRoomsData: ActiveRoomsData,
        typingData: TypingData,
    ): ChatDbToVoMapper = ChatDbToVoMapper(
        context,
        userStateProvider,
        chatMembersDao,
        chatLoadingDepthDao,
        eventDbToVoMapper,
        presencesInteractor,
        replyInteractor,
        parseMentionsInteractor,
        mentionMapper,
        botXInteractor,
        getNameAvatarInteractor,
        roomController,
        chatsDao,
        activeRoomsData,
        typingData,
    )

    /**
     * This binding has no dependencies, so it can be constructed at any point in the graph without
     * ordering concerns.
     */
    @Provides
    @Singleton
    fun provideChatInfoVoMapper(): ChatInfoVoMapper = ChatInfoVoMapper()

    @Provides
    @Singleton
    fun provideChatListLoader(
        userStateProvider: UserStateProvider,
        prefHelper: PreferencesHelper,
        phoenixEventSender: PhoenixEventSender,
        chatToDbMapper: ChatToDbMapper,
        chatsDao: ChatsDao,
    ): ChatListLoader = ChatListLoader(
        userStateProvider,
        prefHelper,
        phoenixEventSender,
        chatToDbMapper,
        chatsDao,
    )

    /**
     * Attachment state and pull logic come in as separate bindings. This interactor therefore
     * observes the same instances as the queue loader only if those bindings are scoped where they
     * are declared.
     */
    @Provides
    @Singleton
    fun provideChatMediaInteractor(
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        attachmentsDao: AttachmentsDao,
        messagesDao: MessagesDao,
        keysManager: KeysManager,
        apiProvider: ApiProvider,
        payloadDecryptor: PayloadDecryptor,
        attachmentPullInteractor: AttachmentPullInteractor,
        attachmentStateInteractor: AttachmentStateInteractor,
        uuidUtil: UuidUtil,
    ): ChatMediaInteractor = ChatMediaInteractor(
        userStateProvider,
        userTokenProvider,
        attachmentsDao,
        messagesDao,
        keysManager,
        apiProvider,
        payloadDecryptor,
        attachmentPullInteractor,
        attachmentStateInteractor,
        uuidUtil,
    )

    /**
     * Both queues are built here rather than taken from the graph, so each is a distinct instance
     * with its own state, while both share one loader interactor and one event bus. Two bindings
     * of the same type with no qualifier would clash in Dagger, so splitting them out requires
     * qualifiers. The loader tells them apart only by constructor position, so keep the argument
     * order in step with its constructor.
     */
    @Provides
    @Singleton
    fun provideAttachmentsQueueLoader(
        attachmentsDao: AttachmentsDao,
        attachmentLoaderInteractor: AttachmentLoaderInteractor,
        attachmentLoadEventBus: AttachmentLoadEventBus,
    ): AttachmentsQueueLoader =
        AttachmentsQueueLoader(
            attachmentsDao,
            AttachmentsQueue(attachmentLoaderInteractor, attachmentLoadEventBus),
            AttachmentsQueue(attachmentLoaderInteractor, attachmentLoadEventBus),
        )
}
