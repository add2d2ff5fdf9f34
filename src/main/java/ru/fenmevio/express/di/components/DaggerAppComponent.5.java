package ru.fenmevio.express.di.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.fenmevio.express.AppOperations;
import ru.fenmevio.express.core_base.di.MainDepsProvider;
import ru.fenmevio.express.core_navigation.NavigationProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler;
import ru.fenmevio.express.core_presentation.rxelm.interceptor.TimberLoggingInterceptor;
import ru.fenmevio.express.data.database.dao.BotXStatusesDao;
import ru.fenmevio.express.data.database.dao.ConferenceDao;
import ru.fenmevio.express.data.database.dao.NewUsersDao;
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao;
import ru.fenmevio.express.data.database.dao.PreloadedMessagesDao;
import ru.fenmevio.express.data.database.dao.VoexCallsDao;
import ru.fenmevio.express.data.repository.ActiveSipCallsData;
import ru.fenmevio.express.data.repository.RoomParticipantsData;
import ru.fenmevio.express.di.modules.AppModule;
import ru.fenmevio.express.di.modules.AppModule_ICalendarFileBuilderFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideDeviceInfoHelperFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvidePhoneNumberUtilsFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideTimberLoggingInterceptorFactory;
import ru.fenmevio.express.di.modules.DatabaseModule;
import ru.fenmevio.express.di.modules.DatabaseModule_BotXStatusDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_ConferenceDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_ConferenceShareEntriesDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_NewUsersDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_PhoneEntriesDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_PreloadedMessagesDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_VoexCallsDaoFactory;
import ru.fenmevio.express.di.modules.InteractorsModule;
import ru.fenmevio.express.di.modules.InteractorsModule_ActiveRoomsSynchronizerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ChatsSearcherFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_CryptoInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_CtsSettingsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_JoinDeepLinkMapperFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_MessageStateHelperFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_MessageStateMapperFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideActiveConferencesInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideActivityLifecycleHandlerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideAdAuthenticatorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideAlertInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideAppOperationsFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideAppVersionInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideAttachmentStateInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideBotXInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideCallHistoryInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideChatDbToVoMapperFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideChatInfoVoMapperFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideChatMediaInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideChatMentionsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideChatStarterFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideChatsPreloaderFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideCleanAllInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideCleanPhonebookInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideCleanUnreadMessagesAndBadgeInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideConferenceHistoryInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideContactToVOMapperFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideDeleteUserContactsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideDownloadChatInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideEventDbToStateMapperFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideGetChatVoInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideGetContactCardVoInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideGetEventsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideGetForeignPhonebookInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideGetOrRequestCallChatInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideGetPersonsVoInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideGroupChatsCleanerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideJoinDeepLinkInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideMarkAsReadFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideMentionMapperFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideMessageMarkReadInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideMindControllerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvidePeerConfConnectionInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvidePhoneEntryToVOMapperFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvidePhonebookDiffInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvidePhonebookSyncManagerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvidePhonebookV4SynchronizerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvidePinChatInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvidePinCodeInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvidePresencesInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideProceedPhonebookStageInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideReloadEventInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideRoomControllerEventBusFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideRoomControllerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideRoomEventSenderFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideRoomJoinInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideSearchCtsContactsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideSearchExpressContactsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideSearchMergedContactsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideSearchTrustedCtsContactsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideSharedMediaInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideSipControllerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideSmartAppsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideSyncEncryptedEntriesInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideUXCallStateInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideVinteocontrollerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideVoExCallAuthorizerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideVoExCallStarterFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvidesUnreadNewUsersCounterInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_PtovideSyncUserContactInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_PushTokenProviderFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_RtsSettingsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_StickerToVOMapperFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ThreadsSearcherFactory;
import ru.fenmevio.express.di.modules.ManagersModule;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideAudioModeEventBusFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideMindPCEventBusFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvidePhonebookProgressEventBusFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideRoomPCEventBusFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideServiceAppUpdateEventBusFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideSipPCEventBusFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideVinteoPCEventBusFactory;
import ru.fenmevio.express.di.modules.NetworkModule;
import ru.fenmevio.express.di.modules.NetworkModule_UserProfilesApiProviderFactory;
import ru.fenmevio.express.di.modules.RepositoriesModule;
import ru.fenmevio.express.di.modules.RepositoriesModule_ProvideActiveSipCallsDataFactory;
import ru.fenmevio.express.di.modules.RepositoriesModule_ProvideRoomParticipantsDataFactory;
import ru.fenmevio.express.di.modules.proxy.DomainSettingsDepsModule;
import ru.fenmevio.express.di.modules.proxy.DomainSettingsDepsModule_AlertInteractorProviderFactory;
import ru.fenmevio.express.di.modules.proxy.DomainSettingsDepsModule_ClearChatListInteractorFactory;
import ru.fenmevio.express.di.modules.proxy.DomainSettingsDepsModule_SmartAppsInteractorProviderFactory;
import ru.fenmevio.express.domain.event_bus.AppMenuUpdateEventBus;
import ru.fenmevio.express.domain.event_bus.AudioManagerEventBus;
import ru.fenmevio.express.domain.event_bus.MindPCEventBus;
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus;
import ru.fenmevio.express.domain.event_bus.RoomPCEventBus;
import ru.fenmevio.express.domain.event_bus.SipPCEventBus;
import ru.fenmevio.express.domain.event_bus.VinteoPCEventBus;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentStateInteractor;
import ru.fenmevio.express.domain.interactors.botx.BotXInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.DownloadChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor;
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor;
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor;
import ru.fenmevio.express.domain.interactors.chat.ReloadEventInteractor;
import ru.fenmevio.express.domain.interactors.chat_list.ChatMarkReadOrUnreadInteractor;
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor;
import ru.fenmevio.express.domain.interactors.chat_list.PinChatInteractor;
import ru.fenmevio.express.domain.interactors.clean_badge.CleanUnreadMessagesAndBadgeInteractor;
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor;
import ru.fenmevio.express.domain.interactors.conferences.RoomJoinInteractor;
import ru.fenmevio.express.domain.interactors.message.MessageMarkReadInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.GetContactCardVoInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.GetPhoneEntriesVoInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.PhonebookDiffInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.SearchCtsContactsInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.SearchExpressContactsInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.SearchTrustedCtsContactsInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.UnreadNewUsersInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.DeleteUserContactsInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer;
import ru.fenmevio.express.domain.interactors.phonebook_v4.ProceedPhonebookStageInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncEncryptedEntriesInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncUserContactInteractor;
import ru.fenmevio.express.domain.interactors.search.ChatsSearcher;
import ru.fenmevio.express.domain.interactors.search.ThreadsSearcher;
import ru.fenmevio.express.domain.interactors.shared_media.ChatMediaInteractor;
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaInteractor;
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor;
import ru.fenmevio.express.domain.interactors.stickers.StickerToVOMapper;
import ru.fenmevio.express.domain.interactors.system.AlertInteractor;
import ru.fenmevio.express.domain.interactors.system.CleanGroupChatsInteractor;
import ru.fenmevio.express.domain.interactors.system.CleanPhonebookInteractor;
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor;
import ru.fenmevio.express.domain.interactors.voex.VoExCallAuthorizer;
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter;
import ru.fenmevio.express.domain.interactors.voex.mind.MindController;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain.interactors.voex.room.RoomControllerEventBus;
import ru.fenmevio.express.domain.interactors.voex.room.RoomEventSender;
import ru.fenmevio.express.domain.interactors.voex.room.RoomPCController;
import ru.fenmevio.express.domain.interactors.voex.sip.SipController;
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController;
import ru.fenmevio.express.domain.managers.PhonebookSyncManager;
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper;
import ru.fenmevio.express.domain.mappers.ChatInfoVoMapper;
import ru.fenmevio.express.domain.mappers.ChatsPreloader;
import ru.fenmevio.express.domain.mappers.ContactCardVOMapper;
import ru.fenmevio.express.domain.mappers.EventDbToStateMapper;
import ru.fenmevio.express.domain.mappers.MentionMapper;
import ru.fenmevio.express.domain.mappers.PhoneEntryToVOMapper;
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;
import ru.fenmevio.express.domain_crypto.CryptoInteractor;
import ru.fenmevio.express.domain_settings.interactor.AlertInteractorProvider;
import ru.fenmevio.express.domain_settings.interactor.ClearChatListInteractor;
import ru.fenmevio.express.domain_settings.interactor.SmartAppsInteractorProvider;
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor;
import ru.fenmevio.express.domain_settings.interactor.settings.RtsSettingsInteractor;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.domain_user_state.UserProfilesApiProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor;
import ru.fenmevio.express.services.phoenix_client.ActiveRoomsSynchronizer;
import ru.fenmevio.express.services.push.PushTokenProvider;
import ru.fenmevio.express.ui.screens.chat.domain.JoinDeepLinkMapper;
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateInteractor;
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateMapper;
import ru.fenmevio.express.utils.icalendar.ICalendarFilesManager;

/**
 * Outer holder with no state of its own. It only nests AppComponentImpl, and being final it cannot
 * be subclassed.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Keeps one Provider per binding. Every Provider field is public and non-final, and it stays
   * null until initialize assigns it. Code that reads a field before initialize finishes gets
   * null, not a provider. Apart from appScreens, every field declared here is filled through
   * DoubleCheck.provider, so each one hands out a single instance for the life of this component.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Assigned from a ScreenRouter built directly on the NavigationProvider, not through
     * DoubleCheck. Any reuse of instances is therefore up to ScreenRouter itself.
     * activityLifecycleHandlerProvider receives this field, so it must be set first.
     */
    public Provider<AppScreens> appScreens;

    /**
     * Read only by activeConferencesInteractor in the shown code, so it has to be assigned before
     * that interactor is built.
     */
    public Provider<ICalendarFilesManager> iCalendarFilesManager;

    public Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

    public Provider<ActiveConferencesInteractor> activeConferencesInteractor;

    public Provider<CryptoInteractor> cryptoInteractorProvider;

    public Provider<PinChatInteractor> pinChatInteractorProvider;

    public Provider<AdAuthenticator> adAuthenticatorProvider;

    public Provider<MessageMarkReadInteractor> messageMarkReadInteractor;

    public Provider<ClearChatListInteractor> clearChatListInteractor;

    /**
     * Shared by chatMarkReadOrUnreadInteractorProvider. Because of DoubleCheck, that interactor
     * and any direct user of this field work on the same instance.
     */
    public Provider<CleanUnreadMessagesAndBadgeInteractor> cleanUnreadMessagesAndBadgeInteractor;

    public Provider<AlertInteractor> alertInteractor;

    public Provider<ChatMarkReadOrUnreadInteractor> chatMarkReadOrUnreadInteractorProvider;

    public Provider<AlertInteractorProvider> alertInteractorProvider;

    public Provider<ChatsSearcher> chatsSearcherProvider;

    public Provider<AppMenuUpdateEventBus> appMenuUpdateEventBusProvider;

    public Provider<ThreadsSearcher> threadsSearcherProvider;

    public Provider<SmartAppsInteractor> smartAppsInteractor;

    public Provider<ChatMentionsInteractor> chatMentionsInteractorProvider;

    public Provider<SmartAppsInteractorProvider> smartAppsInteractorProvider;

    public Provider<RtsSettingsInteractor> rtsSettingsInteractor;

    public Provider<CtsSettingsInteractor> ctsSettingsInteractorProvider;

    public Provider<PreloadedMessagesDao> preloadedMessagesDao;

    public Provider<UserProfilesApiProvider> userProfilesApiProvider;

    public Provider<ChatsPreloader> chatsPreloader;

    public Provider<MentionMapper> mentionMapperProvider;

    public Provider<StickerToVOMapper> stickerToVOMapper;

    public Provider<ChatStarter> chatStarter;

    public Provider<MessageStateInteractor> messageStateInteractorProvider;

    /**
     * One DAO instance is shared by joinDeepLinkInteractor, conferenceHistoryInteractor and
     * activeConferencesInteractor.
     */
    public Provider<ConferenceDao> conferenceDao;

    public Provider<AttachmentStateInteractor> attachmentStateInteractorProvider;

    public Provider<TimberLoggingInterceptor> timberLoggingInterceptorProvider;

    public Provider<JoinDeepLinkMapper> joinDeepLinkMapperProvider;

    public Provider<RoomPCEventBus> roomPCEventBus;

    public Provider<MessageStateMapper> messageStateMapperProvider;

    /**
     * A single audio bus reaches the sip, room, mind and vinteo controllers. Publish and subscribe
     * only meet because every one of them gets this same instance.
     */
    public Provider<AudioManagerEventBus> audioManagerEventBus;

    public Provider<EventDbToStateMapper> eventDbToStateMapperProvider;

    /**
     * Shared by sipController and roomController. If this were not one scoped instance, events
     * sent on one side would never reach the other.
     */
    public Provider<RoomControllerEventBus> roomControllerEventBus;

    public Provider<ReloadEventInteractor> reloadEventInteractorProvider;

    public Provider<VoExCallAuthorizer> voExCallAuthorizer;

    public Provider<GetEventsInteractor> getEventsInteractor;

    public Provider<RoomEventSender> roomEventSender;

    public Provider<ChatMediaInteractor> chatMediaInteractorProvider;

    public Provider<RoomPCController> roomPCController;

    public Provider<ContactCardVOMapper> contactCardVOMapper;

    public Provider<SipPCEventBus> sipPCEventBus;

    public Provider<GetContactCardVoInteractor> getContactCardVoInteractorProvider;

    public Provider<ActiveSipCallsData> activeSipCallsData;

    public Provider<ChatInfoVoMapper> chatInfoVoMapperProvider;

    /**
     * Built before roomController, because roomController takes it as a dependency.
     * voExCallStarter and uxCallStateInteractor also get this same instance.
     */
    public Provider<SipController> sipController;

    public Provider<SharedMediaInteractor> sharedMediaInteractorProvider;

    public Provider<DownloadChatInteractor> downloadChatInteractor;

    public Provider<RoomJoinInteractor> roomJoinInteractor;

    public Provider<ActiveRoomsSynchronizer> activeRoomsSynchronizer;

    /**
     * Widest consumer set among the call controllers: voExCallStarter, uxCallStateInteractor,
     * roomParticipantsData, chatDbToVoMapper and conferenceHistoryInteractor all hold this one
     * instance.
     */
    public Provider<RoomController> roomController;

    /**
     * Shared by clearUserInteractor and clearChatListInteractor, so clearing from either path goes
     * through the same object.
     */
    public Provider<CleanGroupChatsInteractor> cleanGroupChatsInteractor;

    public Provider<MindPCEventBus> mindPCEventBus;

    /**
     * Read by nearly every phonebook interactor. DoubleCheck makes all of them share one DAO.
     */
    public Provider<PhoneEntriesDao> phoneEntriesDao;

    public Provider<MindController> mindController;

    public Provider<BotXStatusesDao> botXStatusesDao;

    public Provider<VinteoPCEventBus> vinteoPCEventBus;

    public Provider<PhoneNumberUtils> phoneNumberUtils;

    public Provider<VinteoController> vinteoController;

    public Provider<PhonebookDiffInteractor> phonebookDiffInteractor;

    public Provider<VoExCallStarter> voExCallStarter;

    public Provider<PhonebookSyncManager> phonebookSyncManager;

    public Provider<UXCallStateInteractor> uxCallStateInteractor;

    /**
     * One progress bus is fed by every phonebook stage: sync encrypted, sync user contact, delete,
     * foreign phonebook and the V4 synchronizer. A subscriber sees all of them only because the
     * instance is shared.
     */
    public Provider<PhonebookProgressEventBus> phonebookProgressEventBusProvider;

    public Provider<PresencesInteractor> presencesInteractor;

    public Provider<SyncEncryptedEntriesInteractor> syncEncryptedEntriesInteractor;

    public Provider<PhoneEntryToVOMapper> phoneEntryToVOMapper;

    public Provider<SyncUserContactInteractor> syncUserContactInteractor;

    public Provider<GetPhoneEntriesVoInteractor> getPhoneEntriesVoInteractor;

    public Provider<DeleteUserContactsInteractor> deleteUserContactsInteractor;

    public Provider<SearchExpressContactsInteractor> searchExpressContactsInteractor;

    public Provider<NewUsersDao> newUsersDao;

    public Provider<SearchCtsContactsInteractor> searchCtsContactsInteractor;

    /**
     * Shared by getForeignPhonebookInteractor and getPhoneEntriesVoInteractor, so any counter
     * state it holds is the same for both.
     */
    public Provider<UnreadNewUsersInteractor> unreadNewUsersInteractor;

    public Provider<SearchTrustedCtsContactsInteractor> searchTrustedCtsContactsInteractor;

    public Provider<GetForeignPhonebookInteractor> getForeignPhonebookInteractor;

    public Provider<SearchMergedContactsInteractor> searchMergedContactsInteractor;

    public Provider<ProceedPhonebookStageInteractor> proceedPhonebookStageInteractor;

    public Provider<RoomParticipantsData> roomParticipantsData;

    public Provider<PhonebookV4Synchronizer> phonebookV4Synchronizer;

    public Provider<JoinDeepLinkInteractor> joinDeepLinkInteractor;

    public Provider<CleanPhonebookInteractor> cleanPhonebookInteractor;

    public Provider<BotXInteractor> botXInteractor;

    public Provider<AppOperations> appOperations;

    public Provider<ChatDbToVoMapper> chatDbToVoMapper;

    public Provider<PushTokenProvider> pushTokenProvider;

    public Provider<GetChatVoInteractor> getChatVoInteractor;

    public Provider<ClearUserInteractor> clearUserInteractor;

    public Provider<VoexCallsDao> voexCallsDao;

    public Provider<PinCodeInteractor> pinCodeInteractor;

    /**
     * Final, unlike the Provider fields, and not assigned by initialize.
     */
    public final MainDepsProvider mainDepsProvider;

    // Builds the scoped providers from the given modules, each after the providers it depends on.
    public final void initialize(final AppModule appModuleParam, final DatabaseModule databaseModuleParam,
        final NetworkModule networkModuleParam, final ManagersModule managersModuleParam,
        final RepositoriesModule repositoriesModuleParam, final InteractorsModule interactorsModuleParam,
        final DomainSettingsDepsModule domainSettingsDepsModuleParam,
        final NavigationProvider navigationProvider) {
      // Built first because clearUserInteractor and clearChatListInteractor both take it later.
      // Each factory captures the field's value at the moment create runs. Moving this line below
      // either consumer would pass null into its factory, and the failure would only show on the
      // first get().
      this.cleanGroupChatsInteractor = DoubleCheck.provider(InteractorsModule_ProvideGroupChatsCleanerFactory.create(interactorsModuleParam, preferencesHelperProvider, messagesDaoProvider, attachmentsDaoProvider, stealthTimersDaoProvider, stackDaoProvider, appEventStackDaoProvider, chatsDaoProvider, chatMembersDaoProvider, syncEventsDaoProvider, chatLoadingDepthDaoProvider, catalogDaoProvider, foregroundSynchronizerProvider));
      // Must precede every phonebook interactor that receives it: diff, sync encrypted, delete,
      // foreign phonebook, proceed stage, V4 synchronizer, clean phonebook, persons VO and contact
      // card.
      this.phoneEntriesDao = DoubleCheck.provider(DatabaseModule_PhoneEntriesDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      // Read later by both cleanPhonebookInteractor and botXInteractor, so it has to be assigned
      // before either of them.
      this.botXStatusesDao = DoubleCheck.provider(DatabaseModule_BotXStatusDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      // Used by phonebookV4Synchronizer, phoneEntryToVOMapper and contactCardVOMapper. All of them
      // are built further down, and all get this one instance.
      this.phoneNumberUtils = DoubleCheck.provider(AppModule_ProvidePhoneNumberUtilsFactory.create(appModuleParam, contextProvider));
      // Relies on phoneEntriesDao already being non-null.
      this.phonebookDiffInteractor = DoubleCheck.provider(InteractorsModule_ProvidePhonebookDiffInteractorFactory.create(interactorsModuleParam, phoneEntryOSFetcherProvider, phoneEntriesDao));
      // Built from the module alone, yet passed to sync encrypted, delete and the V4 synchronizer.
      // Any state it keeps is therefore common to all three.
      this.phonebookSyncManager = DoubleCheck.provider(InteractorsModule_ProvidePhonebookSyncManagerFactory.create(interactorsModuleParam));
      // Created before the first phonebook stage that publishes to it. A null here would reach
      // every stage factory below.
      this.phonebookProgressEventBusProvider = DoubleCheck.provider(ManagersModule_ProvidePhonebookProgressEventBusFactory.create(managersModuleParam));
      // Needs phoneEntriesDao, phonebookSyncManager and the progress bus, all assigned above.
      this.syncEncryptedEntriesInteractor = DoubleCheck.provider(InteractorsModule_ProvideSyncEncryptedEntriesInteractorFactory.create(interactorsModuleParam, phoneEntriesDao, contactsDaoProvider, userProfilesDaoProvider, phonebookProvider, envelopeParserProvider, keysManagerProvider, phonebookSyncManager, profilesMapperProvider, phonebookProgressEventBusProvider));
      // Takes the same progress bus as the other stages, so its progress lands on the shared
      // stream.
      this.syncUserContactInteractor = DoubleCheck.provider(InteractorsModule_PtovideSyncUserContactInteractorFactory.create(interactorsModuleParam, contactsDaoProvider, phonebookProvider, phonebookProgressEventBusProvider));
      // Needs phoneEntriesDao, phonebookSyncManager and the progress bus already set.
      this.deleteUserContactsInteractor = DoubleCheck.provider(InteractorsModule_ProvideDeleteUserContactsInteractorFactory.create(interactorsModuleParam, phoneEntriesDao, contactsDaoProvider, userProfilesDaoProvider, phonebookProvider, phonebookSyncManager, phonebookProgressEventBusProvider));
      // Must come before unreadNewUsersInteractor, which is its only consumer here.
      this.newUsersDao = DoubleCheck.provider(DatabaseModule_NewUsersDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      // Built ahead of both its consumers, getForeignPhonebookInteractor and
      // getPhoneEntriesVoInteractor.
      this.unreadNewUsersInteractor = DoubleCheck.provider(InteractorsModule_ProvidesUnreadNewUsersCounterInteractorFactory.create(interactorsModuleParam, contactsDaoProvider, newUsersDao));
      // Takes unreadNewUsersInteractor, so it cannot move above it.
      this.getForeignPhonebookInteractor = DoubleCheck.provider(InteractorsModule_ProvideGetForeignPhonebookInteractorFactory.create(interactorsModuleParam, preferencesHelperProvider, userStateProvider, phonebookProvider, phoneEntriesDao, contactsDaoProvider, userProfilesDaoProvider, phonebookProgressEventBusProvider, profilesInteractorProvider, unreadNewUsersInteractor));
      // Aggregates four stage interactors: sync encrypted, sync user contact, delete and foreign
      // phonebook. All four must already be assigned when this create runs.
      this.proceedPhonebookStageInteractor = DoubleCheck.provider(InteractorsModule_ProvideProceedPhonebookStageInteractorFactory.create(interactorsModuleParam, preferencesHelperProvider, phoneEntriesDao, contactsDaoProvider, syncEncryptedEntriesInteractor, syncUserContactInteractor, deleteUserContactsInteractor, getForeignPhonebookInteractor));
      // Top of the phonebook chain. It needs the diff, proceed-stage, sync-manager and
      // progress-bus instances built above, and it reuses the same phoneEntriesDao as every stage.
      this.phonebookV4Synchronizer = DoubleCheck.provider(InteractorsModule_ProvidePhonebookV4SynchronizerFactory.create(interactorsModuleParam, phoneNumberUtils, preferencesHelperProvider, phonebookDiffInteractor, phoneEntriesDao, contactsDaoProvider, proceedPhonebookStageInteractor, phonebookSyncManager, phonebookProgressEventBusProvider));
      // Depends on phonebookV4Synchronizer, so the whole phonebook chain has to be in place before
      // this line.
      this.cleanPhonebookInteractor = DoubleCheck.provider(InteractorsModule_ProvideCleanPhonebookInteractorFactory.create(interactorsModuleParam, preferencesHelperProvider, userStateManagerProvider, phoneEntriesDao, contactsDaoProvider, userProfilesDaoProvider, botXStatusesDao, phonebookV4Synchronizer));
      // Shared by clearUserInteractor and alertInteractor, so it is built before both.
      this.appOperations = DoubleCheck.provider(InteractorsModule_ProvideAppOperationsFactory.create(interactorsModuleParam, contextProvider, activityHolderProvider));
      // Must be set before clearUserInteractor, which takes it.
      this.pushTokenProvider = DoubleCheck.provider(InteractorsModule_PushTokenProviderFactory.create(interactorsModuleParam, contextProvider));
      // Has the widest fan-in of this method. cleanGroupChatsInteractor, cleanPhonebookInteractor,
      // appOperations and pushTokenProvider must all be non-null by now. Only after this can
      // pinCodeInteractor be built.
      this.clearUserInteractor = DoubleCheck.provider(InteractorsModule_ProvideCleanAllInteractorFactory.create(interactorsModuleParam, contextProvider, fileHelperProvider, preferencesHelperProvider, userStateProvider, userStateManagerProvider, tokensStoreProvider, notificationsPanelEventBusProvider, phonebookChangesObserverProvider, activationsManagerProvider, cleanGroupChatsInteractor, cleanPhonebookInteractor, keysManagerProvider, phoenixClientsManagerProvider, appOperations, encryptedKeyValueStorageProvider, apiProvider, userTokenProviderProvider, pushTokenProvider));
      // Takes clearUserInteractor, so it stays below it.
      this.pinCodeInteractor = DoubleCheck.provider(InteractorsModule_ProvidePinCodeInteractorFactory.create(interactorsModuleParam, contextProvider, preferencesHelperProvider, encryptedKeyValueStorageProvider, clearUserInteractor, appLifecycleEventBusProvider, userStateProvider, buildConfigProvider));
      // Feeds appMetaInteractor, adAuthenticatorProvider and alertInteractor, which all come
      // later.
      this.deviceInfoHelper = DoubleCheck.provider(AppModule_ProvideDeviceInfoHelperFactory.create(appModuleParam, contextProvider, localeProvider, settingsInteractorProvider));
      // Needs deviceInfoHelper from the line above.
      this.appMetaInteractor = DoubleCheck.provider(InteractorsModule_ProvideAppVersionInteractorFactory.create(interactorsModuleParam, authApiProvider, preferencesHelperProvider, userStateProvider, userTokenProviderProvider, deviceInfoHelper, retrofitErrorHelperProvider));
      // Created directly from navigationProvider, without DoubleCheck, like appScreens. Both
      // routers must exist before activityLifecycleHandlerProvider takes them.
      this.globalCiceroneHolder = new NavigationRouter(navigationProvider);
      this.appScreens = new ScreenRouter(navigationProvider);
      // Gathers pinCodeInteractor, appMetaInteractor and the two navigation routers. Moving it
      // earlier would hand null for any of them to the factory.
      this.activityLifecycleHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideActivityLifecycleHandlerFactory.create(interactorsModuleParam, cacheHelperProvider, activityHolderProvider, pinCodeInteractor, stealthModeInteractorProvider, themeManagerProvider, appMetaInteractor, globalCiceroneHolder, appScreens));
      this.cryptoInteractorProvider = DoubleCheck.provider(InteractorsModule_CryptoInteractorFactory.create(interactorsModuleParam, apiProvider, keysManagerProvider));
      // Reuses the same deviceInfoHelper as appMetaInteractor and alertInteractor.
      this.adAuthenticatorProvider = DoubleCheck.provider(InteractorsModule_ProvideAdAuthenticatorFactory.create(interactorsModuleParam, buildConfigProvider, userStateProvider, authApiProvider, deviceInfoHelper));
      // Wraps the cleanGroupChatsInteractor built at the start of this method. It is the same
      // instance that clearUserInteractor holds.
      this.clearChatListInteractor = DoubleCheck.provider(DomainSettingsDepsModule_ClearChatListInteractorFactory.create(domainSettingsDepsModuleParam, cleanGroupChatsInteractor));
      this.alertInteractor = DoubleCheck.provider(InteractorsModule_ProvideAlertInteractorFactory.create(interactorsModuleParam, contextProvider, activityHolderProvider, preferencesHelperProvider, deviceInfoHelper, appOperations));
      // Wraps alertInteractor. Both ctsSettingsInteractorProvider and rtsSettingsInteractor
      // receive this wrapper, so it must precede them.
      this.alertInteractorProvider = DoubleCheck.provider(DomainSettingsDepsModule_AlertInteractorProviderFactory.create(domainSettingsDepsModuleParam, alertInteractor));
      // Assigned before smartAppsInteractor takes it. Every holder of the field shares this one
      // bus.
      this.appMenuUpdateEventBusProvider = DoubleCheck.provider(ManagersModule_ProvideServiceAppUpdateEventBusFactory.create(managersModuleParam));
      this.smartAppsInteractor = DoubleCheck.provider(InteractorsModule_ProvideSmartAppsInteractorFactory.create(interactorsModuleParam, preferencesHelperProvider, phonebookProvider, smartAppDaoProvider, chatMembersDaoProvider, updateUnreadCountersInteractorProvider, notificationsPanelEventBusProvider, phoenixEventSenderProvider, chatsDaoProvider, userStateProvider, userStateManagerProvider, appMenuUpdateEventBusProvider, featureToggleManagerProvider));
      // Wraps smartAppsInteractor, so it must follow it and precede ctsSettingsInteractorProvider.
      this.smartAppsInteractorProvider = DoubleCheck.provider(DomainSettingsDepsModule_SmartAppsInteractorProviderFactory.create(domainSettingsDepsModuleParam, smartAppsInteractor));
      // Needs clearChatListInteractor, alertInteractorProvider and smartAppsInteractorProvider,
      // all assigned above.
      this.ctsSettingsInteractorProvider = DoubleCheck.provider(InteractorsModule_CtsSettingsInteractorFactory.create(interactorsModuleParam, userStateProvider, userStateManagerProvider, settingsApiProvider, userTokenProviderProvider, envelopeParserProvider, clearChatListInteractor, alertInteractorProvider, smartAppsInteractorProvider));
      this.userProfilesApiProvider = DoubleCheck.provider(NetworkModule_UserProfilesApiProviderFactory.create(networkModuleParam, gsonProvider, okHttpInterceptorProvider));
      // Shared by chatStarter, chatDbToVoMapper and chatMentionsInteractorProvider.
      this.mentionMapperProvider = DoubleCheck.provider(InteractorsModule_ProvideMentionMapperFactory.create(interactorsModuleParam, uuidUtilProvider));
      // Takes mentionMapperProvider, so it stays below it.
      this.chatStarter = DoubleCheck.provider(InteractorsModule_ProvideChatStarterFactory.create(interactorsModuleParam, contextProvider, chatsDaoProvider, catalogDaoProvider, profilesInteractorProvider, mentionMapperProvider, threadsInteractorProvider, eventDbToVoMapperProvider));
      this.conferenceDao = DoubleCheck.provider(DatabaseModule_ConferenceDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.timberLoggingInterceptorProvider = DoubleCheck.provider(AppModule_ProvideTimberLoggingInterceptorFactory.create(appModuleParam));
      // Single room peer-connection bus. roomPCController and roomController must get the same
      // instance for their events to meet.
      this.roomPCEventBus = DoubleCheck.provider(ManagersModule_ProvideRoomPCEventBusFactory.create(managersModuleParam));
      // Assigned before the first of the four call controllers that take it.
      this.audioManagerEventBus = DoubleCheck.provider(ManagersModule_ProvideAudioModeEventBusFactory.create(managersModuleParam));
      // Must precede both sipController and roomController.
      this.roomControllerEventBus = DoubleCheck.provider(InteractorsModule_ProvideRoomControllerEventBusFactory.create(interactorsModuleParam));
      // Built before roomController, its only consumer here.
      this.voExCallAuthorizer = DoubleCheck.provider(InteractorsModule_ProvideVoExCallAuthorizerFactory.create(interactorsModuleParam, userStateProvider, userTokenProviderProvider, apiProvider, retrofitErrorHelperProvider));
      this.roomEventSender = DoubleCheck.provider(InteractorsModule_ProvideRoomEventSenderFactory.create(interactorsModuleParam, phoenixEventSenderProvider, appEventSenderProvider, userStateProvider));
      // Receives the roomPCEventBus assigned above. roomController later receives both this
      // controller and that bus.
      this.roomPCController = DoubleCheck.provider(InteractorsModule_ProvidePeerConfConnectionInteractorFactory.create(interactorsModuleParam, contextProvider, roomPCEventBus, userStateProvider, preferencesHelperProvider, featureToggleManagerProvider));
      // Bus dedicated to sipController. No other controller in this method takes it.
      this.sipPCEventBus = DoubleCheck.provider(ManagersModule_ProvideSipPCEventBusFactory.create(managersModuleParam));
      // Shared by sipController and callHistoryInteractor, so both read the same active-call data.
      this.activeSipCallsData = DoubleCheck.provider(RepositoriesModule_ProvideActiveSipCallsDataFactory.create(repositoriesModuleParam));
      // Must be assigned before roomController, voExCallStarter and uxCallStateInteractor, which
      // all take it.
      this.sipController = DoubleCheck.provider(InteractorsModule_ProvideSipControllerFactory.create(interactorsModuleParam, connectionInteractorProvider, audioManagerEventBus, contextProvider, timberLoggingInterceptorProvider, phoenixEventSenderProvider, sipPCEventBus, roomControllerEventBus, userStateProvider, phoenixKeepAliveConsumers, activeSipCallsData));
      // Also reused by getOrRequestCallChatInteractorProvider further down, so both hold one
      // instance.
      this.downloadChatInteractor = DoubleCheck.provider(InteractorsModule_ProvideDownloadChatInteractorFactory.create(interactorsModuleParam, phoenixEventSenderProvider, chatsSynchronizerProvider));
      this.roomJoinInteractor = DoubleCheck.provider(InteractorsModule_ProvideRoomJoinInteractorFactory.create(interactorsModuleParam, phoenixEventSenderProvider));
      // Must exist before roomController, which takes it.
      this.activeRoomsSynchronizer = DoubleCheck.provider(InteractorsModule_ActiveRoomsSynchronizerFactory.create(interactorsModuleParam, connectionInteractorProvider, activeRoomsDataProvider, phoenixEventSenderProvider, roomChatInteractorProvider, keysManagerProvider));
      // Needs every earlier call piece already assigned: both PC and controller buses, the audio
      // bus, voExCallAuthorizer, roomEventSender, roomPCController, sipController,
      // downloadChatInteractor, roomJoinInteractor and activeRoomsSynchronizer. Moving this line
      // up would pass null for whichever of them comes later.
      this.roomController = DoubleCheck.provider(InteractorsModule_ProvideRoomControllerFactory.create(interactorsModuleParam, contextProvider, timberLoggingInterceptorProvider, connectionInteractorProvider, roomPCEventBus, audioManagerEventBus, phoenixEventSenderProvider, phoenixClientsManagerProvider, activeRoomsDataProvider, roomChatInteractorProvider, roomControllerEventBus, userStateProvider, voExCallAuthorizer, keysManagerProvider, roomEventSender, chatsDaoProvider, chatMembersDaoProvider, profilesInteractorProvider, roomPCController, uuidUtilProvider, sipController, phoenixKeepAliveConsumers, downloadChatInteractor, roomJoinInteractor, activeRoomsSynchronizer));
      // Bus dedicated to mindController.
      this.mindPCEventBus = DoubleCheck.provider(ManagersModule_ProvideMindPCEventBusFactory.create(managersModuleParam));
      // Gets its own mindPCEventBus plus the audio bus shared with the other controllers.
      this.mindController = DoubleCheck.provider(InteractorsModule_ProvideMindControllerFactory.create(interactorsModuleParam, contextProvider, timberLoggingInterceptorProvider, connectionInteractorProvider, mindPCEventBus, audioManagerEventBus, phoenixEventSenderProvider, phoenixKeepAliveConsumers));
      this.vinteoPCEventBus = DoubleCheck.provider(ManagersModule_ProvideVinteoPCEventBusFactory.create(managersModuleParam));
      // Gets its own vinteoPCEventBus plus the shared audio bus.
      this.vinteoController = DoubleCheck.provider(InteractorsModule_ProvideVinteocontrollerFactory.create(interactorsModuleParam, audioManagerEventBus, contextProvider, timberLoggingInterceptorProvider, vinteoPCEventBus, phoenixEventSenderProvider, connectionInteractorProvider, phoenixKeepAliveConsumers));
      // Takes all four controllers, so it comes after the last of them. uxCallStateInteractor sees
      // the same four instances.
      this.voExCallStarter = DoubleCheck.provider(InteractorsModule_ProvideVoExCallStarterFactory.create(interactorsModuleParam, roomController, mindController, sipController, vinteoController));
      // Uses the same controller instances as voExCallStarter, so call state and call start agree
      // on one object per controller.
      this.uxCallStateInteractor = DoubleCheck.provider(InteractorsModule_ProvideUXCallStateInteractorFactory.create(interactorsModuleParam, connectionInteractorProvider, roomController, mindController, sipController, vinteoController, activeRoomsDataProvider));
      // Shared by phoneEntryToVOMapper, chatDbToVoMapper and contactCardVOMapper.
      this.presencesInteractor = DoubleCheck.provider(InteractorsModule_ProvidePresencesInteractorFactory.create(interactorsModuleParam, contextProvider, queuedEventSenderProvider, contactsDaoProvider, connectionInteractorProvider));
      // Needs presencesInteractor and phoneNumberUtils already set.
      this.phoneEntryToVOMapper = DoubleCheck.provider(InteractorsModule_ProvidePhoneEntryToVOMapperFactory.create(interactorsModuleParam, contextProvider, userStateProvider, profilesInteractorProvider, presencesInteractor, profilesMapperProvider, phoneNumberUtils, membersTypeInteractorProvider, buildConfigProvider));
      // Reuses unreadNewUsersInteractor from the phonebook chain rather than a second copy.
      this.getPhoneEntriesVoInteractor = DoubleCheck.provider(InteractorsModule_ProvideGetPersonsVoInteractorFactory.create(interactorsModuleParam, phoneEntriesDao, contactsDaoProvider, chatMembersDaoProvider, phoneEntryToVOMapper, unreadNewUsersInteractor));
      this.searchExpressContactsInteractor = DoubleCheck.provider(InteractorsModule_ProvideSearchExpressContactsInteractorFactory.create(interactorsModuleParam, userStateProvider, chatsDaoProvider, chatMembersDaoProvider, profilesInteractorProvider, phoneEntryToVOMapper));
      // Also passed later to getContactCardVoInteractorProvider, so the merged search and the
      // contact card share one instance.
      this.searchCtsContactsInteractor = DoubleCheck.provider(InteractorsModule_ProvideSearchCtsContactsInteractorFactory.create(interactorsModuleParam, userStateProvider, userTokenProviderProvider, apiProvider, chatMembersDaoProvider, phoneEntryToVOMapper));
      this.searchTrustedCtsContactsInteractor = DoubleCheck.provider(InteractorsModule_ProvideSearchTrustedCtsContactsInteractorFactory.create(interactorsModuleParam, userStateProvider, userTokenProviderProvider, apiProvider, chatMembersDaoProvider, phoneEntryToVOMapper));
      // Combines the three search interactors above. All three must already be non-null.
      this.searchMergedContactsInteractor = DoubleCheck.provider(InteractorsModule_ProvideSearchMergedContactsInteractorFactory.create(interactorsModuleParam, searchExpressContactsInteractor, searchCtsContactsInteractor, searchTrustedCtsContactsInteractor));
      // Takes roomController, so it cannot move above it.
      this.roomParticipantsData = DoubleCheck.provider(RepositoriesModule_ProvideRoomParticipantsDataFactory.create(repositoriesModuleParam, roomController, userStateProvider));
      // Takes conferenceDao, which is assigned above.
      this.joinDeepLinkInteractor = DoubleCheck.provider(InteractorsModule_ProvideJoinDeepLinkInteractorFactory.create(interactorsModuleParam, contextProvider, getChatInteractorProvider, phoenixEventSenderProvider, chatToDbMapperProvider, chatsSynchronizerProvider, featureToggleManagerProvider, activeRoomsDataProvider, conferenceDao));
      // Needs botXStatusesDao from the top of the method.
      this.botXInteractor = DoubleCheck.provider(InteractorsModule_ProvideBotXInteractorFactory.create(interactorsModuleParam, chatMembersDaoProvider, botXEventSenderProvider, botXStatusesDao));
      // Depends on presencesInteractor, mentionMapperProvider, botXInteractor and roomController.
      // It is shared later by getChatVoInteractor, chatMentionsInteractorProvider and
      // getContactCardVoInteractorProvider.
      this.chatDbToVoMapper = DoubleCheck.provider(InteractorsModule_ProvideChatDbToVoMapperFactory.create(interactorsModuleParam, contextProvider, userStateProvider, chatMembersDaoProvider, chatLoadingDepthDaoProvider, eventDbToVoMapperProvider, presencesInteractor, replyInteractorProvider, parseMentionsInteractorProvider, mentionMapperProvider, botXInteractor, getNameAvatarInteractorProvider, roomController, chatsDaoProvider, activeRoomsDataProvider, typingDataProvider));
      // Needs chatDbToVoMapper. It feeds callHistoryInteractor, chatMentionsInteractorProvider and
      // chatsPreloader.
      this.getChatVoInteractor = DoubleCheck.provider(InteractorsModule_ProvideGetChatVoInteractorFactory.create(interactorsModuleParam, getChatInteractorProvider, chatsDaoProvider, chatMembersDaoProvider, chatDbToVoMapper));
      this.voexCallsDao = DoubleCheck.provider(DatabaseModule_VoexCallsDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      // Reuses downloadChatInteractor, the same instance roomController holds.
      this.getOrRequestCallChatInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideGetOrRequestCallChatInteractorFactory.create(interactorsModuleParam, chatsDaoProvider, downloadChatInteractor));
      // Needs getChatVoInteractor, voexCallsDao, getOrRequestCallChatInteractorProvider and
      // activeSipCallsData, all assigned above.
      this.callHistoryInteractor = DoubleCheck.provider(InteractorsModule_ProvideCallHistoryInteractorFactory.create(interactorsModuleParam, userStateProvider, getChatVoInteractor, phoenixEventSenderProvider, voexCallsDao, getOrRequestCallChatInteractorProvider, profilesInteractorProvider, envelopeParserProvider, activeRoomsDataProvider, activeSipCallsData, preferencesHelperProvider, connectionInteractorProvider, userStateManagerProvider, missedCallCounterInteractorProvider));
      this.conferenceHistoryInteractor = DoubleCheck.provider(InteractorsModule_ProvideConferenceHistoryInteractorFactory.create(interactorsModuleParam, phoenixEventSenderProvider, conferenceDao, activeRoomsDataProvider, userStateProvider, roomController, preferencesHelperProvider, profilesInteractorProvider, featureToggleManagerProvider));
      // Together with iCalendarFilesManager, it must be assigned before
      // activeConferencesInteractor.
      this.conferencesShareEntriesDao = DoubleCheck.provider(DatabaseModule_ConferenceShareEntriesDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.iCalendarFilesManager = DoubleCheck.provider(AppModule_ICalendarFileBuilderFactory.create(appModuleParam, contextProvider));
      // Takes conferenceDao, conferencesShareEntriesDao and iCalendarFilesManager, so it stays
      // after all three.
      this.activeConferencesInteractor = DoubleCheck.provider(InteractorsModule_ProvideActiveConferencesInteractorFactory.create(interactorsModuleParam, contextProvider, phoenixEventSenderProvider, conferenceDao, conferencesShareEntriesDao, activeRoomsDataProvider, chatsDaoProvider, iCalendarFilesManager));
      this.pinChatInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvidePinChatInteractorFactory.create(interactorsModuleParam, phoenixEventSenderProvider, chatsDaoProvider));
      // Built before chatMarkReadOrUnreadInteractorProvider, which takes it.
      this.messageMarkReadInteractor = DoubleCheck.provider(InteractorsModule_ProvideMessageMarkReadInteractorFactory.create(interactorsModuleParam, userStateProvider, chatsDaoProvider, stackDaoProvider, messagesDaoProvider, envelopeParserProvider, positionInteractorProvider, stealthModeInteractorProvider, stackEventListenerProvider));
      this.cleanUnreadMessagesAndBadgeInteractor = DoubleCheck.provider(InteractorsModule_ProvideCleanUnreadMessagesAndBadgeInteractorFactory.create(interactorsModuleParam, queuedEventSenderProvider, chatsDaoProvider, updateUnreadCountersInteractorProvider, notificationsPanelEventBusProvider, missedCallCounterInteractorProvider));
      // Needs messageMarkReadInteractor and cleanUnreadMessagesAndBadgeInteractor from the two
      // lines above.
      this.chatMarkReadOrUnreadInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideMarkAsReadFactory.create(interactorsModuleParam, chatsDaoProvider, messagesDaoProvider, messageMarkReadInteractor, cleanUnreadMessagesAndBadgeInteractor, updateUnreadCountersInteractorProvider));
      this.chatsSearcherProvider = DoubleCheck.provider(InteractorsModule_ChatsSearcherFactory.create(interactorsModuleParam, userStateProvider, chatsDaoProvider, userProfilesDaoProvider, chatMembersDaoProvider));
      this.threadsSearcherProvider = DoubleCheck.provider(InteractorsModule_ThreadsSearcherFactory.create(interactorsModuleParam, chatsDaoProvider, messagesDaoProvider, attachmentsDaoProvider));
      // Needs getChatVoInteractor, searchMergedContactsInteractor, chatsSearcherProvider,
      // chatDbToVoMapper and threadsSearcherProvider, all assigned above.
      this.chatMentionsInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideChatMentionsInteractorFactory.create(interactorsModuleParam, contextProvider, userStateProvider, chatsDaoProvider, catalogDaoProvider, getChatVoInteractor, profilesInteractorProvider, searchMergedContactsInteractor, profilesMapperProvider, mentionMapperProvider, chatsSearcherProvider, settingsInteractorProvider, chatDbToVoMapper, threadsSearcherProvider));
      this.rtsSettingsInteractor = DoubleCheck.provider(InteractorsModule_RtsSettingsInteractorFactory.create(interactorsModuleParam, userStateProvider, userStateManagerProvider, settingsApiProvider, userTokenProviderProvider, alertInteractorProvider));
      this.preloadedMessagesDao = DoubleCheck.provider(DatabaseModule_PreloadedMessagesDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      // Needs getChatVoInteractor. It is itself taken by eventDbToStateMapperProvider.
      this.chatsPreloader = DoubleCheck.provider(InteractorsModule_ProvideChatsPreloaderFactory.create(interactorsModuleParam, getChatVoInteractor, catalogDaoProvider));
      this.stickerToVOMapper = DoubleCheck.provider(InteractorsModule_StickerToVOMapperFactory.create(interactorsModuleParam, userStateProvider));
      // Must precede messageStateMapperProvider.
      this.messageStateInteractorProvider = DoubleCheck.provider(InteractorsModule_MessageStateHelperFactory.create(interactorsModuleParam, contextProvider, localeProvider));
      // Shared by messageStateMapperProvider and chatMediaInteractorProvider.
      this.attachmentStateInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideAttachmentStateInteractorFactory.create(interactorsModuleParam, attachmentLoaderProvider, attachmentStreamingPushInteractorProvider, attachmentDownloadInteractorProvider));
      this.joinDeepLinkMapperProvider = DoubleCheck.provider(InteractorsModule_JoinDeepLinkMapperFactory.create(interactorsModuleParam, contextProvider));
      // Needs messageStateInteractorProvider, attachmentStateInteractorProvider and
      // joinDeepLinkMapperProvider.
      this.messageStateMapperProvider = DoubleCheck.provider(InteractorsModule_MessageStateMapperFactory.create(interactorsModuleParam, contextProvider, messageStateInteractorProvider, envelopeParserProvider, markdownInteractorProvider, attachmentStateInteractorProvider, statusMapperProvider, joinDeepLinkMapperProvider, threadsInteractorProvider));
      // Needs chatsPreloader, stickerToVOMapper and messageStateMapperProvider, all built above.
      this.eventDbToStateMapperProvider = DoubleCheck.provider(InteractorsModule_ProvideEventDbToStateMapperFactory.create(interactorsModuleParam, contextProvider, chatsDaoProvider, attachmentsDaoProvider, messagesWithStickerDaoProvider, envelopeParserProvider, eventBodyInteractorProvider, profilePreloaderProvider, chatsPreloader, profilesMapperProvider, callEndVoInteractorProvider, replyInteractorProvider, stickerToVOMapper, messageStateMapperProvider));
      // Must precede getEventsInteractor, which takes it.
      this.reloadEventInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideReloadEventInteractorFactory.create(interactorsModuleParam, chatsDaoProvider, messagesDaoProvider, attachmentsDaoProvider, messageEventBusProvider, eventInfoRequestHelperProvider, eventsHistoryHandlerProvider, putChatEventInteractorProvider, stealthModeInteractorProvider));
      // Needs preloadedMessagesDao, eventDbToStateMapperProvider and
      // reloadEventInteractorProvider. It is taken by sharedMediaInteractorProvider.
      this.getEventsInteractor = DoubleCheck.provider(InteractorsModule_ProvideGetEventsInteractorFactory.create(interactorsModuleParam, userStateProvider, eventsHistoryHandlerProvider, chatsDaoProvider, chatLoadingDepthDaoProvider, messagesDaoProvider, preloadedMessagesDao, eventDbToVoMapperProvider, eventDbToStateMapperProvider, resolveGapsInteractorProvider, historyRequestHelperProvider, eventInfoRequestHelperProvider, reloadEventInteractorProvider, historyReplyFilterProvider, attachmentsDaoProvider, threadsInteractorProvider));
      // Must be set before sharedMediaInteractorProvider.
      this.chatMediaInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideChatMediaInteractorFactory.create(interactorsModuleParam, userStateProvider, userTokenProviderProvider, attachmentsDaoProvider, messagesDaoProvider, keysManagerProvider, apiProvider, payloadDecryptorProvider, attachmentPullInteractorProvider, attachmentStateInteractorProvider, uuidUtilProvider));
      // Reuses presencesInteractor and phoneNumberUtils shared with the phone-entry mapper.
      this.contactCardVOMapper = DoubleCheck.provider(InteractorsModule_ProvideContactToVOMapperFactory.create(interactorsModuleParam, contextProvider, presencesInteractor, profilesInteractorProvider, phoneNumberUtils, userStateProvider));
      // Needs contactCardVOMapper, chatDbToVoMapper and searchCtsContactsInteractor already
      // assigned.
      this.getContactCardVoInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideGetContactCardVoInteractorFactory.create(interactorsModuleParam, userStateProvider, phoneEntriesDao, contactsDaoProvider, chatsDaoProvider, chatMembersDaoProvider, contactCardVOMapper, profilesInteractorProvider, chatDbToVoMapper, searchCtsContactsInteractor));
      this.chatInfoVoMapperProvider = DoubleCheck.provider(InteractorsModule_ProvideChatInfoVoMapperFactory.create(interactorsModuleParam));
      // Last because it takes getEventsInteractor and chatMediaInteractorProvider, both built just
      // above.
      this.sharedMediaInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideSharedMediaInteractorFactory.create(interactorsModuleParam, attachmentsDaoProvider, getEventsInteractor, chatMediaInteractorProvider));
    }
  }
}
