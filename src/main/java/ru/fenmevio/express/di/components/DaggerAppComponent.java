package ru.fenmevio.express.di.components;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;
import ru.fenmevio.express.core_navigation.NavigationProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler;
import ru.fenmevio.express.core_presentation.rxelm.interceptor.TimberLoggingInterceptor;
import ru.fenmevio.express.data.KeyValueDataMigrator;
import ru.fenmevio.express.data.database.dao.BotXStatusesDao;
import ru.fenmevio.express.data.database.dao.ConferenceDao;
import ru.fenmevio.express.data.database.dao.MessagesStatusesDao;
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao;
import ru.fenmevio.express.data.database.dao.PreloadedMessagesDao;
import ru.fenmevio.express.data.database.dao.ServersDao;
import ru.fenmevio.express.data.repository.ActiveSipCallsData;
import ru.fenmevio.express.domain.event_bus.AppMenuUpdateEventBus;
import ru.fenmevio.express.domain.event_bus.AudioManagerEventBus;
import ru.fenmevio.express.domain.event_bus.MindPCEventBus;
import ru.fenmevio.express.domain.event_bus.OpenidAccessTokenExpiredEventBus;
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus;
import ru.fenmevio.express.domain.event_bus.RoomPCEventBus;
import ru.fenmevio.express.domain.event_bus.SipPCEventBus;
import ru.fenmevio.express.domain.event_bus.SmartAppEventBus;
import ru.fenmevio.express.domain.event_bus.VinteoPCEventBus;
import ru.fenmevio.express.domain.handlers.EventHandler;
import ru.fenmevio.express.domain.handlers.PhoenixExceptionHandler;
import ru.fenmevio.express.domain.handlers.SmartAppContactHandler;
import ru.fenmevio.express.domain.handlers.common_handler.AppEventHandler;
import ru.fenmevio.express.domain.handlers.common_handler.BotXEventHandler;
import ru.fenmevio.express.domain.handlers.common_handler.RoomSignalingEventHandler;
import ru.fenmevio.express.domain.handlers.common_handler.StealthAppEventHandler;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentDeleteInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentStateInteractor;
import ru.fenmevio.express.domain.interactors.attachments.PreviewInteractor;
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor;
import ru.fenmevio.express.domain.interactors.auth.ApiErrorHandler;
import ru.fenmevio.express.domain.interactors.auth.CtsTokenInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatSearchInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.DownloadChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetServersInfoInteractor;
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor;
import ru.fenmevio.express.domain.interactors.chat.ReloadEventInteractor;
import ru.fenmevio.express.domain.interactors.chat_list.ChatMarkReadOrUnreadInteractor;
import ru.fenmevio.express.domain.interactors.chat_list.PinChatInteractor;
import ru.fenmevio.express.domain.interactors.clean_badge.CleanUnreadMessagesAndBadgeInteractor;
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor;
import ru.fenmevio.express.domain.interactors.conferences.CreateConferenceInteractor;
import ru.fenmevio.express.domain.interactors.conferences.RoomJoinInteractor;
import ru.fenmevio.express.domain.interactors.emoji.FrequentlyUsedEmojiInteractor;
import ru.fenmevio.express.domain.interactors.event.SubscribeEventMetaInteractor;
import ru.fenmevio.express.domain.interactors.message.EventEditInteractor;
import ru.fenmevio.express.domain.interactors.message.MessageMarkReadInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.GetContactCardVoInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.PhonebookDiffInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncEncryptedEntriesInteractor;
import ru.fenmevio.express.domain.interactors.push_service.ActivityPendingIntentBuilder;
import ru.fenmevio.express.domain.interactors.push_service.FcmCallEventHandler;
import ru.fenmevio.express.domain.interactors.push_service.FcmConferencesEventHandler;
import ru.fenmevio.express.domain.interactors.push_service.FcmEventChangedHadler;
import ru.fenmevio.express.domain.interactors.push_service.FcmMessageHandler;
import ru.fenmevio.express.domain.interactors.push_service.FcmSmartAppMessageHandler;
import ru.fenmevio.express.domain.interactors.push_service.GetNotificationInteractor;
import ru.fenmevio.express.domain.interactors.push_service.PushTokenInteractor;
import ru.fenmevio.express.domain.interactors.push_service.SyncSipInteractor;
import ru.fenmevio.express.domain.interactors.reply.ClickOnReplyInteractor;
import ru.fenmevio.express.domain.interactors.resource_by_type.ChatBackgroundInteractor;
import ru.fenmevio.express.domain.interactors.search.ChatsSearcher;
import ru.fenmevio.express.domain.interactors.search.EventsSearchEventBus;
import ru.fenmevio.express.domain.interactors.search.SearchEventsInteractor;
import ru.fenmevio.express.domain.interactors.search.SearchEventsMapper;
import ru.fenmevio.express.domain.interactors.search.ThreadsSearcher;
import ru.fenmevio.express.domain.interactors.shared_media.ChatMediaInteractor;
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaInteractor;
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppSendMessageInteractor;
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor;
import ru.fenmevio.express.domain.interactors.stickers.StickerSuggestsInteractor;
import ru.fenmevio.express.domain.interactors.stickers.StickerToVOMapper;
import ru.fenmevio.express.domain.interactors.stickers.SyncStickerPacksInteractor;
import ru.fenmevio.express.domain.interactors.system.AlertInteractor;
import ru.fenmevio.express.domain.interactors.system.CleanGroupChatsInteractor;
import ru.fenmevio.express.domain.interactors.system.MigrationInteractor;
import ru.fenmevio.express.domain.interactors.threads.ThreadsEventHandler;
import ru.fenmevio.express.domain.interactors.typing.TypingEventSender;
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor;
import ru.fenmevio.express.domain.interactors.voex.UserPhoneListInteractor;
import ru.fenmevio.express.domain.interactors.voex.VoExCallAuthorizer;
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter;
import ru.fenmevio.express.domain.interactors.voex.mind.MindController;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain.interactors.voex.room.RoomControllerEventBus;
import ru.fenmevio.express.domain.interactors.voex.room.RoomEventSender;
import ru.fenmevio.express.domain.interactors.voex.room.RoomPCController;
import ru.fenmevio.express.domain.interactors.voex.room.RoomParticipantsInteractor;
import ru.fenmevio.express.domain.interactors.voex.sip.SipController;
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController;
import ru.fenmevio.express.domain.managers.PhonebookSyncManager;
import ru.fenmevio.express.domain.managers.UserSyncManager;
import ru.fenmevio.express.domain.mappers.ChatInfoVoMapper;
import ru.fenmevio.express.domain.mappers.ChatsPreloader;
import ru.fenmevio.express.domain.mappers.ContactCardVOMapper;
import ru.fenmevio.express.domain.mappers.EventDbToStateMapper;
import ru.fenmevio.express.domain.mappers.MembersToNodesMapper;
import ru.fenmevio.express.domain.mappers.MentionMapper;
import ru.fenmevio.express.domain.mappers.PhoneEntryToVOMapper;
import ru.fenmevio.express.domain.mappers.to_db.CommonBotXToStatusDB;
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;
import ru.fenmevio.express.domain_crypto.CryptoInteractor;
import ru.fenmevio.express.domain_settings.interactor.AlertInteractorProvider;
import ru.fenmevio.express.domain_settings.interactor.ClearChatListInteractor;
import ru.fenmevio.express.domain_settings.interactor.SmartAppsInteractorProvider;
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor;
import ru.fenmevio.express.domain_settings.interactor.settings.RtsSettingsInteractor;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.domain_user_state.UserProfilesApiProvider;
import ru.fenmevio.express.notifications.NotificationPanelPresenter;
import ru.fenmevio.express.services.phoenix_client.ActiveRoomsSynchronizer;
import ru.fenmevio.express.services.phoenix_client.FirebaseSynchronizer;
import ru.fenmevio.express.ui.screens.chat.domain.JoinDeepLinkMapper;
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateInteractor;
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateMapper;
import ru.fenmevio.express.utils.icalendar.ICalendarFilesManager;

/**
 * Entry point for building the application component. The class is final and holds no static
 * state, so every component instance starts from builder().
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Each call returns a new Builder, so separate calls never share a partly configured builder.
   * Nothing here caches a component, so the caller must keep the one it builds.
   */
  public static Builder builder() {
    return new Builder(null);
  }

  /**
   * Holds one javax.inject.Provider per dependency the component can supply. Only
   * navigationProvider is final. Every other field is a public, non-final Provider reference that
   * stays null until it is assigned, so calling get() on one before then throws a
   * NullPointerException. Because the fields are public and mutable, any class can replace a
   * provider after construction. A replacement only affects get() calls made after the swap.
   * Instances already handed out keep whatever they were given. Whether get() returns a shared
   * instance or a new one is the individual provider's concern, and the field type does not say
   * which.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Held directly rather than behind a Provider, and final, so it is set exactly once per
     * component instance and every consumer sees the same object for the component's lifetime.
     */
    public final NavigationProvider navigationProvider;

    public Provider<AppScreens> appScreens;

    public Provider<ICalendarFilesManager> iCalendarFilesManager;

    public Provider<UserPhoneListInteractor> userPhoneListInteractorProvider;

    /**
     * The first of many fields that all have the type
     * ru.fenmevio.express.core_base.di.ComponentDeps. The type cannot tell them apart, only
     * the field name can, so wiring one in place of another still compiles but supplies a
     * different dependency set. Keep each consumer bound to its own numbered field.
     */
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider22;

    public Provider<RoomSignalingEventHandler> roomSignalingEventHandler;

    public Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

    public Provider<ActiveConferencesInteractor> activeConferencesInteractor;

    public Provider<TypingEventSender> typingEventSenderProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider23;

    public Provider<CommonBotXToStatusDB> commonBotXToStatusDB;

    public Provider<CryptoInteractor> cryptoInteractorProvider;

    public Provider<PinChatInteractor> pinChatInteractorProvider;

    public Provider<ClickOnReplyInteractor> clickOnReplyInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider24;

    public Provider<BotXEventHandler> botXEventHandler;

    public Provider<AdAuthenticator> adAuthenticatorProvider;

    public Provider<MessageMarkReadInteractor> messageMarkReadInteractor;

    public Provider<ChatSearchInteractor> chatSearchInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider25;

    public Provider<StealthAppEventHandler> stealthAppEventHandler;

    public Provider<ClearChatListInteractor> clearChatListInteractor;

    public Provider<CleanUnreadMessagesAndBadgeInteractor> cleanUnreadMessagesAndBadgeInteractor;

    public Provider<StickerSuggestsInteractor> stickerSuggestsInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider26;

    public Provider<AppEventHandler> appEventHandler;

    /**
     * Distinct from alertInteractorProvider. This field supplies AlertInteractor, while that one
     * supplies AlertInteractorProvider. The names differ only by the suffix, so check the type
     * parameter before using either.
     */
    public Provider<AlertInteractor> alertInteractor;

    public Provider<ChatMarkReadOrUnreadInteractor> chatMarkReadOrUnreadInteractorProvider;

    public Provider<RoomParticipantsInteractor> roomParticipantsInteractor;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider27;

    public Provider<ThreadsEventHandler> threadsEventHandler;

    /**
     * Supplies AlertInteractorProvider, not AlertInteractor. The trailing "Provider" in this name
     * comes from the supplied type, not from the field being a Provider.
     */
    public Provider<AlertInteractorProvider> alertInteractorProvider;

    public Provider<ChatsSearcher> chatsSearcherProvider;

    public Provider<SubscribeEventMetaInteractor> subscribeEventMetaInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider28;

    public Provider<EventHandler> eventHandlerProvider;

    public Provider<AppMenuUpdateEventBus> appMenuUpdateEventBusProvider;

    public Provider<ThreadsSearcher> threadsSearcherProvider;

    public Provider<CreateConferenceInteractor> createConferenceInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider29;

    public Provider<ApiErrorHandler> apiErrorHandlerProvider;

    /**
     * Supplies SmartAppsInteractor. The similarly named smartAppsInteractorProvider supplies a
     * different type, SmartAppsInteractorProvider.
     */
    public Provider<SmartAppsInteractor> smartAppsInteractor;

    public Provider<ChatMentionsInteractor> chatMentionsInteractorProvider;

    public Provider<SyncStickerPacksInteractor> syncStickerPacksInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider30;

    public Provider<PhoenixExceptionHandler> phoenixExceptionHandlerProvider;

    /**
     * Supplies SmartAppsInteractorProvider. Calling get() yields that type, not a
     * SmartAppsInteractor.
     */
    public Provider<SmartAppsInteractorProvider> smartAppsInteractorProvider;

    public Provider<RtsSettingsInteractor> rtsSettingsInteractor;

    public Provider<SmartAppEventBus> smartAppEventBus;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider31;

    public Provider<GetNotificationInteractor> getNotificationInteractor;

    public Provider<CtsSettingsInteractor> ctsSettingsInteractorProvider;

    public Provider<PreloadedMessagesDao> preloadedMessagesDao;

    public Provider<SmartAppContactHandler> smartAppContactHandlerProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider32;

    public Provider<ActivityPendingIntentBuilder> activityPendingIntentBuilder;

    /**
     * Supplies UserProfilesApiProvider. As with the other "Provider"-suffixed names, the suffix
     * here belongs to the supplied type.
     */
    public Provider<UserProfilesApiProvider> userProfilesApiProvider;

    public Provider<ChatsPreloader> chatsPreloader;

    public Provider<FcmSmartAppMessageHandler> fcmSmartAppMessageHandler;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider33;

    /**
     * Across this class a "Provider" suffix on a field name does not mark anything. Fields with
     * and without it, such as this one and chatStarter, are all Provider references of the same
     * kind.
     */
    public Provider<NotificationPanelPresenter> notificationPanelPresenterProvider;

    public Provider<MentionMapper> mentionMapperProvider;

    public Provider<StickerToVOMapper> stickerToVOMapper;

    public Provider<SmartAppSendMessageInteractor> smartAppSendMessageInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider34;

    public Provider<PushTokenInteractor> pushTokenInteractor;

    public Provider<ChatStarter> chatStarter;

    public Provider<MessageStateInteractor> messageStateInteractorProvider;

    public Provider<CtsTokenInteractor> ctsTokenInteractor;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider35;

    public Provider<UserSyncManager> userSyncManagerProvider;

    public Provider<ConferenceDao> conferenceDao;

    public Provider<AttachmentStateInteractor> attachmentStateInteractorProvider;

    public Provider<OpenidAccessTokenExpiredEventBus> openidAccessTokenExpiredEventBus;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider36;

    public Provider<MigrationInteractor> migrationInteractorProvider;

    public Provider<TimberLoggingInterceptor> timberLoggingInterceptorProvider;

    public Provider<JoinDeepLinkMapper> joinDeepLinkMapperProvider;

    /**
     * Supplies the AppComponent interface that this class itself implements. Dependencies that
     * need the component can therefore receive it through the same Provider mechanism as any other
     * binding.
     */
    public Provider<AppComponent> appComponent;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider37;

    public Provider<KeyValueDataMigrator> keyValueDataMigratorProvider;

    public Provider<RoomPCEventBus> roomPCEventBus;

    public Provider<MessageStateMapper> messageStateMapperProvider;

    /**
     * The unnumbered ComponentDeps field. The numbered ones run from componentDepsProvider2 to
     * componentDepsProvider58, and their declaration order does not follow the numbers, so find a
     * field by its exact name rather than by position.
     */
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider;

    /**
     * Declared next to componentDepsProvider, but the two are separate fields with the same type.
     * The neighbouring position implies no link between them.
     */
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider38;

    public Provider<FirebaseSynchronizer> firebaseSynchronizer;

    public Provider<AudioManagerEventBus> audioManagerEventBus;

    public Provider<EventDbToStateMapper> eventDbToStateMapperProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider2;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider39;

    public Provider<FcmMessageHandler> fcmMessageHandler;

    public Provider<RoomControllerEventBus> roomControllerEventBus;

    public Provider<ReloadEventInteractor> reloadEventInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider3;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider40;

    public Provider<FcmCallEventHandler> fcmCallEventHandler;

    public Provider<VoExCallAuthorizer> voExCallAuthorizer;

    public Provider<GetEventsInteractor> getEventsInteractor;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider4;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider41;

    public Provider<FcmEventChangedHadler> fcmEventChangedHandler;

    public Provider<RoomEventSender> roomEventSender;

    public Provider<ChatMediaInteractor> chatMediaInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider5;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider42;

    public Provider<SyncSipInteractor> syncSipInteractor;

    public Provider<RoomPCController> roomPCController;

    public Provider<ContactCardVOMapper> contactCardVOMapper;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider6;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider43;

    public Provider<FcmConferencesEventHandler> fcmConferencesEventHandler;

    public Provider<SipPCEventBus> sipPCEventBus;

    public Provider<GetContactCardVoInteractor> getContactCardVoInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider7;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider44;

    public Provider<FrequentlyUsedEmojiInteractor> frequentlyUsedEmojiInteractor;

    public Provider<ActiveSipCallsData> activeSipCallsData;

    public Provider<ChatInfoVoMapper> chatInfoVoMapperProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider8;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider45;

    public Provider<SipController> sipController;

    public Provider<SharedMediaInteractor> sharedMediaInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider9;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider46;

    public Provider<DownloadChatInteractor> downloadChatInteractor;

    public Provider<ContactSaveInteractor> contactSaveInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider10;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider47;

    public Provider<RoomJoinInteractor> roomJoinInteractor;

    public Provider<AttachmentDeleteInteractor> attachmentDeleteInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider11;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider48;

    public Provider<ActiveRoomsSynchronizer> activeRoomsSynchronizer;

    public Provider<ServersDao> serversDaoProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider12;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider49;

    public Provider<RoomController> roomController;

    public Provider<GetServersInfoInteractor> getServersInfoInteractor;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider13;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider50;

    public Provider<CleanGroupChatsInteractor> cleanGroupChatsInteractor;

    public Provider<MindPCEventBus> mindPCEventBus;

    public Provider<MembersToNodesMapper> membersToNodesMapperProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider14;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider51;

    /**
     * Supplies the PhoneEntriesDao. Obtain it through get() on this field at the point of use, so
     * that a provider swapped in through the public field is the one that gets used.
     */
    public Provider<PhoneEntriesDao> phoneEntriesDao;

    public Provider<MindController> mindController;

    public Provider<MessagesStatusesDao> messagesStatusesDaoProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider15;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider52;

    public Provider<BotXStatusesDao> botXStatusesDao;

    public Provider<VinteoPCEventBus> vinteoPCEventBus;

    public Provider<ChatBackgroundInteractor> chatBackgroundInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider16;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider53;

    public Provider<PhoneNumberUtils> phoneNumberUtils;

    public Provider<VinteoController> vinteoController;

    public Provider<EventsSearchEventBus> eventsSearchEventBusProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider17;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider54;

    public Provider<PhonebookDiffInteractor> phonebookDiffInteractor;

    public Provider<VoExCallStarter> voExCallStarter;

    public Provider<SearchEventsInteractor> searchEventsInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider18;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider55;

    public Provider<PhonebookSyncManager> phonebookSyncManager;

    public Provider<UXCallStateInteractor> uxCallStateInteractor;

    public Provider<SearchEventsMapper> searchEventsMapperProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider19;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider56;

    public Provider<PhonebookProgressEventBus> phonebookProgressEventBusProvider;

    public Provider<PresencesInteractor> presencesInteractor;

    public Provider<PreviewInteractor> previewInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider20;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider57;

    /**
     * Like the other Provider fields here, this one is null until assigned. Code that runs before
     * assignment must not call get() on it.
     */
    public Provider<SyncEncryptedEntriesInteractor> syncEncryptedEntriesInteractor;

    public Provider<PhoneEntryToVOMapper> phoneEntryToVOMapper;

    public Provider<EventEditInteractor> eventEditInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider21;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider58;
  }
}
