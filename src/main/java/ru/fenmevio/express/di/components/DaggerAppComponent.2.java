package ru.fenmevio.express.di.components;

import android.content.Context;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import ru.fenmevio.express.AppOperations;
import ru.fenmevio.express.api.ApiGateway;
import ru.fenmevio.express.api.ApiGatewayEventBus;
import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.api.interceptors.AuthRequestsInterceptor;
import ru.fenmevio.express.api.interceptors.DebugEventsStatisticsInterceptor;
import ru.fenmevio.express.api.interceptors.DownloadFileInterceptor;
import ru.fenmevio.express.api.interceptors.ErrorHandlingInterceptor;
import ru.fenmevio.express.api.interceptors.GatewayRequestsInterceptor;
import ru.fenmevio.express.api.interceptors.UploadFileInterceptor;
import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_base.di.MainDepsProvider;
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper;
import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_key_value_storage.di.KeyValueStorageDepsProvider;
import ru.fenmevio.express.core_navigation.NavigationProvider;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_network.ApiErrorEventBus;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.core_network.RetrofitErrorHelper;
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.domain.ActivityHolder;
import ru.fenmevio.express.core_presentation.domain.AppLifecycleEventBus;
import ru.fenmevio.express.core_presentation.domain.ThemeManager;
import ru.fenmevio.express.data.KeysDataMigrator;
import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.AppEventStackDao;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.CatalogDao;
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao;
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatWithSilentResponseDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.ConferencesShareEntriesDao;
import ru.fenmevio.express.data.database.dao.ContactsDao;
import ru.fenmevio.express.data.database.dao.FcmMessagesDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao;
import ru.fenmevio.express.data.database.dao.NewUsersDao;
import ru.fenmevio.express.data.database.dao.SmartAppDao;
import ru.fenmevio.express.data.database.dao.StackDao;
import ru.fenmevio.express.data.database.dao.StealthTimersDao;
import ru.fenmevio.express.data.database.dao.SyncEventsDao;
import ru.fenmevio.express.data.database.dao.UserProfilesDao;
import ru.fenmevio.express.data.database.dao.VoexCallsDao;
import ru.fenmevio.express.data.repository.RoomParticipantsData;
import ru.fenmevio.express.di.modules.AppDebugModule;
import ru.fenmevio.express.di.modules.proxy.DomainUserStateDepsModule;
import ru.fenmevio.express.di.modules.proxy.FeatureAuthQRDepsModule;
import ru.fenmevio.express.di.modules.proxy.FeatureEnterPhoneDepsModule;
import ru.fenmevio.express.di.modules.proxy.FeatureUserProfileDepsModule;
import ru.fenmevio.express.domain.event_bus.LoadProgressEventBus;
import ru.fenmevio.express.domain.event_bus.MessageEventBus;
import ru.fenmevio.express.domain.event_bus.PhoenixEventBus;
import ru.fenmevio.express.domain.event_bus.PhoenixStateEventBus;
import ru.fenmevio.express.domain.handlers.common_handler.AddedAdminInChatHandler;
import ru.fenmevio.express.domain.handlers.common_handler.AddedUserToChatHandler;
import ru.fenmevio.express.domain.handlers.common_handler.ChatChangedHandler;
import ru.fenmevio.express.domain.handlers.common_handler.CommonRoutingChangedHandler;
import ru.fenmevio.express.domain.handlers.common_handler.DeletedUserFromChatHandler;
import ru.fenmevio.express.domain.handlers.common_handler.KickedByCtsLogoutHandler;
import ru.fenmevio.express.domain.handlers.common_handler.PinMessageHandler;
import ru.fenmevio.express.domain.handlers.common_handler.RoomEventHandler;
import ru.fenmevio.express.domain.handlers.common_handler.StealthEventHandler;
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger;
import ru.fenmevio.express.domain.interactors.auth.CheckTokenInteractor;
import ru.fenmevio.express.domain.interactors.botx.BotXInteractor;
import ru.fenmevio.express.domain.interactors.botx.BotxCommandsInteractor;
import ru.fenmevio.express.domain.interactors.call_history.CallHistoryInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetOrRequestCallChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor;
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryReplyFilter;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.RoutingChangedHandler;
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor;
import ru.fenmevio.express.domain.interactors.conferences.ConferenceHistoryInteractor;
import ru.fenmevio.express.domain.interactors.debug.PushLogInteractor;
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;
import ru.fenmevio.express.domain.interactors.debug.TrafficCounter;
import ru.fenmevio.express.domain.interactors.keys.KeysChangedInteractor;
import ru.fenmevio.express.domain.interactors.main.UnreadChatsInteractor;
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader;
import ru.fenmevio.express.domain.interactors.message.ForwardMessageInteractor;
import ru.fenmevio.express.domain.interactors.message.PinMessageInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.GetPhoneEntriesVoInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.SearchCtsContactsInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.SearchExpressContactsInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.SearchTrustedCtsContactsInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.UnreadNewUsersInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.UserChangedInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.DeleteUserContactsInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer;
import ru.fenmevio.express.domain.interactors.phonebook_v4.ProceedPhonebookStageInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncUserContactInteractor;
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor;
import ru.fenmevio.express.domain.interactors.sm_settings.SMSettingsInteractor;
import ru.fenmevio.express.domain.interactors.stickers.FavouriteStickersInteractor;
import ru.fenmevio.express.domain.interactors.stickers.RecentStickersInteractor;
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor;
import ru.fenmevio.express.domain.interactors.system.AppMetaInteractor;
import ru.fenmevio.express.domain.interactors.system.CleanDataInteractor;
import ru.fenmevio.express.domain.interactors.system.CleanPhonebookInteractor;
import ru.fenmevio.express.domain.interactors.system.ServerSettingsInteractor;
import ru.fenmevio.express.domain.interactors.voex.VoExLogger;
import ru.fenmevio.express.domain.managers.KeyProvider;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain.managers.PhonebookProvider;
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper;
import ru.fenmevio.express.domain.mappers.ProfilePreloader;
import ru.fenmevio.express.domain.mappers.ProfilesMapper;
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao;
import ru.fenmevio.express.domain_crypto.di.CryptoProvider;
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore;
import ru.fenmevio.express.domain_crypto.encryption.StringSigner;
import ru.fenmevio.express.domain_crypto.encryption.StringVerifier;
import ru.fenmevio.express.domain_settings.data.SettingsDao;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.RoomSettingsInteractor;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.StickerSettingsInteractor;
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider;
import ru.fenmevio.express.domain_user_auth.ActivationsManager;
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.di.UserStateDepsProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;
import ru.fenmevio.express.services.phoenix_client.GlobalChatsInteractor;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway;
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers;
import ru.fenmevio.express.services.phoenix_client.PhoenixSynchronizer;
import ru.fenmevio.express.services.phonebook.PhonebookChangesObserver;
import ru.fenmevio.express.services.push.PushTokenProvider;
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao;
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao;
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao;
import ru.fenmevio.express.utils.CacheHelper;
import ru.fenmevio.express.utils.media.AudioPlayer;
import ru.fenmevio.express.utils.media.AudioPlayerAdapter;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Implements AppComponent by holding one javax.inject.Provider per binding plus the module and
   * dependency instances they draw on. All state is held in fields and nothing here is static, so
   * separate instances of this class do not share providers.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Provider fields are public and non-final, so each one stays null until it is assigned. A
     * provider read before its assignment passes null on to whatever captures it, so any provider
     * that another provider depends on has to be assigned first.
     */
    public Provider<SyncUserContactInteractor> syncUserContactInteractorProvider;

    public Provider<GetPhoneEntriesVoInteractor> getPhoneEntriesVoInteractorProvider;

    public Provider<EventLinkAttachmentLoader> eventLinkAttachmentLoaderProvider;

    /**
     * The fifteen ComponentDeps providers, from first to fifteenth, all have the same type,
     * ru.fenmevio.express.core_base.di.ComponentDeps. The compiler cannot catch a swap
     * between two of them, so the ordinal in the field name is the only thing that tells them
     * apart. The type is written fully qualified and has no import.
     */
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> firstComponentDepsProvider;

    public Provider<CheckTokenInteractor> checkTokenInteractorProvider;

    public Provider<DeleteUserContactsInteractor> deleteUserContactsInteractorProvider;

    public Provider<SearchExpressContactsInteractor> searchExpressContactsInteractorProvider;

    public Provider<ForwardMessageInteractor> forwardMessageInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> secondComponentDepsProvider;

    public Provider<PhoenixSynchronizer> phoenixSynchronizerProvider;

    public Provider<NewUsersDao> newUsersDaoProvider;

    public Provider<SearchCtsContactsInteractor> searchCtsContactsInteractorProvider;

    public Provider<SMSettingsInteractor> smSettingsInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> thirdComponentDepsProvider;

    public Provider<CleanDataInteractor> cleanDataInteractorProvider;

    public Provider<UnreadNewUsersInteractor> unreadNewUsersInteractorProvider;

    public Provider<SearchTrustedCtsContactsInteractor> searchTrustedCtsContactsInteractorProvider;

    public Provider<RoomSettingsInteractor> roomSettingsInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> fourthComponentDepsProvider;

    public Provider<UserChangedInteractor> userChangedInteractorProvider;

    public Provider<GetForeignPhonebookInteractor> getForeignPhonebookInteractorProvider;

    public Provider<SearchMergedContactsInteractor> searchMergedContactsInteractorProvider;

    public Provider<PushLogInteractor> pushLogInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> fifthComponentDepsProvider;

    public Provider<ServerSettingsInteractor> serverSettingsInteractorProvider;

    public Provider<ProceedPhonebookStageInteractor> proceedPhonebookStageInteractorProvider;

    public Provider<RoomParticipantsData> roomParticipantsDataProvider;

    public Provider<VoExLogger> voExLoggerProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> sixthComponentDepsProvider;

    public Provider<KeysChangedInteractor> keysChangedInteractorProvider;

    public Provider<PhonebookV4Synchronizer> phonebookV4SynchronizerProvider;

    public Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider;

    public Provider<AudioPlayer> audioPlayerProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> seventhComponentDepsProvider;

    public Provider<ChatChangedHandler> chatChangedHandlerProvider;

    public Provider<CleanPhonebookInteractor> cleanPhonebookInteractorProvider;

    public Provider<BotXInteractor> botXInteractorProvider;

    public Provider<AudioPlayerAdapter> audioPlayerAdapterProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> eighthComponentDepsProvider;

    public Provider<CommonRoutingChangedHandler> commonRoutingChangedHandlerProvider;

    public Provider<AppOperations> appOperationsProvider;

    public Provider<ChatDbToVoMapper> chatDbToVoMapperProvider;

    public Provider<UnreadChatsInteractor> unreadChatsInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> ninthComponentDepsProvider;

    public Provider<AddedUserToChatHandler> addedUserToChatHandlerProvider;

    public Provider<PushTokenProvider> pushTokenProviderProvider;

    public Provider<GetChatVoInteractor> getChatVoInteractorProvider;

    public Provider<PinMessageInteractor> pinMessageInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> tenthComponentDepsProvider;

    public Provider<AddedAdminInChatHandler> addedAdminInChatHandlerProvider;

    public Provider<ClearUserInteractor> clearUserInteractorProvider;

    public Provider<VoexCallsDao> voexCallsDaoProvider;

    public Provider<BotxCommandsInteractor> botxCommandsInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> eleventhComponentDepsProvider;

    public Provider<DeletedUserFromChatHandler> deletedUserFromChatHandlerProvider;

    public Provider<PinCodeInteractor> pinCodeInteractorProvider;

    public Provider<GetOrRequestCallChatInteractor> getOrRequestCallChatInteractorProvider;

    public Provider<StickerSettingsInteractor> stickerSettingsInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> twelfthComponentDepsProvider;

    public Provider<KickedByCtsLogoutHandler> kickedByCtsLogoutHandlerProvider;

    public Provider<DeviceInfoHelper> deviceInfoHelperProvider;

    public Provider<CallHistoryInteractor> callHistoryInteractorProvider;

    public Provider<RecentStickersInteractor> recentStickersInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> thirteenthComponentDepsProvider;

    public Provider<StealthEventHandler> stealthEventHandlerProvider;

    public Provider<AppMetaInteractor> appMetaInteractorProvider;

    public Provider<ConferenceHistoryInteractor> conferenceHistoryInteractorProvider;

    public Provider<FavouriteStickersInteractor> favouriteStickersInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> fourteenthComponentDepsProvider;

    public Provider<PinMessageHandler> pinMessageHandlerProvider;

    public Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

    public Provider<ConferencesShareEntriesDao> conferencesShareEntriesDaoProvider;

    public Provider<UserStickerPacksInteractor> userStickerPacksInteractorProvider;

    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> fifteenthComponentDepsProvider;

    public Provider<RoomEventHandler> roomEventHandlerProvider;

    /**
     * Field initializers run in textual order before the constructor body, so this self-reference
     * is already set before any provider is assigned. It always refers to the same object as this.
     */
    public final AppComponentImpl appComponentImpl = this;

    /**
     * The module and dependency fields from here down are final, so Java requires each one to be
     * assigned exactly once in every constructor path. Unlike the providers, these fields can
     * never be null-until-assigned after construction. Each stays the same instance for the whole
     * life of this component.
     */
    public final MainDepsProvider mainDepsProvider;

    public final NavigationProvider navigationProvider;

    public final UserStateDepsProvider userStateDepsProvider;

    public final AppDebugModule appDebugModule;

    public final KeyValueStorageDepsProvider keyValueStorageDepsProvider;

    public final FeatureEnterPhoneDepsModule featureEnterPhoneDepsModule;

    public final DomainUserStateDepsModule domainUserStateDepsModule;

    public final CryptoProvider cryptoProvider;

    public final FeatureAuthQRDepsModule featureAuthQRDepsModule;

    public final FeatureUserProfileDepsModule featureUserProfileDepsModule;

    /**
     * From here on the fields return to the non-final Provider pattern, so the same
     * null-until-assigned rule applies. Their position below the final fields has no effect on
     * when they are set.
     */
    public Provider<Context> contextProvider;

    public Provider<BuildConfigProvider> buildConfigProviderProvider;

    public Provider<FileHelper> fileHelperProvider;

    public Provider<AttachmentFileSaver> attachmentFileSaverProvider;

    public Provider<ShareLogInteractor> shareLogInteractorProvider;

    public Provider<ViewErrorShare> viewErrorShareProvider;

    public Provider<PreferencesHelper> preferencesHelperProvider;

    public Provider<ThemeManager> themeManagerProvider;

    public Provider<Gson> gsonProvider;

    public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    public Provider<ApiErrorEventBus> apiErrorEventBusProvider;

    public Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider;

    public Provider<EnvelopeParser> envelopeParserProvider;

    public Provider<TrafficCounter> trafficCounterProvider;

    public Provider<DebugEventsStatisticsInterceptor> debugEventsStatisticsInterceptorProvider;

    public Provider<LoadProgressEventBus> loadProgressEventBusProvider;

    public Provider<FileServiceLogger> fileServiceLoggerProvider;

    public Provider<DownloadFileInterceptor> downloadFileInterceptorProvider;

    public Provider<UploadFileInterceptor> uploadFileInterceptorProvider;

    public Provider<UserStateProvider> userStateProviderProvider;

    public Provider<UserTokenProvider> userTokenProviderProvider;

    public Provider<EncryptedKeyValueStorage> encryptedKeyValueStorageProvider;

    public Provider<MyKeysStore> myKeysStoreProvider;

    public Provider<TokensStore> tokensStoreProvider;

    public Provider<KeysDataMigrator> keysDataMigratorProvider;

    public Provider<UuidUtil> uuidUtilProvider;

    public Provider<ExpressDatabase> expressDatabaseProvider;

    public Provider<UsersKeysDao> usersKeysDaoProvider;

    public Provider<StringSigner> stringSignerProvider;

    public Provider<StringVerifier> stringVerifierProvider;

    public Provider<ApiGatewayEventBus> apiGatewayEventBusProvider;

    public Provider<GatewayRequestsInterceptor> gatewayRequestsInterceptorProvider;

    public Provider<AuthRequestsInterceptor> authRequestsInterceptorProvider;

    public Provider<OkHttpInterceptorProvider> okHttpInterceptorProviderProvider;

    public Provider<SettingsApiProvider> settingsApiProviderProvider;

    public Provider<MessagesDao> messagesDaoProvider;

    public Provider<CacheHelper> cacheHelperProvider;

    public Provider<ActivityHolder> activityHolderProvider;

    public Provider<UserStateManager> userStateManagerProvider;

    public Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider;

    public Provider<PhonebookChangesObserver> phonebookChangesObserverProvider;

    public Provider<AuthApiProvider> authApiProviderProvider;

    public Provider<ActivationsManager> activationsManagerProvider;

    public Provider<AttachmentsDao> attachmentsDaoProvider;

    public Provider<StealthTimersDao> stealthTimersDaoProvider;

    public Provider<StackDao> stackDaoProvider;

    public Provider<AppEventStackDao> appEventStackDaoProvider;

    public Provider<ChatsDao> chatsDaoProvider;

    public Provider<ChatMembersDao> chatMembersDaoProvider;

    public Provider<SyncEventsDao> syncEventsDaoProvider;

    public Provider<ChatLoadingDepthDao> chatLoadingDepthDaoProvider;

    public Provider<CatalogDao> catalogDaoProvider;

    public Provider<PhoenixStateEventBus> phoenixStateEventBusProvider;

    public Provider<PhoenixEventBus> phoenixEventBusProvider;

    public Provider<AppLifecycleEventBus> appLifecycleEventBusProvider;

    public Provider<ApiProvider> apiProviderProvider;

    public Provider<KeyProvider> keyProviderProvider;

    public Provider<KeysManager> keysManagerProvider;

    public Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumersProvider;

    public Provider<PhoenixClientsManager> phoenixClientsManagerProvider;

    public Provider<GlobalChatsInteractor> globalChatsInteractorProvider;

    public Provider<PhoenixEventSender> phoenixEventSenderProvider;

    public Provider<MessagesForSilentResponseDao> messagesForSilentResponseDaoProvider;

    public Provider<ChatDescriptionDao> chatDescriptionDaoProvider;

    public Provider<GetChatInteractor> getChatInteractorProvider;

    public Provider<ChatWithSilentResponseDao> chatWithSilentResponseDaoProvider;

    public Provider<FcmMessagesDao> fcmMessagesDaoProvider;

    public Provider<MessageEventBus> messageEventBusProvider;

    public Provider<ContactsDao> contactsDaoProvider;

    public Provider<UserProfilesDao> userProfilesDaoProvider;

    public Provider<PhonebookProvider> phonebookProviderProvider;

    public Provider<MembersTypeInteractor> membersTypeInteractorProvider;

    public Provider<SettingsDao> settingsDaoProvider;

    public Provider<UserStickerPacksDao> userStickerPacksDaoProvider;

    public Provider<RecentStickersDao> recentStickersDaoProvider;

    public Provider<FavouriteStickersDao> favouriteStickersDaoProvider;

    public Provider<SettingsInteractor> settingsInteractorProvider;

    public Provider<ProfilesMapper> profilesMapperProvider;

    public Provider<ProfilesInteractor> profilesInteractorProvider;

    public Provider<ProfilePreloader> profilePreloaderProvider;

    public Provider<RoutingChangedHandler> routingChangedHandlerProvider;

    public Provider<HistoryReplyFilter> historyReplyFilterProvider;

    public Provider<UpdateLastEventInteractor> updateLastEventInteractorProvider;

    public Provider<ApiGateway> apiGatewayProvider;

    public Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider;

    public Provider<SmartAppDao> smartAppDaoProvider;

    public Provider<RetrofitErrorHelper> retrofitErrorHelperProvider;
  }
}
