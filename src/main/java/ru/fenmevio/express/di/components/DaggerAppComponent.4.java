package ru.fenmevio.express.di.components;

import android.content.Context;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;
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
import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_key_value_storage.di.KeyValueStorageDepsProvider;
import ru.fenmevio.express.core_navigation.NavigationProvider;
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
import ru.fenmevio.express.data.database.dao.ContactsDao;
import ru.fenmevio.express.data.database.dao.FcmMessagesDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao;
import ru.fenmevio.express.data.database.dao.SmartAppDao;
import ru.fenmevio.express.data.database.dao.StackDao;
import ru.fenmevio.express.data.database.dao.StealthTimersDao;
import ru.fenmevio.express.data.database.dao.SyncEventsDao;
import ru.fenmevio.express.data.database.dao.UserProfilesDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.di.modules.AppDebugModule;
import ru.fenmevio.express.di.modules.AppModule;
import ru.fenmevio.express.di.modules.AppModule_AppEventStackHandlerFactory;
import ru.fenmevio.express.di.modules.AppModule_AttachmentFileSaverFactory;
import ru.fenmevio.express.di.modules.AppModule_FileHelperFactory;
import ru.fenmevio.express.di.modules.AppModule_PhonebookFileHelperFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideActivityHolderFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideCacheHelperFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideCommonMapperFacadeFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideEnvelopeParserFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideGsonFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideLocaleProviderFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideLocationProviderFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvidePhoneContactsFetcherFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvidePhonebookChangesObserverFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideRetrofitErrorHelperFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideShareLogInteractorFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideStackHandlerFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideUuidUtilFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideVibrateServiceFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvidesTrafficCounterFactory;
import ru.fenmevio.express.di.modules.DatabaseModule;
import ru.fenmevio.express.di.modules.DatabaseModule_AppEventStackDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_AttachmentRestrictedReasonsDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_AttachmentsAntivirusCheckDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_AttachmentsDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_BotXDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_ChatDescriptionDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_ChatForSyncDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_ChatLoadingDepthDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_ChatMembersDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_ChatWithSilentResponseDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_ChatsDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_ContactsDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_ExpressDatabaseFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_FavoriteStickersDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_FcmMessagesDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_KeysDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_MessagesDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_MessagesForSilentResponseDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_MessagesWithStickerDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_PinMessagesDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_RecentStickersDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_SendEventBufferDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_SettingsDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_SmartAppDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_StackDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_StealthTimersDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_StickerPacksDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_StickersDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_ThreadsDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_ThreadsMetaDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_UserProfilesDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_UserStickerPacksDaoFactory;
import ru.fenmevio.express.di.modules.InteractorsModule;
import ru.fenmevio.express.di.modules.InteractorsModule_AppEventEncryptorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_AttachmentLoaderManagerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_CallActiveDataFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_CallEndVoInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_CatalogInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_GetNameAvatarInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_GlobalChatsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_KeysDataMigratorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_MentionChatsPreloaderFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideActivationsManagerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideAppEventSenderFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideAttachmentCheckStateInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideAttachmentDownloadInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideAttachmentFileManagerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideAttachmentInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideAttachmentLoaderInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideAttachmentMapperFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideAttachmentPrepareInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideAttachmentPullInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideAttachmentPushInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideAttachmentStreamingDownloaderFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideAttachmentStreamingPushInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideAttachmentV2DownloaderFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideAttachmentsQueueLoaderFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideBotXEventSenderFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideBoundaryMapperFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideChatListLoaderFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideChatSettingsChangedInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideChatToDbMapperFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideChatsSynchronizerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideCommonBotXToDBFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideCommonCallHangupToDBFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideCommonCallMemberEventToDBFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideCommonChatChangedToDBFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideCommonChatMembersChangedToDBFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideCommonDeletedEventToDBFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideCommonMessageNewToDBFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideCommonPinMessageToDBFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideCommonRoomCallEventToDBFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideCommonRoutingChangedFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideCommonToBlankDBFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideCommonToDBMapperFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideCommonUnknownEventToDBFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideConnectionInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideCreateChatInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideDeleteAndLeaveChatInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideEventBodyInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideEventChangedInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideEventDbToVoMapperFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideEventDeleteInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideEventInfoRequestHelperFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideEventsHistoryHandlerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideFeatureToggleManagerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideGetChatInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideGetEventsChangesInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideHistoryReplyFilterFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideHistoryRequestHelperFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideMapInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideMarkdownInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideMembersTypeInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideMentionsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideMessageNewHandlerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideMessageReportInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideMessageSoundInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideMessagesWithStickerInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideMissedCallCounterInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideParseMentionsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvidePayloadDecryptorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvidePayloadEncryptorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvidePayloadSignerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvidePayloadVerifierFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvidePinMessageChangedInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvidePositionEventInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideProfilePreloaderFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideProfilesInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideProfilesMapperFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvidePushToStackInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvidePutChatEventInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideQueuedEventSenderFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideReplyInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideRoomsChatInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideRoutingChangedHandlerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideSendEventBufferDBEventBusFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideSendEventBufferFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideSendMessageInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideSettingsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideStatusMapperFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideStealthModeInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideStealthToDBFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideStickerPacksInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideSubscribeThreadInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideSyncEventsLoaderFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideThemeManagerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideThreadsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideThreadsSynchronizerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideUnreadMessagesInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideUpdateLastEventInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideViewErrorShareFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideWorkersManagerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ResolveGapsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_StringSignerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_StringVerifierFactory;
import ru.fenmevio.express.di.modules.ManagersModule;
import ru.fenmevio.express.di.modules.ManagersModule_ForegroundSynchronizerFactory;
import ru.fenmevio.express.di.modules.ManagersModule_PhoenixEventSenderGatewayFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideAppLifecycleEventBusFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideAttachmentLoadEventBusFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideHistoryLoadingEventBusFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideKeyManagerFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideKeyProviderFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideMessageEventBusFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideNotificationsEventBusFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvidePhoenixClientsManagerFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvidePhoenixEventBusFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvidePhoenixEventSenderFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvidePhoenixExceptionEventBusFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvidePhoenixStateEventBusFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvidePhonebookProviderFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideStackEventListenerFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideStackEventManagerFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideStackEventProviderFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideTypingEventBusFactory;
import ru.fenmevio.express.di.modules.NetworkModule;
import ru.fenmevio.express.di.modules.NetworkModule_ApiErrorEventBusFactory;
import ru.fenmevio.express.di.modules.NetworkModule_ApiGatewayEventBusFactory;
import ru.fenmevio.express.di.modules.NetworkModule_ApiGatewayFactory;
import ru.fenmevio.express.di.modules.NetworkModule_ApiProviderFactory;
import ru.fenmevio.express.di.modules.NetworkModule_AttachmentLoggerFactory;
import ru.fenmevio.express.di.modules.NetworkModule_AuthApiProviderFactory;
import ru.fenmevio.express.di.modules.NetworkModule_AuthRequestsInterceptorFactory;
import ru.fenmevio.express.di.modules.NetworkModule_DebugEventsStatisticsInterceptorFactory;
import ru.fenmevio.express.di.modules.NetworkModule_DownloadFileInterceptorFactory;
import ru.fenmevio.express.di.modules.NetworkModule_ErrorHandlingInterceptorFactory;
import ru.fenmevio.express.di.modules.NetworkModule_GatewayRequestsInterceptorFactory;
import ru.fenmevio.express.di.modules.NetworkModule_LoadProgressEventBusFactory;
import ru.fenmevio.express.di.modules.NetworkModule_LoggingInterceptorFactory;
import ru.fenmevio.express.di.modules.NetworkModule_OkHttpInterceptorProviderFactory;
import ru.fenmevio.express.di.modules.NetworkModule_SettingsApiProviderFactory;
import ru.fenmevio.express.di.modules.NetworkModule_UploadFileInterceptorFactory;
import ru.fenmevio.express.di.modules.RepositoriesModule;
import ru.fenmevio.express.di.modules.RepositoriesModule_ProvideActiveRoomsDataFactory;
import ru.fenmevio.express.di.modules.RepositoriesModule_ProvideAttachmentLoaderFactory;
import ru.fenmevio.express.di.modules.RepositoriesModule_ProvideTypingDataFactory;
import ru.fenmevio.express.di.modules.proxy.DomainSettingsDepsModule;
import ru.fenmevio.express.di.modules.proxy.DomainUserStateDepsModule;
import ru.fenmevio.express.di.modules.proxy.FeatureAuthQRDepsModule;
import ru.fenmevio.express.di.modules.proxy.FeatureEnterPhoneDepsModule;
import ru.fenmevio.express.di.modules.proxy.FeatureUserProfileDepsModule;
import ru.fenmevio.express.domain.event_bus.LoadProgressEventBus;
import ru.fenmevio.express.domain.event_bus.MessageEventBus;
import ru.fenmevio.express.domain.event_bus.PhoenixEventBus;
import ru.fenmevio.express.domain.event_bus.PhoenixStateEventBus;
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger;
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor;
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor;
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryReplyFilter;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.RoutingChangedHandler;
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;
import ru.fenmevio.express.domain.interactors.debug.TrafficCounter;
import ru.fenmevio.express.domain.interactors.location.MapInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomChatInteractor;
import ru.fenmevio.express.domain.managers.KeyProvider;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain.managers.PhonebookProvider;
import ru.fenmevio.express.domain.mappers.ProfilePreloader;
import ru.fenmevio.express.domain.mappers.ProfilesMapper;
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao;
import ru.fenmevio.express.domain_crypto.di.CryptoProvider;
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore;
import ru.fenmevio.express.domain_crypto.encryption.StringSigner;
import ru.fenmevio.express.domain_crypto.encryption.StringVerifier;
import ru.fenmevio.express.domain_settings.data.SettingsDao;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider;
import ru.fenmevio.express.domain_user_auth.ActivationsManager;
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.di.UserStateDepsProvider;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;
import ru.fenmevio.express.services.phoenix_client.GlobalChatsInteractor;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway;
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers;
import ru.fenmevio.express.services.phonebook.PhonebookChangesObserver;
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao;
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao;
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao;
import ru.fenmevio.express.utils.CacheHelper;

/**
 * Holds the component implementation as a nested class. The outer class keeps no state of its own
 * here, and all wiring lives in AppComponentImpl.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Object graph for the app. The constructor only links providers: Provider references are handed
   * to factories, but no dependency object is built until something calls get(). Most links are
   * wrapped in DoubleCheck.provider. For those, the first get() builds the object, and every later
   * get() on the same component returns that same object, so two AppComponentImpl instances never
   * share them. The links built from the external providers (MainDepsProvider,
   * KeyValueStorageDepsProvider, UserStateDepsProvider, CryptoProvider) are not wrapped. For
   * those, any reuse depends on the object they come from.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * The external dependency providers are final and set once. Only some constructor parameters
     * are stored as fields.
     */
    public final MainDepsProvider mainDepsProvider;

    public final KeyValueStorageDepsProvider keyValueStorageDepsProvider;

    public final NavigationProvider navigationProvider;

    public final DomainUserStateDepsModule domainUserStateDepsModule;

    public final UserStateDepsProvider userStateDepsProvider;

    public final FeatureEnterPhoneDepsModule featureEnterPhoneDepsModule;

    public final CryptoProvider cryptoProvider;

    public final FeatureAuthQRDepsModule featureAuthQRDepsModule;

    public final FeatureUserProfileDepsModule featureUserProfileDepsModule;

    public final AppDebugModule appDebugModule;

    /**
     * Always the same object as this, since it is a final field set at construction.
     */
    public final AppComponentImpl appComponent2 = this;

    /**
     * Every Provider field shown here is assigned once in the constructor. The fields are public
     * and not final, but a factory keeps the Provider reference it was given at create time.
     * Reassigning a field later would not reach objects that already captured the old provider.
     */
    public Provider<Context> context;

    public Provider<BuildConfigProvider> buildConfigProvider;

    public Provider<FileHelper> fileHelperProvider;

    public Provider<AttachmentFileSaver> attachmentFileSaverProvider;

    public Provider<ShareLogInteractor> shareLogInteractorProvider;

    public Provider<ViewErrorShare> viewErrorShareProvider;

    public Provider<PreferencesHelper> preferencesHelperProvider;

    public Provider<ThemeManager> themeManagerProvider;

    public Provider<Gson> gsonProvider;

    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public Provider<ApiErrorEventBus> apiErrorEventBusProvider;

    public Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider;

    public Provider<EnvelopeParser> envelopeParserProvider;

    public Provider<TrafficCounter> providesTrafficCounterProvider;

    public Provider<DebugEventsStatisticsInterceptor> debugEventsStatisticsInterceptorProvider;

    public Provider<LoadProgressEventBus> loadProgressEventBusProvider;

    public Provider<FileServiceLogger> attachmentLoggerProvider;

    public Provider<DownloadFileInterceptor> downloadFileInterceptorProvider;

    public Provider<UploadFileInterceptor> uploadFileInterceptorProvider;

    public Provider<UserStateProvider> bindUserStateProvider;

    public Provider<UserTokenProvider> bindUserTokenProvider;

    public Provider<EncryptedKeyValueStorage> bindEncryptedKeyValueStorageProvider;

    public Provider<MyKeysStore> bindMyKeysStoreProvider;

    public Provider<TokensStore> bindTokenStoreProvider;

    public Provider<KeysDataMigrator> keysDataMigratorProvider;

    public Provider<UuidUtil> provideUuidUtilProvider;

    public Provider<ExpressDatabase> expressDatabaseProvider;

    public Provider<UsersKeysDao> keysDaoProvider;

    public Provider<StringSigner> stringSignerProvider;

    public Provider<StringVerifier> stringVerifierProvider;

    public Provider<ApiGatewayEventBus> apiGatewayEventBusProvider;

    public Provider<GatewayRequestsInterceptor> gatewayRequestsInterceptorProvider;

    public Provider<AuthRequestsInterceptor> authRequestsInterceptorProvider;

    public Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider;

    public Provider<SettingsApiProvider> settingsApiProvider;

    public Provider<MessagesDao> messagesDaoProvider;

    public Provider<CacheHelper> provideCacheHelperProvider;

    public Provider<ActivityHolder> provideActivityHolderProvider;

    public Provider<UserStateManager> bindUserStateManagerProvider;

    public Provider<NotificationsPanelEventBus> provideNotificationsEventBusProvider;

    public Provider<PhonebookChangesObserver> providePhonebookChangesObserverProvider;

    public Provider<AuthApiProvider> authApiProvider;

    public Provider<ActivationsManager> activationsManagerProvider;

    public Provider<AttachmentsDao> attachmentsDaoProvider;

    public Provider<StealthTimersDao> stealthTimersDaoProvider;

    public Provider<StackDao> stackDaoProvider;

    public Provider<AppEventStackDao> appEventStackDaoProvider;

    public Provider<ChatsDao> provideChatsDaoProvider;

    public Provider<ChatMembersDao> chatMembersDaoProvider;

    public Provider<SyncEventsDao> chatForSyncDaoProvider;

    public Provider<ChatLoadingDepthDao> chatLoadingDepthDaoProvider;

    public Provider<CatalogDao> botXDaoProvider;

    public Provider<PhoenixStateEventBus> providePhoenixStateEventBusProvider;

    public Provider<PhoenixEventBus> providePhoenixEventBusProvider;

    public Provider<AppLifecycleEventBus> provideAppLifecycleEventBusProvider;

    public Provider<ApiProvider> apiProvider;

    public Provider<KeyProvider> provideKeyProvider;

    public Provider<KeysManager> provideKeyManagerProvider;

    public Provider<PhoenixKeepAliveConsumers> callActiveDataProvider;

    public Provider<PhoenixClientsManager> providePhoenixClientsManagerProvider;

    public Provider<GlobalChatsInteractor> globalChatsInteractorProvider;

    public Provider<PhoenixEventSender> providePhoenixEventSenderProvider;

    public Provider<MessagesForSilentResponseDao> messagesForSilentResponseDaoProvider;

    public Provider<ChatDescriptionDao> chatDescriptionDaoProvider;

    public Provider<GetChatInteractor> provideGetChatInteractorProvider;

    public Provider<ChatWithSilentResponseDao> chatWithSilentResponseDaoProvider;

    public Provider<FcmMessagesDao> fcmMessagesDaoProvider;

    public Provider<MessageEventBus> provideMessageEventBusProvider;

    public Provider<ContactsDao> contactsDaoProvider;

    public Provider<UserProfilesDao> userProfilesDaoProvider;

    public Provider<PhonebookProvider> providePhonebookProvider;

    public Provider<MembersTypeInteractor> provideMembersTypeInteractorProvider;

    public Provider<SettingsDao> settingsDaoProvider;

    public Provider<UserStickerPacksDao> userStickerPacksDaoProvider;

    public Provider<RecentStickersDao> recentStickersDaoProvider;

    public Provider<FavouriteStickersDao> bindFavouriteStickersDaoProvider;

    public Provider<SettingsInteractor> settingsInteractorProvider;

    public Provider<ProfilesMapper> provideProfilesMapperProvider;

    public Provider<ProfilesInteractor> profilesInteractorProvider;

    public Provider<ProfilePreloader> provideProfilePreloaderProvider;

    public Provider<RoutingChangedHandler> provideRoutingChangedHandlerProvider;

    public Provider<HistoryReplyFilter> provideHistoryReplyFilterProvider;

    public Provider<UpdateLastEventInteractor> provideUpdateLastEventInteractorProvider;

    public Provider<ApiGateway> apiGatewayProvider;

    public Provider<PhoenixEventSenderGateway> providePhoenixEventSenderGatewayProvider;

    public Provider<SmartAppDao> smartAppDaoProvider;

    public Provider<RetrofitErrorHelper> provideRetrofitErrorHelperProvider;

    public Provider<UpdateUnreadCountersInteractor> provideUnreadMessagesInteractorProvider;

    public Provider<DeleteAndLeaveChatInteractor> provideDeleteAndLeaveChatInteractorProvider;

    public Provider<ActiveRoomsData> provideActiveRoomsDataProvider;

    public Provider<RoomChatInteractor> provideRoomsChatInteractorProvider;

    public Provider<ChatSettingsInteractor> provideChatSettingsChangedInteractorProvider;

    public Provider<MapInteractor> mapInteractorProvider;

    /**
     * Takes the modules and external providers. The statement order inside follows dependency
     * order and must be kept.
     */
    public AppComponentImpl(AppModule appModuleParam, DatabaseModule databaseModuleParam,
        NetworkModule networkModuleParam, ManagersModule managersModuleParam,
        RepositoriesModule repositoriesModuleParam, InteractorsModule interactorsModuleParam,
        AppDebugModule appDebugModuleParam, FeatureAuthQRDepsModule featureAuthQRDepsModuleParam,
        FeatureEnterPhoneDepsModule featureEnterPhoneDepsModuleParam,
        FeatureUserProfileDepsModule featureUserProfileDepsModuleParam,
        DomainUserStateDepsModule domainUserStateDepsModuleParam,
        DomainSettingsDepsModule domainSettingsDepsModuleParam, MainDepsProvider mainDepsProviderParam,
        KeyValueStorageDepsProvider keyValueStorageDepsProviderParam,
        NavigationProvider navigationProviderParam, UserStateDepsProvider userStateDepsProviderParam,
        CryptoProvider cryptoProviderParam, ComponentDependencies componentDependenciesParam) {

      // These external dependencies are stored before any provider line runs. ContextProvider,
      // PreferencesHelperProvider and the user state and crypto adapters below read the fields,
      // not the constructor parameters. If any provider line moved above these assignments, it
      // would capture null.
      this.mainDepsProvider = mainDepsProviderParam;
      this.keyValueStorageDepsProvider = keyValueStorageDepsProviderParam;
      this.navigationProvider = navigationProviderParam;
      this.domainUserStateDepsModule = domainUserStateDepsModuleParam;
      this.userStateDepsProvider = userStateDepsProviderParam;
      this.featureEnterPhoneDepsModule = featureEnterPhoneDepsModuleParam;
      this.cryptoProvider = cryptoProviderParam;
      this.featureAuthQRDepsModule = featureAuthQRDepsModuleParam;
      this.featureUserProfileDepsModule = featureUserProfileDepsModuleParam;
      this.appDebugModule = appDebugModuleParam;
      // Context comes through mainDepsProvider without DoubleCheck. Each get() goes back to
      // mainDepsProvider, and any caching is left to it.
      this.context = new ContextProvider(mainDepsProvider);
      // Same pattern as Context: BuildConfigProvider is fetched from mainDepsProvider on every
      // get(). BuildConfigProvider reaches FileHelper, the settings interactor, the feature toggle
      // manager, push-to-stack and the app event encryptor.
      this.buildConfigProvider = new BuildConfigProviderProvider(mainDepsProvider);
      // Java reads context and buildConfigProvider at this statement, so both must already be
      // assigned. If this line moved above the adapter lines, the factory would keep null, and the
      // failure would show up only at the first get().
      this.fileHelperProvider = DoubleCheck.provider(AppModule_FileHelperFactory.create(appModuleParam, context, buildConfigProvider));
      this.attachmentFileSaverProvider = DoubleCheck.provider(AppModule_AttachmentFileSaverFactory.create(appModuleParam, context, fileHelperProvider, buildConfigProvider));
      this.shareLogInteractorProvider = DoubleCheck.provider(AppModule_ProvideShareLogInteractorFactory.create(appModuleParam, fileHelperProvider, attachmentFileSaverProvider));
      this.viewErrorShareProvider = DoubleCheck.provider(InteractorsModule_ProvideViewErrorShareFactory.create(interactorsModuleParam, shareLogInteractorProvider));
      // PreferencesHelper is not cached here. Each get() goes to keyValueStorageDepsProvider. Many
      // providers below take it, so it is wired early.
      this.preferencesHelperProvider = new PreferencesHelperProvider(keyValueStorageDepsProvider);
      // The theme manager is cached, while PreferencesHelper is not. The theme manager keeps the
      // PreferencesHelper it received at its own first build.
      this.themeManagerProvider = DoubleCheck.provider(InteractorsModule_ProvideThemeManagerFactory.create(interactorsModuleParam, preferencesHelperProvider));
      // One Gson per component. The envelope parser, the Retrofit error helper, the three API
      // providers, the database, the Phoenix clients manager and the routing handler all take this
      // provider, so they share a single Gson configuration.
      this.gsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
      this.loggingInterceptorProvider = DoubleCheck.provider(NetworkModule_LoggingInterceptorFactory.create(networkModuleParam));
      // The API error bus is cached, so the error handling interceptor and the gateway interceptor
      // post to the same instance.
      this.apiErrorEventBusProvider = DoubleCheck.provider(NetworkModule_ApiErrorEventBusFactory.create(networkModuleParam));
      this.errorHandlingInterceptorProvider = DoubleCheck.provider(NetworkModule_ErrorHandlingInterceptorFactory.create(networkModuleParam, apiErrorEventBusProvider));
      this.envelopeParserProvider = DoubleCheck.provider(AppModule_ProvideEnvelopeParserFactory.create(appModuleParam, gsonProvider));
      // The traffic counter is cached, and it reaches both the debug statistics interceptor and
      // the Phoenix clients manager. HTTP and Phoenix traffic are therefore counted in the same
      // object.
      this.providesTrafficCounterProvider = DoubleCheck.provider(AppModule_ProvidesTrafficCounterFactory.create(appModuleParam, preferencesHelperProvider, envelopeParserProvider));
      this.debugEventsStatisticsInterceptorProvider = DoubleCheck.provider(NetworkModule_DebugEventsStatisticsInterceptorFactory.create(networkModuleParam, providesTrafficCounterProvider));
      // A single progress bus is shared by the download interceptor, the upload interceptor and
      // the attachment loader, so progress from both directions arrives on one bus instance.
      this.loadProgressEventBusProvider = DoubleCheck.provider(NetworkModule_LoadProgressEventBusFactory.create(networkModuleParam));
      // A single FileServiceLogger is shared by both file interceptors, the two attachment
      // downloaders, and the attachment pull and push interactors.
      this.attachmentLoggerProvider = DoubleCheck.provider(NetworkModule_AttachmentLoggerFactory.create(networkModuleParam));
      this.downloadFileInterceptorProvider = DoubleCheck.provider(NetworkModule_DownloadFileInterceptorFactory.create(networkModuleParam, loadProgressEventBusProvider, attachmentLoggerProvider));
      this.uploadFileInterceptorProvider = DoubleCheck.provider(NetworkModule_UploadFileInterceptorFactory.create(networkModuleParam, loadProgressEventBusProvider, attachmentLoggerProvider));
      // The user state adapters below are not cached here. Each get() goes back to
      // userStateDepsProvider. bindUserStateProvider is the most widely passed provider in this
      // constructor.
      this.bindUserStateProvider = new UserStateProviderSource(userStateDepsProvider);
      this.bindUserTokenProvider = new UserTokenProviderSource(userStateDepsProvider);
      // The encrypted key value storage and MyKeysStore both come from cryptoProvider without
      // caching. Their only ordering need is to sit above the migrator and the database.
      this.bindEncryptedKeyValueStorageProvider = new EncryptedKeyValueStorageProvider(cryptoProvider);
      this.bindMyKeysStoreProvider = new MyKeysStoreProvider(cryptoProvider);
      // TokensStore comes from userStateDepsProvider, like the user state and token adapters. The
      // migrator is the only consumer among the lines here.
      this.bindTokenStoreProvider = new TokensStoreProvider(userStateDepsProvider);
      // Must be assigned before expressDatabaseProvider, which takes it as an argument. It depends
      // on PreferencesHelper, MyKeysStore, TokensStore and EncryptedKeyValueStorage. Being cached,
      // the database and any later user get the same migrator.
      this.keysDataMigratorProvider = DoubleCheck.provider(InteractorsModule_KeysDataMigratorFactory.create(interactorsModuleParam, preferencesHelperProvider, bindMyKeysStoreProvider, bindTokenStoreProvider, bindEncryptedKeyValueStorageProvider));
      this.provideUuidUtilProvider = DoubleCheck.provider(AppModule_ProvideUuidUtilFactory.create(appModuleParam));
      // One database per component. It needs the migrator, encrypted storage, preferences,
      // UuidUtil and Gson, so all five providers must be assigned above. Every DAO provider below
      // is created from expressDatabaseProvider, so all DAOs come from this one ExpressDatabase
      // instance. A second database object would split the data.
      this.expressDatabaseProvider = DoubleCheck.provider(DatabaseModule_ExpressDatabaseFactory.create(databaseModuleParam, context, preferencesHelperProvider, bindEncryptedKeyValueStorageProvider, keysDataMigratorProvider, provideUuidUtilProvider, gsonProvider));
      // Built from the shared database. Three places need it: the gateway interceptor, the key
      // manager, and the chats and threads synchronizers.
      this.keysDaoProvider = DoubleCheck.provider(DatabaseModule_KeysDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      // The signer and verifier need no other provider. Each is cached once and shared by the
      // interceptors and the payload signer or verifier. The payload signer at the send path and
      // the auth interceptor therefore use the same StringSigner.
      this.stringSignerProvider = DoubleCheck.provider(InteractorsModule_StringSignerFactory.create(interactorsModuleParam));
      this.stringVerifierProvider = DoubleCheck.provider(InteractorsModule_StringVerifierFactory.create(interactorsModuleParam));
      // Shared by the gateway requests interceptor and ApiGateway. Both must get the same bus, and
      // the DoubleCheck wrapper guarantees that within one component.
      this.apiGatewayEventBusProvider = DoubleCheck.provider(NetworkModule_ApiGatewayEventBusFactory.create(networkModuleParam));
      // The gateway interceptor needs user state, the user token, the keys DAO, the string signer
      // and verifier, the gateway event bus, MyKeysStore and the API error bus. That is why
      // keysDaoProvider, and through it the database, must be wired before the network stack.
      this.gatewayRequestsInterceptorProvider = DoubleCheck.provider(NetworkModule_GatewayRequestsInterceptorFactory.create(networkModuleParam, bindUserStateProvider, bindUserTokenProvider, keysDaoProvider, stringSignerProvider, stringVerifierProvider, apiGatewayEventBusProvider, bindMyKeysStoreProvider, apiErrorEventBusProvider));
      // The auth interceptor needs only the signer and MyKeysStore. It must still be assigned
      // before the interceptor bundle.
      this.authRequestsInterceptorProvider = DoubleCheck.provider(NetworkModule_AuthRequestsInterceptorFactory.create(networkModuleParam, stringSignerProvider, bindMyKeysStoreProvider));
      // Bundles all seven interceptors into one cached OkHttpInterceptorProvider. The arguments
      // follow the factory's parameter order, so swapping two providers of different types would
      // not compile, while two of the same type could swap silently. Settings, auth and general
      // API providers all take this one instance.
      this.okHttpInterceptorProvider = DoubleCheck.provider(NetworkModule_OkHttpInterceptorProviderFactory.create(networkModuleParam, loggingInterceptorProvider, errorHandlingInterceptorProvider, debugEventsStatisticsInterceptorProvider, downloadFileInterceptorProvider, uploadFileInterceptorProvider, gatewayRequestsInterceptorProvider, authRequestsInterceptorProvider));
      // Must follow okHttpInterceptorProvider and gsonProvider. CacheHelper and the settings
      // interactor take this API provider.
      this.settingsApiProvider = DoubleCheck.provider(NetworkModule_SettingsApiProviderFactory.create(networkModuleParam, gsonProvider, okHttpInterceptorProvider));
      this.messagesDaoProvider = DoubleCheck.provider(DatabaseModule_MessagesDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.provideCacheHelperProvider = DoubleCheck.provider(AppModule_ProvideCacheHelperFactory.create(appModuleParam, settingsApiProvider, preferencesHelperProvider, bindUserStateProvider, messagesDaoProvider));
      // The activity holder has no dependencies. The settings interactor receives the same cached
      // instance as any other user of this field.
      this.provideActivityHolderProvider = DoubleCheck.provider(AppModule_ProvideActivityHolderFactory.create(appModuleParam));
      this.bindUserStateManagerProvider = new UserStateManagerProvider(userStateDepsProvider);
      // One notifications bus is shared by delete-and-leave, the stealth mode interactor and the
      // position event interactor.
      this.provideNotificationsEventBusProvider = DoubleCheck.provider(ManagersModule_ProvideNotificationsEventBusFactory.create(managersModuleParam));
      this.providePhonebookChangesObserverProvider = DoubleCheck.provider(AppModule_ProvidePhonebookChangesObserverFactory.create(appModuleParam, context));
      this.authApiProvider = DoubleCheck.provider(NetworkModule_AuthApiProviderFactory.create(networkModuleParam, gsonProvider, okHttpInterceptorProvider));
      this.activationsManagerProvider = DoubleCheck.provider(InteractorsModule_ProvideActivationsManagerFactory.create(interactorsModuleParam, authApiProvider, bindUserTokenProvider, bindUserStateProvider));
      this.attachmentsDaoProvider = DoubleCheck.provider(DatabaseModule_AttachmentsDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.stealthTimersDaoProvider = DoubleCheck.provider(DatabaseModule_StealthTimersDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.stackDaoProvider = DoubleCheck.provider(DatabaseModule_StackDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.appEventStackDaoProvider = DoubleCheck.provider(DatabaseModule_AppEventStackDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.provideChatsDaoProvider = DoubleCheck.provider(DatabaseModule_ChatsDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.chatMembersDaoProvider = DoubleCheck.provider(DatabaseModule_ChatMembersDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.chatForSyncDaoProvider = DoubleCheck.provider(DatabaseModule_ChatForSyncDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.chatLoadingDepthDaoProvider = DoubleCheck.provider(DatabaseModule_ChatLoadingDepthDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.botXDaoProvider = DoubleCheck.provider(DatabaseModule_BotXDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      // The Phoenix state bus reaches the clients manager and the connection interactor. Both must
      // see the same instance for state changes to reach the connection interactor.
      this.providePhoenixStateEventBusProvider = DoubleCheck.provider(ManagersModule_ProvidePhoenixStateEventBusFactory.create(managersModuleParam));
      this.providePhoenixEventBusProvider = DoubleCheck.provider(ManagersModule_ProvidePhoenixEventBusFactory.create(managersModuleParam));
      this.provideAppLifecycleEventBusProvider = DoubleCheck.provider(ManagersModule_ProvideAppLifecycleEventBusFactory.create(managersModuleParam));
      // The general API provider uses the same Gson and interceptor bundle as the settings and
      // auth providers. Key, phonebook, sticker, attachment, catalog, threads and call counter
      // code all take it.
      this.apiProvider = DoubleCheck.provider(NetworkModule_ApiProviderFactory.create(networkModuleParam, gsonProvider, okHttpInterceptorProvider));
      // KeyProvider needs the API provider and the user state and token adapters. The key manager
      // and both synchronizers take it.
      this.provideKeyProvider = DoubleCheck.provider(ManagersModule_ProvideKeyProviderFactory.create(managersModuleParam, apiProvider, bindUserStateProvider, bindUserTokenProvider));
      // The key manager combines the keys DAO, MyKeysStore, KeyProvider, the chats DAO and
      // UuidUtil. Payload encryption, decryption, signing and verification, the gateway, and both
      // synchronizers take this one cached instance. Splitting it would split key state between
      // them.
      this.provideKeyManagerProvider = DoubleCheck.provider(ManagersModule_ProvideKeyManagerFactory.create(managersModuleParam, keysDaoProvider, bindMyKeysStoreProvider, provideKeyProvider, provideChatsDaoProvider, provideUuidUtilProvider));
      // The object served here has type PhoenixKeepAliveConsumers. Among the lines shown, only the
      // Phoenix clients manager takes it.
      this.callActiveDataProvider = DoubleCheck.provider(InteractorsModule_CallActiveDataFactory.create(interactorsModuleParam));
      // The Phoenix clients manager takes fourteen providers. Every one of them is assigned above,
      // which is why the buses, key manager, traffic counter, parser, Gson and UuidUtil all
      // precede it.
      this.providePhoenixClientsManagerProvider = DoubleCheck.provider(ManagersModule_ProvidePhoenixClientsManagerFactory.create(managersModuleParam, context, preferencesHelperProvider, bindUserStateProvider, bindUserTokenProvider, providePhoenixStateEventBusProvider, providePhoenixEventBusProvider, provideAppLifecycleEventBusProvider, provideKeyManagerProvider, providesTrafficCounterProvider, envelopeParserProvider, gsonProvider, provideUuidUtilProvider, callActiveDataProvider));
      this.globalChatsInteractorProvider = DoubleCheck.provider(InteractorsModule_GlobalChatsInteractorFactory.create(interactorsModuleParam, provideChatsDaoProvider));
      // One cached PhoenixEventSender wraps the clients manager, the envelope parser and the
      // global chats interactor. Most send paths below take this same sender.
      this.providePhoenixEventSenderProvider = DoubleCheck.provider(ManagersModule_ProvidePhoenixEventSenderFactory.create(managersModuleParam, providePhoenixClientsManagerProvider, envelopeParserProvider, globalChatsInteractorProvider));
      this.messagesForSilentResponseDaoProvider = DoubleCheck.provider(DatabaseModule_MessagesForSilentResponseDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.chatDescriptionDaoProvider = DoubleCheck.provider(DatabaseModule_ChatDescriptionDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.provideGetChatInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideGetChatInteractorFactory.create(interactorsModuleParam, provideChatsDaoProvider, chatMembersDaoProvider, chatDescriptionDaoProvider));
      this.chatWithSilentResponseDaoProvider = DoubleCheck.provider(DatabaseModule_ChatWithSilentResponseDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.fcmMessagesDaoProvider = DoubleCheck.provider(DatabaseModule_FcmMessagesDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.provideMessageEventBusProvider = DoubleCheck.provider(ManagersModule_ProvideMessageEventBusFactory.create(managersModuleParam));
      this.contactsDaoProvider = DoubleCheck.provider(DatabaseModule_ContactsDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.userProfilesDaoProvider = DoubleCheck.provider(DatabaseModule_UserProfilesDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.providePhonebookProvider = DoubleCheck.provider(ManagersModule_ProvidePhonebookProviderFactory.create(managersModuleParam, preferencesHelperProvider, bindUserStateProvider, bindUserTokenProvider, apiProvider));
      this.provideMembersTypeInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideMembersTypeInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, envelopeParserProvider));
      this.settingsDaoProvider = DoubleCheck.provider(DatabaseModule_SettingsDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.userStickerPacksDaoProvider = DoubleCheck.provider(DatabaseModule_UserStickerPacksDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.recentStickersDaoProvider = DoubleCheck.provider(DatabaseModule_RecentStickersDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.bindFavouriteStickersDaoProvider = DoubleCheck.provider(DatabaseModule_FavoriteStickersDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      // The settings interactor takes thirteen providers, including the theme manager, the
      // activity holder and the three sticker DAOs. It must precede the profiles mapper, the
      // message sound interactor and the foreground synchronizer.
      this.settingsInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideSettingsInteractorFactory.create(interactorsModuleParam, envelopeParserProvider, settingsApiProvider, settingsDaoProvider, preferencesHelperProvider, userStickerPacksDaoProvider, recentStickersDaoProvider, bindFavouriteStickersDaoProvider, bindUserStateProvider, bindUserTokenProvider, themeManagerProvider, provideActivityHolderProvider, buildConfigProvider));
      // The profiles mapper depends on the settings interactor, so the order settings, mapper,
      // profiles interactor must stay.
      this.provideProfilesMapperProvider = DoubleCheck.provider(InteractorsModule_ProvideProfilesMapperFactory.create(interactorsModuleParam, context, bindUserStateProvider, provideMembersTypeInteractorProvider, settingsInteractorProvider));
      // The profiles interactor joins contacts, user profiles, the phonebook, chat members and the
      // mapper. Typing data, the catalog, mentions and the synchronizers reuse this one instance.
      this.profilesInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideProfilesInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, contactsDaoProvider, userProfilesDaoProvider, providePhonebookProvider, chatMembersDaoProvider, provideProfilesMapperProvider, envelopeParserProvider));
      this.provideProfilePreloaderProvider = DoubleCheck.provider(InteractorsModule_ProvideProfilePreloaderFactory.create(interactorsModuleParam, profilesInteractorProvider, envelopeParserProvider));
      // This provider is the only interactor here not wrapped in DoubleCheck. Every get() goes
      // through the module factory again, and nothing in this component caches the result.
      // HistoryReplyFilter and ResolveGapsInteractor are both cached, and each keeps whatever the
      // provider gave it on their own first build. Whether those two end up with one shared
      // RoutingChangedHandler depends only on the module method.
      this.provideRoutingChangedHandlerProvider = InteractorsModule_ProvideRoutingChangedHandlerFactory.create(interactorsModuleParam, preferencesHelperProvider, bindUserStateProvider, gsonProvider);
      this.provideHistoryReplyFilterProvider = DoubleCheck.provider(InteractorsModule_ProvideHistoryReplyFilterFactory.create(interactorsModuleParam, messagesDaoProvider, provideRoutingChangedHandlerProvider, envelopeParserProvider));
      this.provideUpdateLastEventInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideUpdateLastEventInteractorFactory.create(interactorsModuleParam, provideChatsDaoProvider, chatWithSilentResponseDaoProvider, messagesDaoProvider, messagesForSilentResponseDaoProvider, envelopeParserProvider, provideHistoryReplyFilterProvider, provideMessageEventBusProvider));
      // ApiGateway shares its event bus with the gateway interceptor and reaches the key manager.
      this.apiGatewayProvider = DoubleCheck.provider(NetworkModule_ApiGatewayFactory.create(networkModuleParam, apiGatewayEventBusProvider, bindUserStateProvider, provideKeyManagerProvider));
      // The sender gateway combines the Phoenix sender, the API provider, the key manager and
      // ApiGateway. So ApiGateway and the sender must both be wired first.
      this.providePhoenixEventSenderGatewayProvider = DoubleCheck.provider(ManagersModule_PhoenixEventSenderGatewayFactory.create(managersModuleParam, bindUserStateProvider, bindUserTokenProvider, providePhoenixEventSenderProvider, apiProvider, provideKeyManagerProvider, apiGatewayProvider));
      this.smartAppDaoProvider = DoubleCheck.provider(DatabaseModule_SmartAppDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.provideRetrofitErrorHelperProvider = DoubleCheck.provider(AppModule_ProvideRetrofitErrorHelperFactory.create(appModuleParam, gsonProvider));
      // The unread counters interactor needs the sender gateway, the chats and smart app DAOs, the
      // Retrofit error helper, user state and the database itself.
      this.provideUnreadMessagesInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideUnreadMessagesInteractorFactory.create(interactorsModuleParam, providePhoenixEventSenderGatewayProvider, provideChatsDaoProvider, smartAppDaoProvider, provideRetrofitErrorHelperProvider, bindUserStateProvider, expressDatabaseProvider));
      // Delete-and-leave needs the unread counters interactor, so that interactor must be wired
      // first.
      this.provideDeleteAndLeaveChatInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideDeleteAndLeaveChatInteractorFactory.create(interactorsModuleParam, providePhoenixEventSenderProvider, provideChatsDaoProvider, messagesDaoProvider, attachmentsDaoProvider, stackDaoProvider, appEventStackDaoProvider, provideUnreadMessagesInteractorProvider, chatLoadingDepthDaoProvider, provideNotificationsEventBusProvider));
      this.provideActiveRoomsDataProvider = DoubleCheck.provider(RepositoriesModule_ProvideActiveRoomsDataFactory.create(repositoriesModuleParam));
      this.provideRoomsChatInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideRoomsChatInteractorFactory.create(interactorsModuleParam, provideChatsDaoProvider, provideActiveRoomsDataProvider));
      // The chat settings interactor takes delete-and-leave and the rooms chat interactor. Both
      // must precede it.
      this.provideChatSettingsChangedInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideChatSettingsChangedInteractorFactory.create(interactorsModuleParam, providePhoenixEventSenderProvider, provideDeleteAndLeaveChatInteractorProvider, provideChatsDaoProvider, provideRoomsChatInteractorProvider));
      // Putting a chat event depends on the profile preloader, last event updates and chat
      // settings changes. All three are wired above.
      this.putChatEventInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvidePutChatEventInteractorFactory.create(interactorsModuleParam, messagesDaoProvider, fcmMessagesDaoProvider, attachmentsDaoProvider, provideMessageEventBusProvider, provideProfilePreloaderProvider, provideUpdateLastEventInteractorProvider, provideChatSettingsChangedInteractorProvider));
      this.phonebookFileHelperProvider = DoubleCheck.provider(AppModule_PhonebookFileHelperFactory.create(appModuleParam, context, fileHelperProvider));
      this.providePhoneContactsFetcherProvider = DoubleCheck.provider(AppModule_ProvidePhoneContactsFetcherFactory.create(appModuleParam));
      this.mapInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideMapInteractorFactory.create(interactorsModuleParam, context));
      this.attachmentLoadEventBusProvider = DoubleCheck.provider(ManagersModule_ProvideAttachmentLoadEventBusFactory.create(managersModuleParam));
      // Attachment preparation combines the file helpers, the phonebook file helper, the contacts
      // fetcher, the map interactor, UuidUtil, the parser and the load event bus.
      this.provideAttachmentPrepareInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideAttachmentPrepareInteractorFactory.create(interactorsModuleParam, context, attachmentsDaoProvider, fileHelperProvider, attachmentFileSaverProvider, phonebookFileHelperProvider, providePhoneContactsFetcherProvider, mapInteractorProvider, provideUuidUtilProvider, envelopeParserProvider, attachmentLoadEventBusProvider));
      this.bindPayloadEncryptorProvider = DoubleCheck.provider(InteractorsModule_ProvidePayloadEncryptorFactory.create(interactorsModuleParam, provideChatsDaoProvider, provideKeyManagerProvider));
      // One stack event manager backs both the stack event listener and the stack event provider.
      // Events reported to the listener and those read from the provider go through the same
      // manager.
      this.stackEventManagerProvider = DoubleCheck.provider(ManagersModule_ProvideStackEventManagerFactory.create(managersModuleParam));
      // The listener is built from the cached manager above. Push-to-stack, position events, the
      // send buffer, send message and message reports all take it.
      this.provideStackEventListenerProvider = DoubleCheck.provider(ManagersModule_ProvideStackEventListenerFactory.create(managersModuleParam, stackEventManagerProvider));
      // Push-to-stack needs the payload encryptor, the get chat interactor and the stack listener,
      // so those precede it.
      this.providePushToStackInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvidePushToStackInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, envelopeParserProvider, bindPayloadEncryptorProvider, provideGetChatInteractorProvider, chatWithSilentResponseDaoProvider, stackDaoProvider, messagesDaoProvider, attachmentsDaoProvider, messagesForSilentResponseDaoProvider, provideStackEventListenerProvider, buildConfigProvider, attachmentLoadEventBusProvider));
      this.localeProvider = DoubleCheck.provider(AppModule_ProvideLocaleProviderFactory.create(appModuleParam, context));
      this.provideLocationProvider = DoubleCheck.provider(AppModule_ProvideLocationProviderFactory.create(appModuleParam, context, localeProvider));
      this.provideAttachmentFileManagerProvider = DoubleCheck.provider(InteractorsModule_ProvideAttachmentFileManagerFactory.create(interactorsModuleParam, fileHelperProvider, attachmentFileSaverProvider));
      // The feature toggle manager reads preferences, build config and user state. Stealth mode
      // and the threads code take it.
      this.featureToggleManagerProvider = DoubleCheck.provider(InteractorsModule_ProvideFeatureToggleManagerFactory.create(interactorsModuleParam, preferencesHelperProvider, buildConfigProvider, bindUserStateProvider));
      // Stealth mode takes nine providers, including the file manager, unread counters, last event
      // updates and feature toggles.
      this.stealthModeInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideStealthModeInteractorFactory.create(interactorsModuleParam, stealthTimersDaoProvider, messagesDaoProvider, attachmentsDaoProvider, provideMessageEventBusProvider, provideAttachmentFileManagerProvider, provideUnreadMessagesInteractorProvider, provideUpdateLastEventInteractorProvider, provideNotificationsEventBusProvider, featureToggleManagerProvider));
      this.providePositionEventInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvidePositionEventInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, provideChatsDaoProvider, messagesDaoProvider, provideNotificationsEventBusProvider, stealthModeInteractorProvider, envelopeParserProvider, stackDaoProvider, provideStackEventListenerProvider));
      this.messagesWithStickerDaoProvider = DoubleCheck.provider(DatabaseModule_MessagesWithStickerDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.stickersDaoProvider = DoubleCheck.provider(DatabaseModule_StickersDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.stickerPacksDaoProvider = DoubleCheck.provider(DatabaseModule_StickerPacksDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.provideStickerPacksInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideStickerPacksInteractorFactory.create(interactorsModuleParam, apiProvider, bindUserStateProvider, bindUserTokenProvider, stickerPacksDaoProvider, stickersDaoProvider));
      this.provideMessagesWithStickerInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideMessagesWithStickerInteractorFactory.create(interactorsModuleParam, messagesWithStickerDaoProvider, stickersDaoProvider, provideStickerPacksInteractorProvider));
      this.connectionInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideConnectionInteractorFactory.create(interactorsModuleParam, providePhoenixClientsManagerProvider, providePhoenixStateEventBusProvider));
      // The queued sender pairs the connection interactor with the Phoenix sender. The missed call
      // counter also takes it.
      this.provideQueuedEventSenderProvider = DoubleCheck.provider(InteractorsModule_ProvideQueuedEventSenderFactory.create(interactorsModuleParam, connectionInteractorProvider, providePhoenixEventSenderProvider));
      this.providePayloadSignerProvider = DoubleCheck.provider(InteractorsModule_ProvidePayloadSignerFactory.create(interactorsModuleParam, provideKeyManagerProvider, stringSignerProvider));
      // The app event encryptor needs the payload encryptor and the payload signer. Both must be
      // wired above.
      this.appEventEncryptorProvider = DoubleCheck.provider(InteractorsModule_AppEventEncryptorFactory.create(interactorsModuleParam, buildConfigProvider, envelopeParserProvider, bindPayloadEncryptorProvider, providePayloadSignerProvider));
      this.providePhoenixExceptionEventBusProvider = DoubleCheck.provider(ManagersModule_ProvidePhoenixExceptionEventBusFactory.create(managersModuleParam));
      // The app event sender combines the encryptor, the Phoenix sender, the app event stack DAO
      // and the exception bus. The BotX sender and the mentions interactor reuse it.
      this.provideAppEventSenderProvider = DoubleCheck.provider(InteractorsModule_ProvideAppEventSenderFactory.create(interactorsModuleParam, provideUuidUtilProvider, appEventEncryptorProvider, providePhoenixEventSenderProvider, appEventStackDaoProvider, envelopeParserProvider, providePhoenixExceptionEventBusProvider));
      this.provideBotXEventSenderProvider = DoubleCheck.provider(InteractorsModule_ProvideBotXEventSenderFactory.create(interactorsModuleParam, provideAppEventSenderProvider));
      this.markdownInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideMarkdownInteractorFactory.create(interactorsModuleParam, context));
      this.sendEventBufferDaoProvider = DoubleCheck.provider(DatabaseModule_SendEventBufferDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.attachmentsAntivirusCheckDaoProvider = DoubleCheck.provider(DatabaseModule_AttachmentsAntivirusCheckDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      // The V2 and streaming downloaders both take the antivirus check DAO and the Retrofit error
      // helper.
      this.provideAttachmentV2DownloaderProvider = DoubleCheck.provider(InteractorsModule_ProvideAttachmentV2DownloaderFactory.create(interactorsModuleParam, apiProvider, attachmentFileSaverProvider, bindUserStateProvider, attachmentLoggerProvider, provideRetrofitErrorHelperProvider, envelopeParserProvider, attachmentsAntivirusCheckDaoProvider));
      this.provideAttachmentStreamingDownloaderProvider = DoubleCheck.provider(InteractorsModule_ProvideAttachmentStreamingDownloaderFactory.create(interactorsModuleParam, fileHelperProvider, attachmentFileSaverProvider, apiProvider, attachmentsDaoProvider, bindUserStateProvider, attachmentLoggerProvider, provideRetrofitErrorHelperProvider, envelopeParserProvider, attachmentsAntivirusCheckDaoProvider));
      this.providePayloadDecryptorProvider = DoubleCheck.provider(InteractorsModule_ProvidePayloadDecryptorFactory.create(interactorsModuleParam, bindUserStateProvider, provideChatsDaoProvider, provideKeyManagerProvider, envelopeParserProvider));
      // The download interactor receives both downloaders, the API provider, the key manager and
      // the payload decryptor.
      this.provideAttachmentDownloadInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideAttachmentDownloadInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, bindUserTokenProvider, preferencesHelperProvider, fileHelperProvider, attachmentFileSaverProvider, provideAttachmentV2DownloaderProvider, provideAttachmentStreamingDownloaderProvider, apiProvider, provideKeyManagerProvider, providePayloadDecryptorProvider));
      this.provideAttachmentCheckStateInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideAttachmentCheckStateInteractorFactory.create(interactorsModuleParam, attachmentsAntivirusCheckDaoProvider));
      this.attachmentRestrictedReasonsDaoProvider = DoubleCheck.provider(DatabaseModule_AttachmentRestrictedReasonsDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.provideAttachmentPullInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideAttachmentPullInteractorFactory.create(interactorsModuleParam, attachmentsDaoProvider, provideAttachmentDownloadInteractorProvider, mapInteractorProvider, envelopeParserProvider, provideAttachmentCheckStateInteractorProvider, attachmentRestrictedReasonsDaoProvider, attachmentLoggerProvider));
      this.provideAttachmentStreamingPushInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideAttachmentStreamingPushInteractorFactory.create(interactorsModuleParam, attachmentsDaoProvider, fileHelperProvider, apiProvider, envelopeParserProvider, bindUserStateProvider, bindUserTokenProvider, provideKeyManagerProvider, bindPayloadEncryptorProvider, provideChatsDaoProvider));
      this.bindEventBufferDBEventBusProvider = DoubleCheck.provider(InteractorsModule_ProvideSendEventBufferDBEventBusFactory.create(interactorsModuleParam));
      // Attachment push takes nineteen providers. The prepare and streaming push interactors must
      // be wired before it.
      this.provideAttachmentPushInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideAttachmentPushInteractorFactory.create(interactorsModuleParam, messagesDaoProvider, attachmentsDaoProvider, messagesForSilentResponseDaoProvider, fileHelperProvider, attachmentFileSaverProvider, apiProvider, envelopeParserProvider, bindUserStateProvider, preferencesHelperProvider, provideAttachmentPrepareInteractorProvider, provideAttachmentStreamingPushInteractorProvider, bindUserTokenProvider, provideKeyManagerProvider, attachmentLoggerProvider, provideRetrofitErrorHelperProvider, bindEventBufferDBEventBusProvider, attachmentRestrictedReasonsDaoProvider, provideMessageEventBusProvider, bindPayloadEncryptorProvider));
      // The attachment loader joins pull and push. It shares the progress bus with the file
      // interceptors and the buffer bus with the send path.
      this.provideAttachmentLoaderProvider = DoubleCheck.provider(RepositoriesModule_ProvideAttachmentLoaderFactory.create(repositoriesModuleParam, context, attachmentsDaoProvider, provideAttachmentPullInteractorProvider, provideAttachmentPushInteractorProvider, loadProgressEventBusProvider, bindEventBufferDBEventBusProvider));
      this.provideAttachmentMapperProvider = DoubleCheck.provider(InteractorsModule_ProvideAttachmentMapperFactory.create(interactorsModuleParam, envelopeParserProvider, fileHelperProvider));
      this.provideAttachmentLoaderInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideAttachmentLoaderInteractorFactory.create(interactorsModuleParam, provideAttachmentLoaderProvider, provideAttachmentMapperProvider, attachmentLoadEventBusProvider, provideAttachmentPrepareInteractorProvider, attachmentsDaoProvider));
      this.provideAttachmentsQueueLoaderProvider = DoubleCheck.provider(InteractorsModule_ProvideAttachmentsQueueLoaderFactory.create(interactorsModuleParam, attachmentsDaoProvider, provideAttachmentLoaderInteractorProvider, attachmentLoadEventBusProvider));
      this.attachmentLoaderManagerProvider = DoubleCheck.provider(InteractorsModule_AttachmentLoaderManagerFactory.create(interactorsModuleParam, context, provideAttachmentsQueueLoaderProvider, provideAttachmentLoaderInteractorProvider));
      // The send buffer needs the attachment loader manager and push-to-stack. It must precede
      // send message and the foreground synchronizer.
      this.sendEventBufferProvider = DoubleCheck.provider(InteractorsModule_ProvideSendEventBufferFactory.create(interactorsModuleParam, sendEventBufferDaoProvider, stackDaoProvider, attachmentsDaoProvider, attachmentLoaderManagerProvider, providePushToStackInteractorProvider, bindEventBufferDBEventBusProvider, provideUuidUtilProvider, provideStackEventListenerProvider));
      // Send message takes twenty-two providers. It is wired after the whole attachment, stack,
      // sticker and sender chain.
      this.provideSendMessageInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideSendMessageInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, provideGetChatInteractorProvider, chatWithSilentResponseDaoProvider, messagesDaoProvider, stackDaoProvider, messagesForSilentResponseDaoProvider, putChatEventInteractorProvider, provideAttachmentPrepareInteractorProvider, providePushToStackInteractorProvider, provideLocationProvider, bindPayloadEncryptorProvider, providePositionEventInteractorProvider, provideMessagesWithStickerInteractorProvider, provideQueuedEventSenderProvider, provideBotXEventSenderProvider, providePayloadSignerProvider, markdownInteractorProvider, sendEventBufferProvider, provideUuidUtilProvider, provideMessageEventBusProvider, provideStackEventListenerProvider, stickersDaoProvider));
      this.vibrateServiceProvider = DoubleCheck.provider(AppModule_ProvideVibrateServiceFactory.create(appModuleParam, context));
      this.provideStackEventProvider = DoubleCheck.provider(ManagersModule_ProvideStackEventProviderFactory.create(managersModuleParam, stackEventManagerProvider));
      this.provideMessageSoundInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideMessageSoundInteractorFactory.create(interactorsModuleParam, context, bindUserStateProvider, settingsInteractorProvider));
      this.workersManagerProvider = DoubleCheck.provider(InteractorsModule_ProvideWorkersManagerFactory.create(interactorsModuleParam, context));
      this.pinMessagesDaoProvider = DoubleCheck.provider(DatabaseModule_PinMessagesDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.toCommonMapperProvider = DoubleCheck.provider(AppModule_ProvideCommonMapperFacadeFactory.create(appModuleParam, envelopeParserProvider));
      // The boundary mapper feeds every per-event mapper below, so it must precede them.
      this.boundaryMapperProvider = DoubleCheck.provider(InteractorsModule_ProvideBoundaryMapperFactory.create(interactorsModuleParam, chatForSyncDaoProvider, messagesDaoProvider, connectionInteractorProvider, bindUserStateProvider, provideChatsDaoProvider));
      this.commonToBlankDBProvider = DoubleCheck.provider(InteractorsModule_ProvideCommonToBlankDBFactory.create(interactorsModuleParam, bindUserStateProvider, boundaryMapperProvider, provideKeyManagerProvider));
      this.attachmentHandleInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideAttachmentInteractorFactory.create(interactorsModuleParam, preferencesHelperProvider, provideUuidUtilProvider));
      this.providePayloadVerifierProvider = DoubleCheck.provider(InteractorsModule_ProvidePayloadVerifierFactory.create(interactorsModuleParam, provideKeyManagerProvider, stringVerifierProvider));
      this.commonMessageNewToDBProvider = DoubleCheck.provider(InteractorsModule_ProvideCommonMessageNewToDBFactory.create(interactorsModuleParam, bindUserStateProvider, boundaryMapperProvider, commonToBlankDBProvider, providePayloadDecryptorProvider, markdownInteractorProvider, attachmentHandleInteractorProvider, providePayloadVerifierProvider));
      this.commonDeletedEventToDBProvider = DoubleCheck.provider(InteractorsModule_ProvideCommonDeletedEventToDBFactory.create(interactorsModuleParam, bindUserStateProvider, provideKeyManagerProvider));
      this.commonChatChangedToDBProvider = DoubleCheck.provider(InteractorsModule_ProvideCommonChatChangedToDBFactory.create(interactorsModuleParam, bindUserStateProvider, boundaryMapperProvider));
      this.commonRoutingChangedToDBProvider = DoubleCheck.provider(InteractorsModule_ProvideCommonRoutingChangedFactory.create(interactorsModuleParam, bindUserStateProvider, boundaryMapperProvider));
      this.commonChatMembersChangedToDBProvider = DoubleCheck.provider(InteractorsModule_ProvideCommonChatMembersChangedToDBFactory.create(interactorsModuleParam, bindUserStateProvider, boundaryMapperProvider, provideChatsDaoProvider));
      this.commonStealthToDBProvider = DoubleCheck.provider(InteractorsModule_ProvideStealthToDBFactory.create(interactorsModuleParam, bindUserStateProvider, boundaryMapperProvider));
      this.commonPinMessageToDBProvider = DoubleCheck.provider(InteractorsModule_ProvideCommonPinMessageToDBFactory.create(interactorsModuleParam, bindUserStateProvider, boundaryMapperProvider));
      this.commonBotXToDBProvider = DoubleCheck.provider(InteractorsModule_ProvideCommonBotXToDBFactory.create(interactorsModuleParam, bindUserStateProvider, envelopeParserProvider, boundaryMapperProvider, commonToBlankDBProvider, providePayloadDecryptorProvider, markdownInteractorProvider, attachmentHandleInteractorProvider, providePayloadVerifierProvider));
      this.commonCallHangupToDBProvider = DoubleCheck.provider(InteractorsModule_ProvideCommonCallHangupToDBFactory.create(interactorsModuleParam, bindUserStateProvider, envelopeParserProvider, boundaryMapperProvider, commonToBlankDBProvider, providePayloadDecryptorProvider, providePayloadVerifierProvider));
      this.commonRoomCallEventToDBProvider = DoubleCheck.provider(InteractorsModule_ProvideCommonRoomCallEventToDBFactory.create(interactorsModuleParam, bindUserStateProvider, boundaryMapperProvider, envelopeParserProvider));
      this.commonRoomMemberEventToDBProvider = DoubleCheck.provider(InteractorsModule_ProvideCommonCallMemberEventToDBFactory.create(interactorsModuleParam, boundaryMapperProvider));
      this.commonUnknownEventToDBProvider = DoubleCheck.provider(InteractorsModule_ProvideCommonUnknownEventToDBFactory.create(interactorsModuleParam, commonToBlankDBProvider));
      // Takes the twelve per-event mappers. Each is cached, so the history handler and the pin
      // message code share those instances.
      this.provideCommonToDBMapperProvider = DoubleCheck.provider(InteractorsModule_ProvideCommonToDBMapperFactory.create(interactorsModuleParam, commonMessageNewToDBProvider, commonDeletedEventToDBProvider, commonChatChangedToDBProvider, commonRoutingChangedToDBProvider, commonChatMembersChangedToDBProvider, commonStealthToDBProvider, commonPinMessageToDBProvider, commonBotXToDBProvider, commonCallHangupToDBProvider, commonRoomCallEventToDBProvider, commonRoomMemberEventToDBProvider, commonUnknownEventToDBProvider));
      this.eventInfoRequestHelperProvider = DoubleCheck.provider(InteractorsModule_ProvideEventInfoRequestHelperFactory.create(interactorsModuleParam, provideKeyManagerProvider, providePhoenixEventSenderProvider, providePhoenixEventSenderGatewayProvider, stealthModeInteractorProvider, apiProvider, bindUserStateProvider, bindUserTokenProvider));
      this.providePinMessageChangedInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvidePinMessageChangedInteractorFactory.create(interactorsModuleParam, provideGetChatInteractorProvider, provideChatsDaoProvider, pinMessagesDaoProvider, messagesDaoProvider, attachmentsDaoProvider, toCommonMapperProvider, provideCommonToDBMapperProvider, provideAttachmentLoaderInteractorProvider, eventInfoRequestHelperProvider));
      this.provideEventDeleteInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideEventDeleteInteractorFactory.create(interactorsModuleParam, providePhoenixEventSenderGatewayProvider, messagesDaoProvider, attachmentsDaoProvider, stackDaoProvider, providePinMessageChangedInteractorProvider, provideMessageEventBusProvider, provideAttachmentFileManagerProvider, attachmentLoaderManagerProvider, bindEventBufferDBEventBusProvider, provideUpdateLastEventInteractorProvider));
      this.subscribeThreadInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideSubscribeThreadInteractorFactory.create(interactorsModuleParam, providePhoenixEventSenderProvider, provideChatsDaoProvider));
      this.mentionsInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideMentionsInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, provideChatsDaoProvider, provideAppEventSenderProvider));
      // The stack handler takes nineteen providers, including send message, event delete, stealth
      // mode and mentions.
      this.provideStackHandlerProvider = DoubleCheck.provider(AppModule_ProvideStackHandlerFactory.create(appModuleParam, providePhoenixEventSenderProvider, messagesDaoProvider, messagesForSilentResponseDaoProvider, stackDaoProvider, provideChatsDaoProvider, provideSendMessageInteractorProvider, vibrateServiceProvider, provideStackEventProvider, provideMessageSoundInteractorProvider, workersManagerProvider, provideEventDeleteInteractorProvider, provideMessageEventBusProvider, providePhoenixExceptionEventBusProvider, putChatEventInteractorProvider, stealthModeInteractorProvider, providePositionEventInteractorProvider, subscribeThreadInteractorProvider, mentionsInteractorProvider));
      this.provideAppEventStackHandlerProvider = DoubleCheck.provider(AppModule_AppEventStackHandlerFactory.create(appModuleParam, appEventStackDaoProvider, envelopeParserProvider, providePhoenixEventSenderProvider, workersManagerProvider));
      this.provideMessageReportInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideMessageReportInteractorFactory.create(interactorsModuleParam, stackDaoProvider, envelopeParserProvider, providePhoenixEventSenderProvider, apiProvider, provideStackEventListenerProvider, bindUserStateProvider, bindUserTokenProvider));
      this.typingEventBusProvider = DoubleCheck.provider(ManagersModule_ProvideTypingEventBusFactory.create(managersModuleParam));
      // Typing data needs its own bus and the profiles interactor. The message new handler takes
      // it.
      this.bindTypingDataProvider = DoubleCheck.provider(RepositoriesModule_ProvideTypingDataFactory.create(repositoriesModuleParam, bindUserStateProvider, typingEventBusProvider, profilesInteractorProvider));
      this.provideMessageNewHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideMessageNewHandlerFactory.create(interactorsModuleParam, bindUserStateProvider, attachmentsDaoProvider, stickersDaoProvider, commonMessageNewToDBProvider, mentionsInteractorProvider, stealthModeInteractorProvider, putChatEventInteractorProvider, provideMessageReportInteractorProvider, provideStickerPacksInteractorProvider, profilesInteractorProvider, provideUnreadMessagesInteractorProvider, provideMessagesWithStickerInteractorProvider, bindTypingDataProvider));
      // The events history handler needs the common mapper, the DB mapper and the message new
      // handler.
      this.provideEventsHistoryHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideEventsHistoryHandlerFactory.create(interactorsModuleParam, bindUserStateProvider, toCommonMapperProvider, provideCommonToDBMapperProvider, provideChatsDaoProvider, messagesDaoProvider, attachmentsDaoProvider, putChatEventInteractorProvider, provideUpdateLastEventInteractorProvider, provideMessageReportInteractorProvider, provideMessagesWithStickerInteractorProvider, provideMessageNewHandlerProvider));
      this.provideChatToDbMapperProvider = DoubleCheck.provider(InteractorsModule_ProvideChatToDbMapperFactory.create(interactorsModuleParam, context, bindUserStateProvider, provideMembersTypeInteractorProvider, provideRoomsChatInteractorProvider));
      this.provideHistoryRequestHelperProvider = DoubleCheck.provider(InteractorsModule_ProvideHistoryRequestHelperFactory.create(interactorsModuleParam, providePhoenixEventSenderProvider, providePhoenixEventSenderGatewayProvider, stealthModeInteractorProvider));
      this.provideSyncEventsLoaderProvider = DoubleCheck.provider(InteractorsModule_ProvideSyncEventsLoaderFactory.create(interactorsModuleParam, bindUserStateProvider, provideHistoryRequestHelperProvider, provideEventsHistoryHandlerProvider, eventInfoRequestHelperProvider));
      this.historyLoadingEventBusProvider = DoubleCheck.provider(ManagersModule_ProvideHistoryLoadingEventBusFactory.create(managersModuleParam));
      // Gap resolution shares the history handler, the reply filter and the routing handler with
      // history loading.
      this.provideResolveGapsInteractorProvider = DoubleCheck.provider(InteractorsModule_ResolveGapsInteractorFactory.create(interactorsModuleParam, provideEventsHistoryHandlerProvider, historyLoadingEventBusProvider, provideHistoryReplyFilterProvider, chatLoadingDepthDaoProvider, messagesDaoProvider, provideHistoryRequestHelperProvider, provideRoutingChangedHandlerProvider, provideUpdateLastEventInteractorProvider));
      this.provideCreateChatInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideCreateChatInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, providePhoenixEventSenderProvider, provideChatsDaoProvider, chatMembersDaoProvider, provideChatToDbMapperProvider));
      this.catalogInteractorProvider = DoubleCheck.provider(InteractorsModule_CatalogInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, apiProvider, providePhoenixEventSenderProvider, bindUserTokenProvider, preferencesHelperProvider, provideChatsDaoProvider, botXDaoProvider, chatMembersDaoProvider, provideChatToDbMapperProvider, profilesInteractorProvider, provideCreateChatInteractorProvider));
      this.threadsDaoProvider = DoubleCheck.provider(DatabaseModule_ThreadsDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.threadsMetaDaoProvider = DoubleCheck.provider(DatabaseModule_ThreadsMetaDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.chatListLoaderProvider = DoubleCheck.provider(InteractorsModule_ProvideChatListLoaderFactory.create(interactorsModuleParam, bindUserStateProvider, preferencesHelperProvider, providePhoenixEventSenderProvider, provideChatToDbMapperProvider, provideChatsDaoProvider));
      // The threads synchronizer takes twenty providers and must precede the threads interactor.
      this.threadsSynchronizerProvider = DoubleCheck.provider(InteractorsModule_ProvideThreadsSynchronizerFactory.create(interactorsModuleParam, provideSyncEventsLoaderProvider, provideChatsDaoProvider, provideKeyManagerProvider, provideKeyProvider, userProfilesDaoProvider, profilesInteractorProvider, messagesDaoProvider, threadsDaoProvider, preferencesHelperProvider, expressDatabaseProvider, chatForSyncDaoProvider, provideEventsHistoryHandlerProvider, bindUserStateProvider, chatMembersDaoProvider, chatDescriptionDaoProvider, keysDaoProvider, featureToggleManagerProvider, providePinMessageChangedInteractorProvider, chatListLoaderProvider, providePhoenixEventSenderProvider));
      this.threadsInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideThreadsInteractorFactory.create(interactorsModuleParam, providePhoenixEventSenderProvider, provideChatsDaoProvider, threadsDaoProvider, threadsMetaDaoProvider, featureToggleManagerProvider, apiProvider, bindUserStateProvider, bindUserTokenProvider, threadsSynchronizerProvider));
      // The chats synchronizer takes twenty-five providers, including catalog, threads and gap
      // resolution. It is wired after all of them.
      this.provideChatsSynchronizerProvider = DoubleCheck.provider(InteractorsModule_ProvideChatsSynchronizerFactory.create(interactorsModuleParam, preferencesHelperProvider, bindUserStateProvider, providePhoenixEventSenderProvider, provideKeyProvider, provideEventsHistoryHandlerProvider, provideChatToDbMapperProvider, profilesInteractorProvider, provideSyncEventsLoaderProvider, expressDatabaseProvider, provideChatsDaoProvider, keysDaoProvider, provideKeyManagerProvider, userProfilesDaoProvider, chatMembersDaoProvider, chatDescriptionDaoProvider, chatForSyncDaoProvider, messagesDaoProvider, provideChatSettingsChangedInteractorProvider, provideResolveGapsInteractorProvider, providePinMessageChangedInteractorProvider, globalChatsInteractorProvider, catalogInteractorProvider, threadsInteractorProvider, threadsDaoProvider));
      this.provideEventChangedInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideEventChangedInteractorFactory.create(interactorsModuleParam, messagesDaoProvider, attachmentsDaoProvider, provideChatSettingsChangedInteractorProvider, provideMessageEventBusProvider, providePinMessageChangedInteractorProvider, provideCommonToDBMapperProvider, provideAttachmentFileManagerProvider, provideAttachmentCheckStateInteractorProvider, provideUpdateLastEventInteractorProvider, provideEventDeleteInteractorProvider, threadsInteractorProvider, provideChatsDaoProvider));
      this.provideGetEventsChangesInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideGetEventsChangesInteractorFactory.create(interactorsModuleParam, preferencesHelperProvider, bindUserStateProvider, providePhoenixEventSenderGatewayProvider, provideEventChangedInteractorProvider));
      this.provideCallEndVoInteractorProvider = DoubleCheck.provider(InteractorsModule_CallEndVoInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, envelopeParserProvider));
      this.provideMissedCallCounterInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideMissedCallCounterInteractorFactory.create(interactorsModuleParam, preferencesHelperProvider, apiProvider, bindUserStateProvider, bindUserTokenProvider, provideQueuedEventSenderProvider, provideChatsDaoProvider, provideCallEndVoInteractorProvider));
      this.mentionChatsPreloaderProvider = DoubleCheck.provider(InteractorsModule_MentionChatsPreloaderFactory.create(interactorsModuleParam, provideChatsDaoProvider, threadsDaoProvider, botXDaoProvider, threadsInteractorProvider));
      this.provideParseMentionsInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideParseMentionsInteractorFactory.create(interactorsModuleParam, context, bindUserStateProvider, mentionChatsPreloaderProvider, profilesInteractorProvider, markdownInteractorProvider));
      this.provideEventBodyInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideEventBodyInteractorFactory.create(interactorsModuleParam, context, bindUserStateProvider, envelopeParserProvider, provideChatsDaoProvider, messagesDaoProvider, provideProfilePreloaderProvider, provideCallEndVoInteractorProvider, provideParseMentionsInteractorProvider, mentionChatsPreloaderProvider, markdownInteractorProvider));
      this.provideReplyInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideReplyInteractorFactory.create(interactorsModuleParam, provideChatsDaoProvider, profilesInteractorProvider, markdownInteractorProvider, bindUserStateProvider, provideEventBodyInteractorProvider, provideParseMentionsInteractorProvider));
      this.provideStatusMapperProvider = DoubleCheck.provider(InteractorsModule_ProvideStatusMapperFactory.create(interactorsModuleParam, provideChatsDaoProvider));
      this.provideEventDbToVoMapperProvider = DoubleCheck.provider(InteractorsModule_ProvideEventDbToVoMapperFactory.create(interactorsModuleParam, context, bindUserStateProvider, provideChatsDaoProvider, threadsDaoProvider, messagesDaoProvider, attachmentsDaoProvider, profilesInteractorProvider, envelopeParserProvider, chatMembersDaoProvider, provideReplyInteractorProvider, mentionsInteractorProvider, provideEventBodyInteractorProvider, provideProfilePreloaderProvider, provideStatusMapperProvider, provideCallEndVoInteractorProvider));
      this.provideGetNameAvatarInteractorProvider = DoubleCheck.provider(InteractorsModule_GetNameAvatarInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, provideChatsDaoProvider, chatMembersDaoProvider, profilesInteractorProvider, provideEventDbToVoMapperProvider));
      // The foreground synchronizer is wired last among the direct assignments because it reaches
      // the widest set: the clients manager, both stack handlers, the send buffer, both
      // synchronizers and the theme manager.
      this.foregroundSynchronizerProvider = DoubleCheck.provider(ManagersModule_ForegroundSynchronizerFactory.create(managersModuleParam, providePhoenixClientsManagerProvider, provideStackHandlerProvider, provideAppEventStackHandlerProvider, sendEventBufferProvider, settingsInteractorProvider, provideChatsSynchronizerProvider, provideUnreadMessagesInteractorProvider, provideDeleteAndLeaveChatInteractorProvider, provideGetEventsChangesInteractorProvider, provideChatsDaoProvider, provideMissedCallCounterInteractorProvider, catalogInteractorProvider, context, provideGetNameAvatarInteractorProvider, threadsSynchronizerProvider, themeManagerProvider));
      // The initialize steps run after every provider above is assigned, so they can read any of
      // those fields. If they ran earlier, any field they read would still be null at that moment.
      // They receive the same module instances as the constructor, so every factory in the
      // component shares one AppModule, one InteractorsModule and so on.
      initialize(appModuleParam, databaseModuleParam, networkModuleParam, managersModuleParam, repositoriesModuleParam, interactorsModuleParam, domainSettingsDepsModuleParam, navigationProviderParam);
      // Runs after initialize, so it can use whatever initialize assigned. It takes a smaller set
      // of modules than the first step.
      initialize2(appModuleParam, databaseModuleParam, managersModuleParam, interactorsModuleParam);
      // Third and last wiring step. After it returns, no provider field is assigned again within
      // this constructor.
      initialize3(appModuleParam, managersModuleParam, interactorsModuleParam);
    }
  }
}
