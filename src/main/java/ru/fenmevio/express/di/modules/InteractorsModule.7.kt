package ru.fenmevio.express.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.data.database.dao.AppEventStackDao
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.ConferenceDao
import ru.fenmevio.express.data.database.dao.ConferencesShareEntriesDao
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.MessagesWithStickerDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.data.database.dao.StackDao
import ru.fenmevio.express.data.database.dao.ThreadsDao
import ru.fenmevio.express.data.database.dao.UserProfilesDao
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus
import ru.fenmevio.express.domain.handlers.common_handler.DeletedUserFromChatHandler
import ru.fenmevio.express.domain.interactors.attachments.AttachmentCheckStateInteractor
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentFileManager
import ru.fenmevio.express.domain.interactors.auth.CtsTokenInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor
import ru.fenmevio.express.domain.interactors.chat.DownloadChatInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer
import ru.fenmevio.express.domain.interactors.conferences.CreateConferenceInteractor
import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor
import ru.fenmevio.express.domain.interactors.mentions.MentionsInteractor
import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor
import ru.fenmevio.express.domain.interactors.message.PinMessageChangedInteractor
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.DeleteUserContactsInteractor
import ru.fenmevio.express.domain.interactors.reply.ReplyInteractor
import ru.fenmevio.express.domain.interactors.stickers.StickerToVOMapper
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor
import ru.fenmevio.express.domain.managers.PhonebookProvider
import ru.fenmevio.express.domain.managers.PhonebookSyncManager
import ru.fenmevio.express.domain.mappers.CallEndVoInteractor
import ru.fenmevio.express.domain.mappers.ChatToDbMapper
import ru.fenmevio.express.domain.mappers.ChatsPreloader
import ru.fenmevio.express.domain.mappers.EventDbToStateMapper
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper
import ru.fenmevio.express.domain.mappers.MentionChatsPreloader
import ru.fenmevio.express.domain.mappers.ProfilePreloader
import ru.fenmevio.express.domain.mappers.ProfilesMapper
import ru.fenmevio.express.domain.mappers.to_db.CommonChatMembersChangedToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonToDBMapper
import ru.fenmevio.express.domain.mappers.to_db.StatusMapper
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateMapper
import ru.fenmevio.express.utils.icalendar.ICalendarFilesManager

// Dagger providers that build the app's interactors and mappers.
@Module
class InteractorsModule {

    @Provides
    @Singleton
    fun provideCreateChatInteractor(
        userStateProvider: UserStateProvider,
        phoenixEventSender: PhoenixEventSender,
        chatsDao: ChatsDao,
        chatMembersDao: ChatMembersDao,
        chatToDbMapper: ChatToDbMapper,
    ): CreateChatInteractor = CreateChatInteractor(
        userStateProvider, phoenixEventSender, chatsDao, chatMembersDao, chatToDbMapper
    )

    /**
     * Dagger resolves Context by type, not by parameter name. applicationContext here and context
     * in other providers receive the same binding.
     */
    @Provides
    @Singleton
    fun provideCreateConferenceInteractor(
        applicationContext: Context,
        userStateProvider: UserStateProvider,
        phoenixEventSender: PhoenixEventSender,
        conferenceDao: ConferenceDao,
        conferencesShareEntriesDao: ConferencesShareEntriesDao,
        iCalendarFilesManager: ICalendarFilesManager,
    ): CreateConferenceInteractor = CreateConferenceInteractor(
        applicationContext,
        userStateProvider,
        phoenixEventSender,
        conferenceDao,
        conferencesShareEntriesDao,
        iCalendarFilesManager
    )

    /**
     * The return type is declared explicitly, so the binding key stays CtsTokenInteractor even if
     * the body changes. As a singleton, every injector sees the same token handling.
     */
    @Provides
    @Singleton
    fun provideCtsInteractor(
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        tokensStore: TokensStore,
        apiProvider: AuthApiProvider,
        retrofitErrorHelper: RetrofitErrorHelper,
        clearUserInteractor: ClearUserInteractor,
        phoenixClientsManager: PhoenixClientsManager,
    ): CtsTokenInteractor {
        return CtsTokenInteractor(
            userStateProvider,
            userTokenProvider,
            tokensStore,
            apiProvider,
            retrofitErrorHelper,
            clearUserInteractor,
            phoenixClientsManager
        )
    }

    /**
     * UpdateUnreadCountersInteractor is injected, not built here. Its binding must exist in the
     * same component or the graph fails to compile.
     */
    @Provides
    @Singleton
    fun provideDeleteAndLeaveChatInteractor(
        phoenixEventSender: PhoenixEventSender,
        chatsDao: ChatsDao,
        messagesDao: MessagesDao,
        attachmentsDao: AttachmentsDao,
        stackDao: StackDao,
        appEventStackDao: AppEventStackDao,
        updateUnreadCountersInteractor: UpdateUnreadCountersInteractor,
        chatLoadingDepthDao: ChatLoadingDepthDao,
        notificationsPanelEventBus: NotificationsPanelEventBus,
    ): DeleteAndLeaveChatInteractor = DeleteAndLeaveChatInteractor(
        phoenixEventSender,
        chatsDao,
        messagesDao,
        attachmentsDao,
        stackDao,
        appEventStackDao,
        updateUnreadCountersInteractor,
        chatLoadingDepthDao,
        notificationsPanelEventBus
    )

    /**
     * All phonebook collaborators are singletons here. Contact deletion and sync therefore share
     * the same PhonebookSyncManager and progress event bus instances.
     */
    @Provides
    @Singleton
    fun provideDeleteUserContactsInteractor(
        phoneEntriesDao: PhoneEntriesDao,
        contactsDao: ContactsDao,
        userProfilesDao: UserProfilesDao,
        phonebookProvider: PhonebookProvider,
        phonebookSyncManager: PhonebookSyncManager,
        phonebookProgressEventBus: PhonebookProgressEventBus,
    ): DeleteUserContactsInteractor = DeleteUserContactsInteractor(
        phoneEntriesDao,
        contactsDao,
        userProfilesDao,
        phonebookProvider,
        phonebookSyncManager,
        phonebookProgressEventBus
    )

    /**
     * PutChatEventInteractor comes from another binding. Making it depend on
     * DeletedUserFromChatHandler would create a cycle that Dagger reports at build time.
     */
    @Provides
    @Singleton
    fun provideDeletedUserFromChatHandler(
        userStateProvider: UserStateProvider,
        messagesDao: MessagesDao,
        chatsDao: ChatsDao,
        commonChatMembersChangedToDB: CommonChatMembersChangedToDB,
        putChatEventInteractor: PutChatEventInteractor,
    ): DeletedUserFromChatHandler = DeletedUserFromChatHandler(
        userStateProvider,
        messagesDao,
        chatsDao,
        commonChatMembersChangedToDB,
        putChatEventInteractor
    )

    /**
     * No return type is declared, so Dagger binds whatever type the constructor call yields.
     * Changing that expression changes the binding key, and every injection site of
     * DownloadChatInteractor depends on it.
     */
    @Provides
    @Singleton
    fun provideDownloadChatInteractor(
        phoenixEventSender: PhoenixEventSender,
        chatsSynchronizer: ChatsSynchronizer,
    ) = DownloadChatInteractor(phoenixEventSender, chatsSynchronizer)

    @Provides
    @Singleton
    fun provideEventBodyInteractor(
        context: Context,
        userStateProvider: UserStateProvider,
        envelopeParser: EnvelopeParser,
        chatsDao: ChatsDao,
        messagesDao: MessagesDao,
        profilePreloader: ProfilePreloader,
        callEndVoInteractor: CallEndVoInteractor,
        parseMentionsInteractor: ParseMentionsInteractor,
        mentionChatsPreloader: MentionChatsPreloader,
        markdownInteractor: MarkdownInteractor,
    ) = EventBodyInteractor(
        context,
        userStateProvider,
        envelopeParser,
        chatsDao,
        messagesDao,
        profilePreloader,
        callEndVoInteractor,
        parseMentionsInteractor,
        mentionChatsPreloader,
        markdownInteractor,
    )

    @Provides
    @Singleton
    fun provideEventChangedInteractor(
        messagesDao: MessagesDao,
        attachmentsDao: AttachmentsDao,
        chatSettingsInteractor: ChatSettingsInteractor,
        messageEventBus: MessageEventBus,
        pinMessageChangedInteractor: PinMessageChangedInteractor,
        commonToDBMapper: CommonToDBMapper,
        attachmentFileManager: AttachmentFileManager,
        attachmentCheckStateInteractor: AttachmentCheckStateInteractor,
        updateLastEventInteractor: UpdateLastEventInteractor,
        eventDeleteInteractor: EventDeleteInteractor,
        threadsInteractor: ThreadsInteractor,
        chatsDao: ChatsDao,
    ): EventChangedInteractor {
        // This call is positional, so it must follow the constructor's order, not the parameter
        // list above. Here attachmentFileManager goes fifth, ahead of pinMessageChangedInteractor,
        // unlike the parameters. Dagger matches provider parameters by type, so reordering those
        // is harmless. Reordering these arguments only compiles where the types line up.
        return EventChangedInteractor(
            messagesDao,
            attachmentsDao,
            chatSettingsInteractor,
            messageEventBus,
            attachmentFileManager,
            pinMessageChangedInteractor,
            commonToDBMapper,
            attachmentCheckStateInteractor,
            updateLastEventInteractor,
            eventDeleteInteractor,
            threadsInteractor,
            chatsDao
        )
    }

    /**
     * This takes EventBodyInteractor from provideEventBodyInteractor. If EventBodyInteractor ever
     * needs this mapper back, Dagger rejects the cycle at compile time. Breaking it would take
     * Provider or Lazy injection.
     */
    @Provides
    @Singleton
    fun provideEventDbToStateMapper(
        context: Context,
        chatsDao: ChatsDao,
        attachmentsDao: AttachmentsDao,
        messagesWithStickerDao: MessagesWithStickerDao,
        envelopeParser: EnvelopeParser,
        eventBodyInteractor: EventBodyInteractor,
        profilePreloader: ProfilePreloader,
        chatsPreloader: ChatsPreloader,
        profilesMapper: ProfilesMapper,
        callEndVoInteractor: CallEndVoInteractor,
        replyInteractor: ReplyInteractor,
        stickerToVOMapper: StickerToVOMapper,
        messageStateMapper: MessageStateMapper,
    ) : EventDbToStateMapper {
        return EventDbToStateMapper(
            context,
            chatsDao,
            attachmentsDao,
            messagesWithStickerDao,
            envelopeParser,
            eventBodyInteractor,
            profilePreloader,
            chatsPreloader,
            profilesMapper,
            callEndVoInteractor,
            replyInteractor,
            stickerToVOMapper,
            messageStateMapper
        )
    }


    /**
     * Many of these dependencies are shared singletons also used by EventDbToStateMapper,
     * including EventBodyInteractor, ProfilePreloader and CallEndVoInteractor. Changes to their
     * state affect both mappers.
     */
    @Provides
    @Singleton
    fun provideEventDbToVoMapper(
        context: Context,
        userStateProvider: UserStateProvider,
        chatsDao: ChatsDao,
        threadsDao: ThreadsDao,
        messagesDao: MessagesDao,
        attachmentsDao: AttachmentsDao,
        profilesInteractor: ProfilesInteractor,
        envelopeParser: EnvelopeParser,
        chatMembersDao: ChatMembersDao,
        replyInteractor: ReplyInteractor,
        mentionsInteractor: MentionsInteractor,
        eventBodyInteractor: EventBodyInteractor,
        profilePreloader: ProfilePreloader,
        statusMapper: StatusMapper,
        callEndVoInteractor: CallEndVoInteractor,
    ): EventDbToVoMapper {
        return EventDbToVoMapper(
            context,
            userStateProvider,
            chatsDao,
            threadsDao,
            messagesDao,
            attachmentsDao,
            profilesInteractor,
            envelopeParser,
            chatMembersDao,
            replyInteractor,
            mentionsInteractor,
            eventBodyInteractor,
            profilePreloader,
            statusMapper,
            callEndVoInteractor
        )
    }

}
