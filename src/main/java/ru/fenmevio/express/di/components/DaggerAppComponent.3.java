package ru.fenmevio.express.di.components;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;
import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_markdown.MarkdownInteractor;
import ru.fenmevio.express.core_navigation.NavigationProvider;
import ru.fenmevio.express.data.database.dao.AttachmentRestrictedReasonsDao;
import ru.fenmevio.express.data.database.dao.AttachmentsAntivirusCheckDao;
import ru.fenmevio.express.data.database.dao.EventBufferDao;
import ru.fenmevio.express.data.database.dao.MessagesWithStickerDao;
import ru.fenmevio.express.data.database.dao.PinMessagesDao;
import ru.fenmevio.express.data.database.dao.StickerPacksDao;
import ru.fenmevio.express.data.database.dao.ThreadsDao;
import ru.fenmevio.express.data.database.dao.ThreadsMetaDao;
import ru.fenmevio.express.data.model.database_events.stack.StackEventListener;
import ru.fenmevio.express.data.model.database_events.stack.StackEventProvider;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.data.repository.TypingData;
import ru.fenmevio.express.data.repository.TypingEventBus;
import ru.fenmevio.express.data.repository.attachment_loader.AttachmentLoader;
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus;
import ru.fenmevio.express.domain.event_bus.PhoenixExceptionEventBus;
import ru.fenmevio.express.domain.handlers.AppEventStackHandler;
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler;
import ru.fenmevio.express.domain.handlers.StackHandler;
import ru.fenmevio.express.domain.handlers.common_handler.MessageNewHandler;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentCheckStateInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentHandleInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPullInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentStreamingPushInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentsQueueLoader;
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentDownloadInteractor;
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentStreamingDownloader;
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentV2Downloader;
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentFileManager;
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor;
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor;
import ru.fenmevio.express.domain.interactors.chat.BotXEventSender;
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.EventsChangesInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor;
import ru.fenmevio.express.domain.interactors.chat.PositionInteractor;
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.EventInfoRequestHelper;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryLoadingEventBus;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryRequestHelper;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.ResolveGapsInteractor;
import ru.fenmevio.express.domain.interactors.chat_list.ChatListLoader;
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer;
import ru.fenmevio.express.domain.interactors.chat_list.EventsLoader;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.encryption.AppEventEncryptor;
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor;
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor;
import ru.fenmevio.express.domain.interactors.encryption.PayloadSigner;
import ru.fenmevio.express.domain.interactors.encryption.PayloadVerifier;
import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor;
import ru.fenmevio.express.domain.interactors.location.MapInteractor;
import ru.fenmevio.express.domain.interactors.mentions.MentionsInteractor;
import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor;
import ru.fenmevio.express.domain.interactors.message.AppEventSender;
import ru.fenmevio.express.domain.interactors.message.CreateStackDBInteractor;
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor;
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor;
import ru.fenmevio.express.domain.interactors.message.MessageReportInteractor;
import ru.fenmevio.express.domain.interactors.message.MessageSoundInteractor;
import ru.fenmevio.express.domain.interactors.message.PinMessageChangedInteractor;
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor;
import ru.fenmevio.express.domain.interactors.message.QueuedEventSender;
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor;
import ru.fenmevio.express.domain.interactors.message.buffer.EventBuffer;
import ru.fenmevio.express.domain.interactors.message.buffer.EventBufferDBEventBus;
import ru.fenmevio.express.domain.interactors.reply.ReplyInteractor;
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor;
import ru.fenmevio.express.domain.interactors.stickers.MessagesWithStickerInteractor;
import ru.fenmevio.express.domain.interactors.stickers.StickerPacksInteractor;
import ru.fenmevio.express.domain.interactors.threads.SubscribeThreadInteractor;
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor;
import ru.fenmevio.express.domain.interactors.threads.ThreadsSynchronizer;
import ru.fenmevio.express.domain.interactors.voex.room.RoomChatInteractor;
import ru.fenmevio.express.domain.managers.StackEventManager;
import ru.fenmevio.express.domain.mappers.AttachmentMapper;
import ru.fenmevio.express.domain.mappers.CallEndVoInteractor;
import ru.fenmevio.express.domain.mappers.ChatToDbMapper;
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper;
import ru.fenmevio.express.domain.mappers.MentionChatsPreloader;
import ru.fenmevio.express.domain.mappers.to_common.ToCommonMapper;
import ru.fenmevio.express.domain.mappers.to_db.BoundaryMapper;
import ru.fenmevio.express.domain.mappers.to_db.CommonBotXToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonCallHangupToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonChatChangedToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonChatMembersChangedToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonDeletedEventToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonMessageNewToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonPinMessageToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonRoomCallEventToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonRoomMemberEventToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonRoutingChangedToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonStealthToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonToBlankDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonToDBMapper;
import ru.fenmevio.express.domain.mappers.to_db.CommonUnknownEventToDB;
import ru.fenmevio.express.domain.mappers.to_db.StatusMapper;
import ru.fenmevio.express.domain_phonebook.utils.PhonebookFileHelper;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.services.phoenix_client.ForegroundSynchronizer;
import ru.fenmevio.express.services.vibration.VibrationService;
import ru.fenmevio.express.stickers.data.dao.StickersDao;
import ru.fenmevio.express.utils.PhoneEntryOSFetcher;
import ru.fenmevio.express.utils.location.LocationProvider;
import ru.fenmevio.express.workers.WorkersManager;

/**
 * Dagger builds this class from the component interface and its modules. Bindings are changed in
 * those declarations, not by editing the fields here.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * This class is static, so an instance needs no enclosing DaggerAppComponent object. It is
     * final, so AppComponent has exactly this one implementation here and no subclass can override
     * its members.
     */
    public static final class AppComponentImpl implements AppComponent {

        /**
         * Unlike every other member, this holds the NavigationProvider instance itself rather than
         * a Provider. Being final, it must be assigned during construction and stays the same
         * object for the life of the component.
         */
        public final NavigationProvider navigationProvider;

        /**
         * Each Provider field below is non-final, so it starts as null until assigned. Calling
         * get() on a field that was never set throws NullPointerException. The field type does not
         * show whether get() returns a shared instance or a new one on each call. That depends on
         * the scope of the binding, so callers should not assume either.
         */
        public Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractor;

        public Provider<DeleteAndLeaveChatInteractor> deleteAndLeaveChatInteractor;

        public Provider<ActiveRoomsData> activeRoomsData;

        public Provider<RoomChatInteractor> roomChatInteractor;

        public Provider<ChatSettingsInteractor> chatSettingsInteractor;

        public Provider<PutChatEventInteractor> putChatEventInteractor;

        public Provider<PhonebookFileHelper> phonebookFileHelper;

        public Provider<PhoneEntryOSFetcher> phoneEntryOSFetcher;

        public Provider<MapInteractor> mapInteractor;

        public Provider<AttachmentLoadEventBus> attachmentLoadEventBus;

        public Provider<AttachmentSaveInteractor> attachmentSaveInteractor;

        /**
         * PayloadEncryptor, PayloadSigner, PayloadDecryptor and PayloadVerifier are separate
         * bindings. Swapping one of them does not change the others. Any change must keep the
         * pairs compatible: encrypt with decrypt, and sign with verify.
         */
        public Provider<PayloadEncryptor> payloadEncryptor;

        public Provider<StackEventManager> stackEventManager;

        public Provider<StackEventListener> stackEventListener;

        public Provider<CreateStackDBInteractor> createStackDBInteractor;

        public Provider<LocaleProvider> localeProvider;

        public Provider<LocationProvider> locationProvider;

        public Provider<AttachmentFileManager> attachmentFileManager;

        /**
         * This field name ends in "Provider", unlike its neighbours. Code that reads the field
         * must use this exact name.
         */
        public Provider<FeatureToggleManager> featureToggleManagerProvider;

        public Provider<StealthModeInteractor> stealthModeInteractor;

        public Provider<PositionInteractor> positionInteractor;

        /**
         * The sticker DAOs are bound individually. StickersDao comes from a different package than
         * MessagesWithStickerDao and StickerPacksDao, but all three are exposed through this
         * component in the same way.
         */
        public Provider<MessagesWithStickerDao> messagesWithStickerDao;

        public Provider<StickersDao> stickersDao;

        public Provider<StickerPacksDao> stickerPacksDao;

        public Provider<StickerPacksInteractor> stickerPacksInteractor;

        public Provider<MessagesWithStickerInteractor> messagesWithStickerInteractor;

        public Provider<ConnectionInteractor> connectionInteractor;

        public Provider<QueuedEventSender> queuedEventSender;

        public Provider<PayloadSigner> payloadSigner;

        public Provider<AppEventEncryptor> appEventEncryptor;

        public Provider<PhoenixExceptionEventBus> phoenixExceptionEventBus;

        public Provider<AppEventSender> appEventSender;

        public Provider<BotXEventSender> botXEventSender;

        public Provider<MarkdownInteractor> markdownInteractor;

        public Provider<EventBufferDao> eventBufferDao;

        public Provider<AttachmentsAntivirusCheckDao> attachmentsAntivirusCheckDao;

        public Provider<AttachmentV2Downloader> attachmentV2Downloader;

        public Provider<AttachmentStreamingDownloader> attachmentStreamingDownloader;

        public Provider<PayloadDecryptor> payloadDecryptor;

        public Provider<AttachmentDownloadInteractor> attachmentDownloadInteractor;

        public Provider<AttachmentCheckStateInteractor> attachmentCheckStateInteractor;

        public Provider<AttachmentRestrictedReasonsDao> attachmentRestrictedReasonsDao;

        public Provider<AttachmentPullInteractor> attachmentPullInteractor;

        public Provider<AttachmentStreamingPushInteractor> attachmentStreamingPushInteractor;

        public Provider<EventBufferDBEventBus> eventBufferDBEventBus;

        public Provider<AttachmentPushInteractor> attachmentPushInteractor;

        public Provider<AttachmentLoader> attachmentLoader;

        public Provider<AttachmentMapper> attachmentMapper;

        public Provider<AttachmentLoaderInteractor> attachmentLoaderInteractor;

        public Provider<AttachmentsQueueLoader> attachmentsQueueLoader;

        public Provider<AttachmentLoadStarter> attachmentLoadStarter;

        public Provider<EventBuffer> eventBuffer;

        public Provider<SendMessageInteractor> sendMessageInteractor;

        public Provider<VibrationService> vibrationService;

        public Provider<StackEventProvider> stackEventProvider;

        public Provider<MessageSoundInteractor> messageSoundInteractor;

        public Provider<WorkersManager> workersManager;

        public Provider<PinMessagesDao> pinMessagesDao;

        public Provider<ToCommonMapper> toCommonMapper;

        public Provider<BoundaryMapper> boundaryMapper;

        public Provider<CommonToBlankDB> commonToBlankDB;

        public Provider<AttachmentHandleInteractor> attachmentHandleInteractor;

        public Provider<PayloadVerifier> payloadVerifier;

        /**
         * Each Common...ToDB field is its own binding, one per event kind. CommonToDBMapper is
         * held as a separate Provider alongside them. Adding a new event kind means adding a new
         * field of this form.
         */
        public Provider<CommonMessageNewToDB> commonMessageNewToDB;

        public Provider<CommonDeletedEventToDB> commonDeletedEventToDB;

        public Provider<CommonChatChangedToDB> commonChatChangedToDB;

        public Provider<CommonRoutingChangedToDB> commonRoutingChangedToDB;

        public Provider<CommonChatMembersChangedToDB> commonChatMembersChangedToDB;

        public Provider<CommonStealthToDB> commonStealthToDB;

        public Provider<CommonPinMessageToDB> commonPinMessageToDB;

        public Provider<CommonBotXToDB> commonBotXToDB;

        public Provider<CommonCallHangupToDB> commonCallHangupToDB;

        public Provider<CommonRoomCallEventToDB> commonRoomCallEventToDB;

        public Provider<CommonRoomMemberEventToDB> commonRoomMemberEventToDB;

        public Provider<CommonUnknownEventToDB> commonUnknownEventToDB;

        public Provider<CommonToDBMapper> commonToDBMapper;

        public Provider<EventInfoRequestHelper> eventInfoRequestHelper;

        public Provider<PinMessageChangedInteractor> pinMessageChangedInteractor;

        public Provider<EventDeleteInteractor> eventDeleteInteractor;

        public Provider<SubscribeThreadInteractor> subscribeThreadInteractor;

        public Provider<MentionsInteractor> mentionsInteractor;

        public Provider<StackHandler> stackHandler;

        public Provider<AppEventStackHandler> appEventStackHandler;

        public Provider<MessageReportInteractor> messageReportInteractor;

        public Provider<TypingEventBus> typingEventBus;

        public Provider<TypingData> typingData;

        public Provider<MessageNewHandler> messageNewHandler;

        public Provider<EventsHistoryHandler> eventsHistoryHandler;

        public Provider<ChatToDbMapper> chatToDbMapper;

        public Provider<HistoryRequestHelper> historyRequestHelper;

        public Provider<EventsLoader> eventsLoader;

        public Provider<HistoryLoadingEventBus> historyLoadingEventBus;

        public Provider<ResolveGapsInteractor> resolveGapsInteractor;

        public Provider<CreateChatInteractor> createChatInteractor;

        public Provider<CatalogInteractor> catalogInteractor;

        public Provider<ThreadsDao> threadsDao;

        public Provider<ThreadsMetaDao> threadsMetaDao;

        public Provider<ChatListLoader> chatListLoader;

        public Provider<ThreadsSynchronizer> threadsSynchronizer;

        public Provider<ThreadsInteractor> threadsInteractor;

        public Provider<ChatsSynchronizer> chatsSynchronizer;

        public Provider<EventChangedInteractor> eventChangedInteractor;

        public Provider<EventsChangesInteractor> eventsChangesInteractor;

        public Provider<CallEndVoInteractor> callEndVoInteractor;

        public Provider<MissedCallCounterInteractor> missedCallCounterInteractor;

        public Provider<MentionChatsPreloader> mentionChatsPreloader;

        public Provider<ParseMentionsInteractor> parseMentionsInteractor;

        public Provider<EventBodyInteractor> eventBodyInteractor;

        public Provider<ReplyInteractor> replyInteractor;

        public Provider<StatusMapper> statusMapper;

        public Provider<EventDbToVoMapper> eventDbToVoMapper;

        public Provider<GetNameAvatarInteractor> getNameAvatarInteractor;

        /**
         * The last field follows the same rules as the others. Until it is set, it is null.
         */
        public Provider<ForegroundSynchronizer> foregroundSynchronizer;
    }
}
