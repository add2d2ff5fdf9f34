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
import android.content.Context;
import com.google.gson.Gson;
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
import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_markdown.MarkdownInteractor;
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
import dagger.internal.DoubleCheck;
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
import ru.fenmevio.express.di.modules.AppModule_ICalendarFileBuilderFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideDeviceInfoHelperFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvidePhoneNumberUtilsFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideTimberLoggingInterceptorFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_BotXStatusDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_ConferenceDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_ConferenceShareEntriesDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_NewUsersDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_PhoneEntriesDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_PreloadedMessagesDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_VoexCallsDaoFactory;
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
import ru.fenmevio.express.di.modules.ManagersModule_ProvideAudioModeEventBusFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideMindPCEventBusFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvidePhonebookProgressEventBusFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideRoomPCEventBusFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideServiceAppUpdateEventBusFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideSipPCEventBusFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideVinteoPCEventBusFactory;
import ru.fenmevio.express.di.modules.NetworkModule_UserProfilesApiProviderFactory;
import ru.fenmevio.express.di.modules.RepositoriesModule_ProvideActiveSipCallsDataFactory;
import ru.fenmevio.express.di.modules.RepositoriesModule_ProvideRoomParticipantsDataFactory;
import ru.fenmevio.express.di.modules.proxy.DomainSettingsDepsModule_AlertInteractorProviderFactory;
import ru.fenmevio.express.di.modules.proxy.DomainSettingsDepsModule_ClearChatListInteractorFactory;
import ru.fenmevio.express.di.modules.proxy.DomainSettingsDepsModule_SmartAppsInteractorProviderFactory;
import dagger.internal.Preconditions;
import ru.fenmevio.express.di.modules.proxy.FeatureEnterPhoneDepsModule_AdAuthInteractorFactory;
import ru.fenmevio.express.di.modules.proxy.FeatureUserProfileDepsModule_AccountDeletingFeatureManagerFactory;
import ru.fenmevio.express.feature_auth_enter_phone.domain.AdAuthInteractor;
import ru.fenmevio.express.feature_user_profile.domain.AccountDeletingFeatureManager;
import dagger.internal.InstanceFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideAudioPlayerAdapterFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideAudioPlayerFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvidePushLogInteractorFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideVoExLoggerFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_MessagesStatusesDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_ServersDaoFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ChatSearchInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ClickOnReplyInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ContactSaveInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_FavouriteStickersInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideAttachmentDeleteInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideBotxCommandsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideChatBackgroundInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideCreateConferenceInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideCtsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideEventEditInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideEventLinkAttachmentLoaderFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideForwardMessageInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideGetChatInfoVoInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideGetServersInfoInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvidePinMessageInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvidePreviewInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideSMSettingsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideSmartAppMessageHandlerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideSmartAppSendMessageInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideSubscribeEventMetaInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideUnreadChatsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_RecentStickersInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_RoomParticipantsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_RoomSettingsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_SearchEventsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_SearchEventsMapperFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_SmartAppContactHandlerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_StickerSettingsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_StickerSuggestsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_SyncStickerPacksInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_TypingEventSenderFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_UserPhoneListInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_UserStickerPacksInteractorFactory;
import ru.fenmevio.express.di.modules.ManagersModule_EventsSearchEventBusFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideOpenidAccessTokenExpiredEventBusFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideSmartAppEventBusFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideApiErrorHandlerFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideEventHandlerFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideNotificationPanelPresenterFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvidePhoenixExceptionHandlerFactory;
import ru.fenmevio.express.di.modules.AppModule_UserSyncManagerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_AppStartInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_GetNotificationInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_KeyValueDataMigratorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_PendingIntentBuilderFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideAddedAdminInChatHandlerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideAddedToChatHandlerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideAppEventHandlerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideAuthInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideBotXEventHandlerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideChatChangedHandlerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideCleanDataInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideCommonBotXToStatusDBFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideCommonRoutingChangedHandlerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideDeletedUserFromChatHandlerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideFcmCallEventHandlerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideFcmConferencesEventHandlerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideFcmEventChangedHadlerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideKeysChangedInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideKickedByCtsLogoutHandlerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvidePinMessageHandlerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideRoomEventHandlerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideRoomSignalingEventHandlerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideServerSettingsInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideStealthAppEventHandlerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideStealthEventHandlerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideSyncPushInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideSyncSipInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideThreadsEventHandlerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_ProvideUserChangedInteractorFactory;
import ru.fenmevio.express.di.modules.InteractorsModule_PushTokenInteractorFactory;
import ru.fenmevio.express.di.modules.ManagersModule_FirebaseSynchronizerFactory;
import ru.fenmevio.express.di.modules.ManagersModule_FrequentlyUsedEmojiInteractorFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvidePhoenixSynchronizerFactory;
import ru.fenmevio.express.core_navigation.app_navigation.ChildHostsManager;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import ru.fenmevio.express.content_picker.FeatureContentPickerDeps;
import ru.fenmevio.express.core_base.di.ComponentDeps;
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps;
import ru.fenmevio.express.feature_auth.FeatureAuthDeps;
import ru.fenmevio.express.feature_auth_create_profile.di.FeatureAuthCreateProfileDeps;
import ru.fenmevio.express.feature_auth_cts_choose_host.di.FeatureAuthCtsChooseHostDeps;
import ru.fenmevio.express.feature_auth_cts_consent.di.FeatureAuthCtsConsentDeps;
import ru.fenmevio.express.feature_auth_cts_email_code.di.FeatureAuthCtsEmailCodeDeps;
import ru.fenmevio.express.feature_auth_cts_host.di.FeatureAuthCtsHostDeps;
import ru.fenmevio.express.feature_auth_cts_login.di.FeatureAuthCtsAuthDeps;
import ru.fenmevio.express.feature_auth_cts_logout.di.FeatureAuthCtsLogoutDeps;
import ru.fenmevio.express.feature_auth_cts_suggest.di.FeatureAuthCtsSuggestDeps;
import ru.fenmevio.express.feature_auth_enter_phone.FeatureAuthEnterPhoneDeps;
import ru.fenmevio.express.feature_auth_enter_sms.FeatureAuthEnterSmsDeps;
import ru.fenmevio.express.feature_auth_keys.FeatureAuthKeysDeps;
import ru.fenmevio.express.feature_auth_qr.FeatureAuthQRDeps;
import ru.fenmevio.express.feature_pin_code.FeaturePinCodeDeps;
import ru.fenmevio.express.feature_sessions.di.FeatureSessionsDeps;
import ru.fenmevio.express.feature_settings_about.di.FeatureAboutDeps;
import ru.fenmevio.express.feature_support.FeatureSupportDeps;
import ru.fenmevio.express.feature_user_profile.FeatureUserProfileDeps;
import ru.fenmevio.express.select_country.FeatureChooseCountryDeps;
import ru.fenmevio.express.ui.components.call_history.FeatureCallHistoryComponentDeps;
import ru.fenmevio.express.ui.components.chats.FeatureChatsComponentDeps;
import ru.fenmevio.express.ui.components.contacts.FeatureContactsComponentDeps;
import ru.fenmevio.express.ui.components.create_link.FeatureCreateLinkOptionsDeps;
import ru.fenmevio.express.ui.components.mentions.FeatureMentionsDeps;
import ru.fenmevio.express.ui.screens.account_deleting.FeatureAccountDeletingDeps;
import ru.fenmevio.express.ui.screens.alert.FeatureAlertDeps;
import ru.fenmevio.express.ui.screens.chat.FeatureChatDeps;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack.FeatureStickerPackDeps;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.FeatureStickersSettingsDeps;
import ru.fenmevio.express.ui.screens.chat.prepare_share_dialog.FeaturePrepareShareDeps;
import ru.fenmevio.express.ui.screens.chat_threads.FeatureChatThreadsDeps;
import ru.fenmevio.express.ui.screens.common.attachment_preview.FeatureAttachmentPreviewDeps;
import ru.fenmevio.express.ui.screens.common.full_screen_change_image.FeatureFullScreenChangeImageDeps;
import ru.fenmevio.express.ui.screens.common.full_screen_image.FeatureFullScreenImageDeps;
import ru.fenmevio.express.ui.screens.common.routing_diagram.FeatureRoutingDiagramDeps;
import ru.fenmevio.express.ui.screens.common_chats.FeatureCommonChatsDeps;
import ru.fenmevio.express.ui.screens.contact_card.FeatureContactCardDeps;
import ru.fenmevio.express.ui.screens.create_chat.FeatureCreateChatDeps;
import ru.fenmevio.express.ui.screens.create_conf.FeatureCreateConfereceDeps;
import ru.fenmevio.express.ui.screens.dialpad.FeatureDialpadDeps;
import ru.fenmevio.express.ui.screens.edit_chat.FeatureGroupChatSettingsDeps;
import ru.fenmevio.express.ui.screens.edit_profile.FeatureEditProfileDeps;
import ru.fenmevio.express.ui.screens.files_component.FeatureFilesComponentDeps;
import ru.fenmevio.express.ui.screens.group_chat_info.FeatureGroupChatInfoDeps;
import ru.fenmevio.express.ui.screens.group_chat_info.description.FeatureChatDescriptionDeps;
import ru.fenmevio.express.ui.screens.join.FeatureJoinDeps;
import ru.fenmevio.express.ui.screens.location_picker.FeatureLocationPickerDeps;
import ru.fenmevio.express.ui.screens.main.MainActivityDeps;
import ru.fenmevio.express.ui.screens.main.settings.FeatureSettingsDeps;
import ru.fenmevio.express.ui.screens.main.settings.debug.FeatureDebugDeps;
import ru.fenmevio.express.ui.screens.main.settings.notifications.FeatureNotificationsDeps;
import ru.fenmevio.express.ui.screens.main_navigation.MainNavigatorDeps;
import ru.fenmevio.express.ui.screens.members_add.FeatureChatMembersAddDeps;
import ru.fenmevio.express.ui.screens.message_info.FeatureMessageInfoDeps;
import ru.fenmevio.express.ui.screens.mind.FeatureMindDeps;
import ru.fenmevio.express.ui.screens.notes_chat_info.FeatureNotesChatInfoDeps;
import ru.fenmevio.express.ui.screens.search.FeatureSearchDeps;
import ru.fenmevio.express.ui.screens.share.FeatureShareDeps;
import ru.fenmevio.express.ui.screens.shared_media.FeatureSharedMediaDeps;
import ru.fenmevio.express.ui.screens.sip.FeatureSipDeps;
import ru.fenmevio.express.ui.screens.sm_settings.FeatureSMSettingsDeps;
import ru.fenmevio.express.ui.screens.smart_app.FeatureSmartAppsDeps;
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.FeatureSmartAppDeps;
import ru.fenmevio.express.ui.screens.splash_screen.FeatureSplashDeps;
import ru.fenmevio.express.ui.screens.test.FeatureTestDeps;
import ru.fenmevio.express.ui.screens.vcard_info.FeatureVCardInfoDeps;
import ru.fenmevio.express.ui.screens.view_document.FeatureViewDocumentDeps;
import ru.fenmevio.express.ui.screens.vinteo.FeatureVinteoComponentsDeps;
import ru.fenmevio.express.ui.screens.voex_group_call.FeatureRoomDeps;
import ru.fenmevio.express.ui.screens.voex_group_call.members_select.FeatureRoomSelectMembersDeps;
import ru.fenmevio.express.ui.views.media_settings.FeatureCallMediaSettingsDeps;
import ru.fenmevio.express.ExpressApp;
import ru.fenmevio.express.ExpressApp_MembersInjector;
import ru.fenmevio.express.di.modules.AppDebugModule_FullDebugInteractorFactory;
import ru.fenmevio.express.domain_debug.FullDebugInteractor;
import ru.fenmevio.express.di.modules.proxy.DomainUserStateDepsModule_PreloadProfilesInteractorFactory;
import ru.fenmevio.express.di.modules.proxy.DomainUserStateDepsModule_UserAuthPhoenixProxyInteractorFactory;
import ru.fenmevio.express.di.modules.proxy.FeatureAuthQRDepsModule_QrAuthInteractorFactory;
import ru.fenmevio.express.di.modules.proxy.FeatureEnterPhoneDepsModule_PushTokenProviderFactory;
import ru.fenmevio.express.di.modules.proxy.FeatureUserProfileDepsModule_UserProfilesInteractorFactory;
import ru.fenmevio.express.domain_user_auth.UserAuthPhoenixProxyInteractor;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.domain.PreloadProfilesInteractor;
import ru.fenmevio.express.feature_auth_qr.domain.QRAuthInteractor;
import ru.fenmevio.express.feature_user_profile.domain.UserProfilesInteractor;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiContentComponent;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiContentModule;
import ru.fenmevio.express.analytics.FileReportTree;
import ru.fenmevio.express.analytics.FileReportTree_MembersInjector;
import ru.fenmevio.express.debug.DebugService;
import ru.fenmevio.express.domain.interactors.push_service.NotificationsReceiver;
import ru.fenmevio.express.domain.interactors.push_service.NotificationsReceiver_MembersInjector;
import ru.fenmevio.express.domain.interactors.search.SearchEventsService;
import ru.fenmevio.express.domain.interactors.search.SearchEventsService_MembersInjector;
import ru.fenmevio.express.domain.interactors.system.TimeChangedReceiver;
import ru.fenmevio.express.domain.interactors.system.TimeChangedReceiver_MembersInjector;
import ru.fenmevio.express.domain.interactors.voex.VoExActionsReceiver;
import ru.fenmevio.express.domain.interactors.voex.VoExActionsReceiver_MembersInjector;
import ru.fenmevio.express.domain.interactors.voex.room.RoomActionsReceiver;
import ru.fenmevio.express.domain.interactors.voex.room.RoomActionsReceiver_MembersInjector;
import ru.fenmevio.express.domain.interactors.voex.sip.SipActionReceiver;
import ru.fenmevio.express.domain.interactors.voex.sip.SipActionReceiver_MembersInjector;
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoActionReceiver;
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoActionReceiver_MembersInjector;
import ru.fenmevio.express.services.attachment.LoadAttachmentService;
import ru.fenmevio.express.services.attachment.LoadAttachmentService_MembersInjector;
import ru.fenmevio.express.services.media.PlayAudioService;
import ru.fenmevio.express.services.media.PlayAudioService_MembersInjector;
import ru.fenmevio.express.services.phonebook.PhonebookChangesObserver_MembersInjector;
import ru.fenmevio.express.services.push.PushServiceDelegate;
import ru.fenmevio.express.services.push.PushServiceDelegate_MembersInjector;
import ru.fenmevio.express.services.push.SyncService;
import ru.fenmevio.express.services.push.SyncService_MembersInjector;
import ru.fenmevio.express.services.test.TestService;
import ru.fenmevio.express.services.voex.MindService;
import ru.fenmevio.express.services.voex.MindService_MembersInjector;
import ru.fenmevio.express.services.voex.RoomCallService;
import ru.fenmevio.express.services.voex.RoomCallService_MembersInjector;
import ru.fenmevio.express.services.voex.SipService;
import ru.fenmevio.express.services.voex.SipService_MembersInjector;
import ru.fenmevio.express.services.voex.VinteoService;
import ru.fenmevio.express.services.voex.VinteoService_MembersInjector;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchComponent;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchModule;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.UserStickersComponent;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.UserStickersModule;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library.StickersLibraryComponent;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library.StickersLibraryModule;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopupComponent;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopupModule;
import ru.fenmevio.express.utils.media.AudioPlayerActionsReceiver;
import ru.fenmevio.express.utils.media.AudioPlayerActionsReceiver_MembersInjector;
import ru.fenmevio.express.workers.ReleaseStackWorker;
import ru.fenmevio.express.workers.ReleaseStackWorker_MembersInjector;
import ru.fenmevio.express.workers.SyncEventsWorker;
import ru.fenmevio.express.workers.SyncEventsWorker_MembersInjector;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.mvi.BottomSheetMviFragment_MembersInjector;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiContentFragment;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiContentFragment_MembersInjector;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiContentModule_EmojiContentViewModelFactory;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiContentModule_EmojiListAdapterFactory;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiContentViewModel;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiListAdapter;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchFragment;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchFragment_MembersInjector;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchModule_EmojiContentViewModelFactory;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchViewModel;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.UserStickersFragment;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.UserStickersFragment_MembersInjector;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.UserStickersModule_ProvideUserStickersViewModelFactory;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.UserStickersViewModel;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library.StickersLibraryDialogFragment;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library.StickersLibraryDialogFragment_MembersInjector;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library.StickersLibraryModule_ProvideStickersLibraryViewModelFactory;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library.StickersLibraryViewModel;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopup;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopupModule_ProvideStickerOptionsPresenterFactory;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopupPresenter;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopup_MembersInjector;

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
    return new Builder();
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

    public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public Provider<TrafficCounter> providesTrafficCounterProvider;

    public Provider<FileServiceLogger> attachmentLoggerProvider;

    public Provider<UserStateProvider> bindUserStateProvider;

    public Provider<UserTokenProvider> bindUserTokenProvider;

    public Provider<EncryptedKeyValueStorage> bindEncryptedKeyValueStorageProvider;

    public Provider<MyKeysStore> bindMyKeysStoreProvider;

    public Provider<TokensStore> bindTokenStoreProvider;

    public Provider<UuidUtil> provideUuidUtilProvider;

    public Provider<UsersKeysDao> keysDaoProvider;

    public Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider;

    public Provider<SettingsApiProvider> settingsApiProvider;

    public Provider<CacheHelper> provideCacheHelperProvider;

    public Provider<ActivityHolder> provideActivityHolderProvider;

    public Provider<UserStateManager> bindUserStateManagerProvider;

    public Provider<NotificationsPanelEventBus> provideNotificationsEventBusProvider;

    public Provider<PhonebookChangesObserver> providePhonebookChangesObserverProvider;

    public Provider<AuthApiProvider> authApiProvider;

    public Provider<ChatsDao> provideChatsDaoProvider;

    public Provider<SyncEventsDao> chatForSyncDaoProvider;

    public Provider<CatalogDao> botXDaoProvider;

    public Provider<PhoenixStateEventBus> providePhoenixStateEventBusProvider;

    public Provider<PhoenixEventBus> providePhoenixEventBusProvider;

    public Provider<AppLifecycleEventBus> provideAppLifecycleEventBusProvider;

    public Provider<ApiProvider> apiProvider;

    public Provider<KeyProvider> provideKeyProvider;

    public Provider<KeysManager> provideKeyManagerProvider;

    public Provider<PhoenixKeepAliveConsumers> callActiveDataProvider;

    public Provider<PhoenixClientsManager> providePhoenixClientsManagerProvider;

    public Provider<PhoenixEventSender> providePhoenixEventSenderProvider;

    public Provider<GetChatInteractor> provideGetChatInteractorProvider;

    public Provider<MessageEventBus> provideMessageEventBusProvider;

    public Provider<PhonebookProvider> providePhonebookProvider;

    public Provider<MembersTypeInteractor> provideMembersTypeInteractorProvider;

    public Provider<FavouriteStickersDao> bindFavouriteStickersDaoProvider;

    public Provider<ProfilesMapper> provideProfilesMapperProvider;

    public Provider<ProfilePreloader> provideProfilePreloaderProvider;

    public Provider<RoutingChangedHandler> provideRoutingChangedHandlerProvider;

    public Provider<HistoryReplyFilter> provideHistoryReplyFilterProvider;

    public Provider<UpdateLastEventInteractor> provideUpdateLastEventInteractorProvider;

    public Provider<PhoenixEventSenderGateway> providePhoenixEventSenderGatewayProvider;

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
        CryptoProvider cryptoProviderParam) {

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
      this.putChatEventInteractor = DoubleCheck.provider(InteractorsModule_ProvidePutChatEventInteractorFactory.create(interactorsModuleParam, messagesDaoProvider, fcmMessagesDaoProvider, attachmentsDaoProvider, provideMessageEventBusProvider, provideProfilePreloaderProvider, provideUpdateLastEventInteractorProvider, provideChatSettingsChangedInteractorProvider));
      this.phonebookFileHelper = DoubleCheck.provider(AppModule_PhonebookFileHelperFactory.create(appModuleParam, context, fileHelperProvider));
      this.phoneEntryOSFetcher = DoubleCheck.provider(AppModule_ProvidePhoneContactsFetcherFactory.create(appModuleParam));
      this.mapInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideMapInteractorFactory.create(interactorsModuleParam, context));
      this.attachmentLoadEventBusProvider = DoubleCheck.provider(ManagersModule_ProvideAttachmentLoadEventBusFactory.create(managersModuleParam));
      // Attachment preparation combines the file helpers, the phonebook file helper, the contacts
      // fetcher, the map interactor, UuidUtil, the parser and the load event bus.
      this.attachmentSaveInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideAttachmentPrepareInteractorFactory.create(interactorsModuleParam, context, attachmentsDaoProvider, fileHelperProvider, attachmentFileSaverProvider, phonebookFileHelper, phoneEntryOSFetcher, mapInteractorProvider, provideUuidUtilProvider, envelopeParserProvider, attachmentLoadEventBusProvider));
      this.payloadEncryptor = DoubleCheck.provider(InteractorsModule_ProvidePayloadEncryptorFactory.create(interactorsModuleParam, provideChatsDaoProvider, provideKeyManagerProvider));
      // One stack event manager backs both the stack event listener and the stack event provider.
      // Events reported to the listener and those read from the provider go through the same
      // manager.
      this.stackEventManager = DoubleCheck.provider(ManagersModule_ProvideStackEventManagerFactory.create(managersModuleParam));
      // The listener is built from the cached manager above. Push-to-stack, position events, the
      // send buffer, send message and message reports all take it.
      this.stackEventListener = DoubleCheck.provider(ManagersModule_ProvideStackEventListenerFactory.create(managersModuleParam, stackEventManager));
      // Push-to-stack needs the payload encryptor, the get chat interactor and the stack listener,
      // so those precede it.
      this.createStackDBInteractor = DoubleCheck.provider(InteractorsModule_ProvidePushToStackInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, envelopeParserProvider, payloadEncryptor, provideGetChatInteractorProvider, chatWithSilentResponseDaoProvider, stackDaoProvider, messagesDaoProvider, attachmentsDaoProvider, messagesForSilentResponseDaoProvider, stackEventListener, buildConfigProvider, attachmentLoadEventBusProvider));
      this.localeProvider = DoubleCheck.provider(AppModule_ProvideLocaleProviderFactory.create(appModuleParam, context));
      this.locationProvider = DoubleCheck.provider(AppModule_ProvideLocationProviderFactory.create(appModuleParam, context, localeProvider));
      this.attachmentFileManager = DoubleCheck.provider(InteractorsModule_ProvideAttachmentFileManagerFactory.create(interactorsModuleParam, fileHelperProvider, attachmentFileSaverProvider));
      // The feature toggle manager reads preferences, build config and user state. Stealth mode
      // and the threads code take it.
      this.featureToggleManagerProvider = DoubleCheck.provider(InteractorsModule_ProvideFeatureToggleManagerFactory.create(interactorsModuleParam, preferencesHelperProvider, buildConfigProvider, bindUserStateProvider));
      // Stealth mode takes nine providers, including the file manager, unread counters, last event
      // updates and feature toggles.
      this.stealthModeInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideStealthModeInteractorFactory.create(interactorsModuleParam, stealthTimersDaoProvider, messagesDaoProvider, attachmentsDaoProvider, provideMessageEventBusProvider, attachmentFileManager, provideUnreadMessagesInteractorProvider, provideUpdateLastEventInteractorProvider, provideNotificationsEventBusProvider, featureToggleManagerProvider));
      this.positionInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvidePositionEventInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, provideChatsDaoProvider, messagesDaoProvider, provideNotificationsEventBusProvider, stealthModeInteractorProvider, envelopeParserProvider, stackDaoProvider, stackEventListener));
      this.messagesWithStickerDao = DoubleCheck.provider(DatabaseModule_MessagesWithStickerDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.stickersDaoProvider = DoubleCheck.provider(DatabaseModule_StickersDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.stickerPacksDaoProvider = DoubleCheck.provider(DatabaseModule_StickerPacksDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.stickerPacksInteractor = DoubleCheck.provider(InteractorsModule_ProvideStickerPacksInteractorFactory.create(interactorsModuleParam, apiProvider, bindUserStateProvider, bindUserTokenProvider, stickerPacksDaoProvider, stickersDaoProvider));
      this.messagesWithStickerInteractor = DoubleCheck.provider(InteractorsModule_ProvideMessagesWithStickerInteractorFactory.create(interactorsModuleParam, messagesWithStickerDao, stickersDaoProvider, stickerPacksInteractor));
      this.connectionInteractor = DoubleCheck.provider(InteractorsModule_ProvideConnectionInteractorFactory.create(interactorsModuleParam, providePhoenixClientsManagerProvider, providePhoenixStateEventBusProvider));
      // The queued sender pairs the connection interactor with the Phoenix sender. The missed call
      // counter also takes it.
      this.queuedEventSender = DoubleCheck.provider(InteractorsModule_ProvideQueuedEventSenderFactory.create(interactorsModuleParam, connectionInteractor, providePhoenixEventSenderProvider));
      this.payloadSigner = DoubleCheck.provider(InteractorsModule_ProvidePayloadSignerFactory.create(interactorsModuleParam, provideKeyManagerProvider, stringSignerProvider));
      // The app event encryptor needs the payload encryptor and the payload signer. Both must be
      // wired above.
      this.appEventEncryptor = DoubleCheck.provider(InteractorsModule_AppEventEncryptorFactory.create(interactorsModuleParam, buildConfigProvider, envelopeParserProvider, payloadEncryptor, payloadSigner));
      this.phoenixExceptionEventBus = DoubleCheck.provider(ManagersModule_ProvidePhoenixExceptionEventBusFactory.create(managersModuleParam));
      // The app event sender combines the encryptor, the Phoenix sender, the app event stack DAO
      // and the exception bus. The BotX sender and the mentions interactor reuse it.
      this.appEventSender = DoubleCheck.provider(InteractorsModule_ProvideAppEventSenderFactory.create(interactorsModuleParam, provideUuidUtilProvider, appEventEncryptor, providePhoenixEventSenderProvider, appEventStackDaoProvider, envelopeParserProvider, phoenixExceptionEventBus));
      this.botXEventSender = DoubleCheck.provider(InteractorsModule_ProvideBotXEventSenderFactory.create(interactorsModuleParam, appEventSender));
      this.markdownInteractor = DoubleCheck.provider(InteractorsModule_ProvideMarkdownInteractorFactory.create(interactorsModuleParam, context));
      this.eventBufferDao = DoubleCheck.provider(DatabaseModule_SendEventBufferDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.attachmentsAntivirusCheckDaoProvider = DoubleCheck.provider(DatabaseModule_AttachmentsAntivirusCheckDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      // The V2 and streaming downloaders both take the antivirus check DAO and the Retrofit error
      // helper.
      this.attachmentV2Downloader = DoubleCheck.provider(InteractorsModule_ProvideAttachmentV2DownloaderFactory.create(interactorsModuleParam, apiProvider, attachmentFileSaverProvider, bindUserStateProvider, attachmentLoggerProvider, provideRetrofitErrorHelperProvider, envelopeParserProvider, attachmentsAntivirusCheckDaoProvider));
      this.attachmentStreamingDownloader = DoubleCheck.provider(InteractorsModule_ProvideAttachmentStreamingDownloaderFactory.create(interactorsModuleParam, fileHelperProvider, attachmentFileSaverProvider, apiProvider, attachmentsDaoProvider, bindUserStateProvider, attachmentLoggerProvider, provideRetrofitErrorHelperProvider, envelopeParserProvider, attachmentsAntivirusCheckDaoProvider));
      this.payloadDecryptor = DoubleCheck.provider(InteractorsModule_ProvidePayloadDecryptorFactory.create(interactorsModuleParam, bindUserStateProvider, provideChatsDaoProvider, provideKeyManagerProvider, envelopeParserProvider));
      // The download interactor receives both downloaders, the API provider, the key manager and
      // the payload decryptor.
      this.attachmentDownloadInteractor = DoubleCheck.provider(InteractorsModule_ProvideAttachmentDownloadInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, bindUserTokenProvider, preferencesHelperProvider, fileHelperProvider, attachmentFileSaverProvider, attachmentV2Downloader, attachmentStreamingDownloader, apiProvider, provideKeyManagerProvider, payloadDecryptor));
      this.attachmentCheckStateInteractor = DoubleCheck.provider(InteractorsModule_ProvideAttachmentCheckStateInteractorFactory.create(interactorsModuleParam, attachmentsAntivirusCheckDaoProvider));
      this.attachmentRestrictedReasonsDaoProvider = DoubleCheck.provider(DatabaseModule_AttachmentRestrictedReasonsDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.attachmentPullInteractor = DoubleCheck.provider(InteractorsModule_ProvideAttachmentPullInteractorFactory.create(interactorsModuleParam, attachmentsDaoProvider, attachmentDownloadInteractor, mapInteractorProvider, envelopeParserProvider, attachmentCheckStateInteractor, attachmentRestrictedReasonsDaoProvider, attachmentLoggerProvider));
      this.attachmentStreamingPushInteractor = DoubleCheck.provider(InteractorsModule_ProvideAttachmentStreamingPushInteractorFactory.create(interactorsModuleParam, attachmentsDaoProvider, fileHelperProvider, apiProvider, envelopeParserProvider, bindUserStateProvider, bindUserTokenProvider, provideKeyManagerProvider, payloadEncryptor, provideChatsDaoProvider));
      this.eventBufferDBEventBus = DoubleCheck.provider(InteractorsModule_ProvideSendEventBufferDBEventBusFactory.create(interactorsModuleParam));
      // Attachment push takes nineteen providers. The prepare and streaming push interactors must
      // be wired before it.
      this.attachmentPushInteractor = DoubleCheck.provider(InteractorsModule_ProvideAttachmentPushInteractorFactory.create(interactorsModuleParam, messagesDaoProvider, attachmentsDaoProvider, messagesForSilentResponseDaoProvider, fileHelperProvider, attachmentFileSaverProvider, apiProvider, envelopeParserProvider, bindUserStateProvider, preferencesHelperProvider, attachmentSaveInteractorProvider, attachmentStreamingPushInteractor, bindUserTokenProvider, provideKeyManagerProvider, attachmentLoggerProvider, provideRetrofitErrorHelperProvider, eventBufferDBEventBus, attachmentRestrictedReasonsDaoProvider, provideMessageEventBusProvider, payloadEncryptor));
      // The attachment loader joins pull and push. It shares the progress bus with the file
      // interceptors and the buffer bus with the send path.
      this.attachmentLoaderProvider = DoubleCheck.provider(RepositoriesModule_ProvideAttachmentLoaderFactory.create(repositoriesModuleParam, context, attachmentsDaoProvider, attachmentPullInteractor, attachmentPushInteractor, loadProgressEventBusProvider, eventBufferDBEventBus));
      this.attachmentMapper = DoubleCheck.provider(InteractorsModule_ProvideAttachmentMapperFactory.create(interactorsModuleParam, envelopeParserProvider, fileHelperProvider));
      this.attachmentLoaderInteractor = DoubleCheck.provider(InteractorsModule_ProvideAttachmentLoaderInteractorFactory.create(interactorsModuleParam, attachmentLoaderProvider, attachmentMapper, attachmentLoadEventBusProvider, attachmentSaveInteractorProvider, attachmentsDaoProvider));
      this.attachmentsQueueLoader = DoubleCheck.provider(InteractorsModule_ProvideAttachmentsQueueLoaderFactory.create(interactorsModuleParam, attachmentsDaoProvider, attachmentLoaderInteractor, attachmentLoadEventBusProvider));
      this.attachmentLoadStarter = DoubleCheck.provider(InteractorsModule_AttachmentLoaderManagerFactory.create(interactorsModuleParam, context, attachmentsQueueLoader, attachmentLoaderInteractor));
      // The send buffer needs the attachment loader manager and push-to-stack. It must precede
      // send message and the foreground synchronizer.
      this.eventBuffer = DoubleCheck.provider(InteractorsModule_ProvideSendEventBufferFactory.create(interactorsModuleParam, eventBufferDao, stackDaoProvider, attachmentsDaoProvider, attachmentLoadStarter, createStackDBInteractor, eventBufferDBEventBus, provideUuidUtilProvider, stackEventListener));
      // Send message takes twenty-two providers. It is wired after the whole attachment, stack,
      // sticker and sender chain.
      this.sendMessageInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideSendMessageInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, provideGetChatInteractorProvider, chatWithSilentResponseDaoProvider, messagesDaoProvider, stackDaoProvider, messagesForSilentResponseDaoProvider, putChatEventInteractor, attachmentSaveInteractorProvider, createStackDBInteractor, locationProvider, payloadEncryptor, positionInteractorProvider, messagesWithStickerInteractor, queuedEventSender, botXEventSender, payloadSigner, markdownInteractor, eventBuffer, provideUuidUtilProvider, provideMessageEventBusProvider, stackEventListener, stickersDaoProvider));
      this.vibrationService = DoubleCheck.provider(AppModule_ProvideVibrateServiceFactory.create(appModuleParam, context));
      this.stackEventProvider = DoubleCheck.provider(ManagersModule_ProvideStackEventProviderFactory.create(managersModuleParam, stackEventManager));
      this.messageSoundInteractor = DoubleCheck.provider(InteractorsModule_ProvideMessageSoundInteractorFactory.create(interactorsModuleParam, context, bindUserStateProvider, settingsInteractorProvider));
      this.workersManager = DoubleCheck.provider(InteractorsModule_ProvideWorkersManagerFactory.create(interactorsModuleParam, context));
      this.pinMessagesDaoProvider = DoubleCheck.provider(DatabaseModule_PinMessagesDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.toCommonMapper = DoubleCheck.provider(AppModule_ProvideCommonMapperFacadeFactory.create(appModuleParam, envelopeParserProvider));
      // The boundary mapper feeds every per-event mapper below, so it must precede them.
      this.boundaryMapper = DoubleCheck.provider(InteractorsModule_ProvideBoundaryMapperFactory.create(interactorsModuleParam, chatForSyncDaoProvider, messagesDaoProvider, connectionInteractor, bindUserStateProvider, provideChatsDaoProvider));
      this.commonToBlankDB = DoubleCheck.provider(InteractorsModule_ProvideCommonToBlankDBFactory.create(interactorsModuleParam, bindUserStateProvider, boundaryMapper, provideKeyManagerProvider));
      this.attachmentHandleInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideAttachmentInteractorFactory.create(interactorsModuleParam, preferencesHelperProvider, provideUuidUtilProvider));
      this.payloadVerifier = DoubleCheck.provider(InteractorsModule_ProvidePayloadVerifierFactory.create(interactorsModuleParam, provideKeyManagerProvider, stringVerifierProvider));
      this.commonMessageNewToDB = DoubleCheck.provider(InteractorsModule_ProvideCommonMessageNewToDBFactory.create(interactorsModuleParam, bindUserStateProvider, boundaryMapper, commonToBlankDB, payloadDecryptor, markdownInteractor, attachmentHandleInteractorProvider, payloadVerifier));
      this.commonDeletedEventToDB = DoubleCheck.provider(InteractorsModule_ProvideCommonDeletedEventToDBFactory.create(interactorsModuleParam, bindUserStateProvider, provideKeyManagerProvider));
      this.commonChatChangedToDB = DoubleCheck.provider(InteractorsModule_ProvideCommonChatChangedToDBFactory.create(interactorsModuleParam, bindUserStateProvider, boundaryMapper));
      this.commonRoutingChangedToDB = DoubleCheck.provider(InteractorsModule_ProvideCommonRoutingChangedFactory.create(interactorsModuleParam, bindUserStateProvider, boundaryMapper));
      this.commonChatMembersChangedToDB = DoubleCheck.provider(InteractorsModule_ProvideCommonChatMembersChangedToDBFactory.create(interactorsModuleParam, bindUserStateProvider, boundaryMapper, provideChatsDaoProvider));
      this.commonStealthToDB = DoubleCheck.provider(InteractorsModule_ProvideStealthToDBFactory.create(interactorsModuleParam, bindUserStateProvider, boundaryMapper));
      this.commonPinMessageToDB = DoubleCheck.provider(InteractorsModule_ProvideCommonPinMessageToDBFactory.create(interactorsModuleParam, bindUserStateProvider, boundaryMapper));
      this.commonBotXToDB = DoubleCheck.provider(InteractorsModule_ProvideCommonBotXToDBFactory.create(interactorsModuleParam, bindUserStateProvider, envelopeParserProvider, boundaryMapper, commonToBlankDB, payloadDecryptor, markdownInteractor, attachmentHandleInteractorProvider, payloadVerifier));
      this.commonCallHangupToDB = DoubleCheck.provider(InteractorsModule_ProvideCommonCallHangupToDBFactory.create(interactorsModuleParam, bindUserStateProvider, envelopeParserProvider, boundaryMapper, commonToBlankDB, payloadDecryptor, payloadVerifier));
      this.commonRoomCallEventToDB = DoubleCheck.provider(InteractorsModule_ProvideCommonRoomCallEventToDBFactory.create(interactorsModuleParam, bindUserStateProvider, boundaryMapper, envelopeParserProvider));
      this.commonRoomMemberEventToDB = DoubleCheck.provider(InteractorsModule_ProvideCommonCallMemberEventToDBFactory.create(interactorsModuleParam, boundaryMapper));
      this.commonUnknownEventToDB = DoubleCheck.provider(InteractorsModule_ProvideCommonUnknownEventToDBFactory.create(interactorsModuleParam, commonToBlankDB));
      // Takes the twelve per-event mappers. Each is cached, so the history handler and the pin
      // message code share those instances.
      this.commonToDBMapper = DoubleCheck.provider(InteractorsModule_ProvideCommonToDBMapperFactory.create(interactorsModuleParam, commonMessageNewToDB, commonDeletedEventToDB, commonChatChangedToDB, commonRoutingChangedToDB, commonChatMembersChangedToDB, commonStealthToDB, commonPinMessageToDB, commonBotXToDB, commonCallHangupToDB, commonRoomCallEventToDB, commonRoomMemberEventToDB, commonUnknownEventToDB));
      this.eventInfoRequestHelper = DoubleCheck.provider(InteractorsModule_ProvideEventInfoRequestHelperFactory.create(interactorsModuleParam, provideKeyManagerProvider, providePhoenixEventSenderProvider, providePhoenixEventSenderGatewayProvider, stealthModeInteractorProvider, apiProvider, bindUserStateProvider, bindUserTokenProvider));
      this.pinMessageChangedInteractor = DoubleCheck.provider(InteractorsModule_ProvidePinMessageChangedInteractorFactory.create(interactorsModuleParam, provideGetChatInteractorProvider, provideChatsDaoProvider, pinMessagesDaoProvider, messagesDaoProvider, attachmentsDaoProvider, toCommonMapper, commonToDBMapper, attachmentLoaderInteractor, eventInfoRequestHelper));
      this.eventDeleteInteractor = DoubleCheck.provider(InteractorsModule_ProvideEventDeleteInteractorFactory.create(interactorsModuleParam, providePhoenixEventSenderGatewayProvider, messagesDaoProvider, attachmentsDaoProvider, stackDaoProvider, pinMessageChangedInteractor, provideMessageEventBusProvider, attachmentFileManager, attachmentLoadStarter, eventBufferDBEventBus, provideUpdateLastEventInteractorProvider));
      this.subscribeThreadInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideSubscribeThreadInteractorFactory.create(interactorsModuleParam, providePhoenixEventSenderProvider, provideChatsDaoProvider));
      this.mentionsInteractor = DoubleCheck.provider(InteractorsModule_ProvideMentionsInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, provideChatsDaoProvider, appEventSender));
      // The stack handler takes nineteen providers, including send message, event delete, stealth
      // mode and mentions.
      this.stackHandlerProvider = DoubleCheck.provider(AppModule_ProvideStackHandlerFactory.create(appModuleParam, providePhoenixEventSenderProvider, messagesDaoProvider, messagesForSilentResponseDaoProvider, stackDaoProvider, provideChatsDaoProvider, sendMessageInteractorProvider, vibrationService, stackEventProvider, messageSoundInteractor, workersManager, eventDeleteInteractor, provideMessageEventBusProvider, phoenixExceptionEventBus, putChatEventInteractor, stealthModeInteractorProvider, positionInteractorProvider, subscribeThreadInteractorProvider, mentionsInteractor));
      this.appEventStackHandler = DoubleCheck.provider(AppModule_AppEventStackHandlerFactory.create(appModuleParam, appEventStackDaoProvider, envelopeParserProvider, providePhoenixEventSenderProvider, workersManager));
      this.messageReportInteractor = DoubleCheck.provider(InteractorsModule_ProvideMessageReportInteractorFactory.create(interactorsModuleParam, stackDaoProvider, envelopeParserProvider, providePhoenixEventSenderProvider, apiProvider, stackEventListener, bindUserStateProvider, bindUserTokenProvider));
      this.typingEventBusProvider = DoubleCheck.provider(ManagersModule_ProvideTypingEventBusFactory.create(managersModuleParam));
      // Typing data needs its own bus and the profiles interactor. The message new handler takes
      // it.
      this.typingDataProvider = DoubleCheck.provider(RepositoriesModule_ProvideTypingDataFactory.create(repositoriesModuleParam, bindUserStateProvider, typingEventBusProvider, profilesInteractorProvider));
      this.messageNewHandler = DoubleCheck.provider(InteractorsModule_ProvideMessageNewHandlerFactory.create(interactorsModuleParam, bindUserStateProvider, attachmentsDaoProvider, stickersDaoProvider, commonMessageNewToDB, mentionsInteractor, stealthModeInteractorProvider, putChatEventInteractor, messageReportInteractor, stickerPacksInteractor, profilesInteractorProvider, provideUnreadMessagesInteractorProvider, messagesWithStickerInteractor, typingDataProvider));
      // The events history handler needs the common mapper, the DB mapper and the message new
      // handler.
      this.eventsHistoryHandler = DoubleCheck.provider(InteractorsModule_ProvideEventsHistoryHandlerFactory.create(interactorsModuleParam, bindUserStateProvider, toCommonMapper, commonToDBMapper, provideChatsDaoProvider, messagesDaoProvider, attachmentsDaoProvider, putChatEventInteractor, provideUpdateLastEventInteractorProvider, messageReportInteractor, messagesWithStickerInteractor, messageNewHandler));
      this.chatToDbMapperProvider = DoubleCheck.provider(InteractorsModule_ProvideChatToDbMapperFactory.create(interactorsModuleParam, context, bindUserStateProvider, provideMembersTypeInteractorProvider, provideRoomsChatInteractorProvider));
      this.historyRequestHelper = DoubleCheck.provider(InteractorsModule_ProvideHistoryRequestHelperFactory.create(interactorsModuleParam, providePhoenixEventSenderProvider, providePhoenixEventSenderGatewayProvider, stealthModeInteractorProvider));
      this.eventsLoader = DoubleCheck.provider(InteractorsModule_ProvideSyncEventsLoaderFactory.create(interactorsModuleParam, bindUserStateProvider, historyRequestHelper, eventsHistoryHandler, eventInfoRequestHelper));
      this.historyLoadingEventBus = DoubleCheck.provider(ManagersModule_ProvideHistoryLoadingEventBusFactory.create(managersModuleParam));
      // Gap resolution shares the history handler, the reply filter and the routing handler with
      // history loading.
      this.resolveGapsInteractorProvider = DoubleCheck.provider(InteractorsModule_ResolveGapsInteractorFactory.create(interactorsModuleParam, eventsHistoryHandler, historyLoadingEventBus, provideHistoryReplyFilterProvider, chatLoadingDepthDaoProvider, messagesDaoProvider, historyRequestHelper, provideRoutingChangedHandlerProvider, provideUpdateLastEventInteractorProvider));
      this.createChatInteractor = DoubleCheck.provider(InteractorsModule_ProvideCreateChatInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, providePhoenixEventSenderProvider, provideChatsDaoProvider, chatMembersDaoProvider, chatToDbMapperProvider));
      this.catalogInteractorProvider = DoubleCheck.provider(InteractorsModule_CatalogInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, apiProvider, providePhoenixEventSenderProvider, bindUserTokenProvider, preferencesHelperProvider, provideChatsDaoProvider, botXDaoProvider, chatMembersDaoProvider, chatToDbMapperProvider, profilesInteractorProvider, createChatInteractor));
      this.threadsDaoProvider = DoubleCheck.provider(DatabaseModule_ThreadsDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.threadsMetaDaoProvider = DoubleCheck.provider(DatabaseModule_ThreadsMetaDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.chatListLoader = DoubleCheck.provider(InteractorsModule_ProvideChatListLoaderFactory.create(interactorsModuleParam, bindUserStateProvider, preferencesHelperProvider, providePhoenixEventSenderProvider, chatToDbMapperProvider, provideChatsDaoProvider));
      // The threads synchronizer takes twenty providers and must precede the threads interactor.
      this.threadsSynchronizerProvider = DoubleCheck.provider(InteractorsModule_ProvideThreadsSynchronizerFactory.create(interactorsModuleParam, eventsLoader, provideChatsDaoProvider, provideKeyManagerProvider, provideKeyProvider, userProfilesDaoProvider, profilesInteractorProvider, messagesDaoProvider, threadsDaoProvider, preferencesHelperProvider, expressDatabaseProvider, chatForSyncDaoProvider, eventsHistoryHandler, bindUserStateProvider, chatMembersDaoProvider, chatDescriptionDaoProvider, keysDaoProvider, featureToggleManagerProvider, pinMessageChangedInteractor, chatListLoader, providePhoenixEventSenderProvider));
      this.threadsInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideThreadsInteractorFactory.create(interactorsModuleParam, providePhoenixEventSenderProvider, provideChatsDaoProvider, threadsDaoProvider, threadsMetaDaoProvider, featureToggleManagerProvider, apiProvider, bindUserStateProvider, bindUserTokenProvider, threadsSynchronizerProvider));
      // The chats synchronizer takes twenty-five providers, including catalog, threads and gap
      // resolution. It is wired after all of them.
      this.chatsSynchronizerProvider = DoubleCheck.provider(InteractorsModule_ProvideChatsSynchronizerFactory.create(interactorsModuleParam, preferencesHelperProvider, bindUserStateProvider, providePhoenixEventSenderProvider, provideKeyProvider, eventsHistoryHandler, chatToDbMapperProvider, profilesInteractorProvider, eventsLoader, expressDatabaseProvider, provideChatsDaoProvider, keysDaoProvider, provideKeyManagerProvider, userProfilesDaoProvider, chatMembersDaoProvider, chatDescriptionDaoProvider, chatForSyncDaoProvider, messagesDaoProvider, provideChatSettingsChangedInteractorProvider, resolveGapsInteractorProvider, pinMessageChangedInteractor, globalChatsInteractorProvider, catalogInteractorProvider, threadsInteractorProvider, threadsDaoProvider));
      this.eventChangedInteractor = DoubleCheck.provider(InteractorsModule_ProvideEventChangedInteractorFactory.create(interactorsModuleParam, messagesDaoProvider, attachmentsDaoProvider, provideChatSettingsChangedInteractorProvider, provideMessageEventBusProvider, pinMessageChangedInteractor, commonToDBMapper, attachmentFileManager, attachmentCheckStateInteractor, provideUpdateLastEventInteractorProvider, eventDeleteInteractor, threadsInteractorProvider, provideChatsDaoProvider));
      this.eventsChangesInteractor = DoubleCheck.provider(InteractorsModule_ProvideGetEventsChangesInteractorFactory.create(interactorsModuleParam, preferencesHelperProvider, bindUserStateProvider, providePhoenixEventSenderGatewayProvider, eventChangedInteractor));
      this.callEndVoInteractor = DoubleCheck.provider(InteractorsModule_CallEndVoInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, envelopeParserProvider));
      this.missedCallCounterInteractor = DoubleCheck.provider(InteractorsModule_ProvideMissedCallCounterInteractorFactory.create(interactorsModuleParam, preferencesHelperProvider, apiProvider, bindUserStateProvider, bindUserTokenProvider, queuedEventSender, provideChatsDaoProvider, callEndVoInteractor));
      this.mentionChatsPreloader = DoubleCheck.provider(InteractorsModule_MentionChatsPreloaderFactory.create(interactorsModuleParam, provideChatsDaoProvider, threadsDaoProvider, botXDaoProvider, threadsInteractorProvider));
      this.parseMentionsInteractor = DoubleCheck.provider(InteractorsModule_ProvideParseMentionsInteractorFactory.create(interactorsModuleParam, context, bindUserStateProvider, mentionChatsPreloader, profilesInteractorProvider, markdownInteractor));
      this.eventBodyInteractor = DoubleCheck.provider(InteractorsModule_ProvideEventBodyInteractorFactory.create(interactorsModuleParam, context, bindUserStateProvider, envelopeParserProvider, provideChatsDaoProvider, messagesDaoProvider, provideProfilePreloaderProvider, callEndVoInteractor, parseMentionsInteractor, mentionChatsPreloader, markdownInteractor));
      this.replyInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideReplyInteractorFactory.create(interactorsModuleParam, provideChatsDaoProvider, profilesInteractorProvider, markdownInteractor, bindUserStateProvider, eventBodyInteractor, parseMentionsInteractor));
      this.statusMapperProvider = DoubleCheck.provider(InteractorsModule_ProvideStatusMapperFactory.create(interactorsModuleParam, provideChatsDaoProvider));
      this.eventDbToVoMapper = DoubleCheck.provider(InteractorsModule_ProvideEventDbToVoMapperFactory.create(interactorsModuleParam, context, bindUserStateProvider, provideChatsDaoProvider, threadsDaoProvider, messagesDaoProvider, attachmentsDaoProvider, profilesInteractorProvider, envelopeParserProvider, chatMembersDaoProvider, replyInteractorProvider, mentionsInteractor, eventBodyInteractor, provideProfilePreloaderProvider, statusMapperProvider, callEndVoInteractor));
      this.getNameAvatarInteractor = DoubleCheck.provider(InteractorsModule_GetNameAvatarInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, provideChatsDaoProvider, chatMembersDaoProvider, profilesInteractorProvider, eventDbToVoMapper));
      // The foreground synchronizer is wired last among the direct assignments because it reaches
      // the widest set: the clients manager, both stack handlers, the send buffer, both
      // synchronizers and the theme manager.
      this.foregroundSynchronizer = DoubleCheck.provider(ManagersModule_ForegroundSynchronizerFactory.create(managersModuleParam, providePhoenixClientsManagerProvider, stackHandlerProvider, appEventStackHandler, eventBuffer, settingsInteractorProvider, chatsSynchronizerProvider, provideUnreadMessagesInteractorProvider, provideDeleteAndLeaveChatInteractorProvider, eventsChangesInteractor, provideChatsDaoProvider, missedCallCounterInteractor, catalogInteractorProvider, context, getNameAvatarInteractor, threadsSynchronizerProvider, themeManagerProvider));
      // The initialize steps run after every provider above is assigned, so they can read any of
      // those fields. If they ran earlier, any field they read would still be null at that moment.
      // They receive the same module instances as the constructor, so every factory in the
      // component shares one AppModule, one InteractorsModule and so on.
      initialize(appModuleParam, databaseModuleParam, networkModuleParam, managersModuleParam, repositoriesModuleParam, interactorsModuleParam, domainSettingsDepsModuleParam, navigationProviderParam);
      // Runs after initialize, so it can use whatever initialize assigned. It takes a smaller set
      // of modules than the first step.
      initializeInteractors(appModuleParam, databaseModuleParam, managersModuleParam, interactorsModuleParam);
      // Third and last wiring step. After it returns, no provider field is assigned again within
      // this constructor.
      initializeProviders(appModuleParam, managersModuleParam, interactorsModuleParam);
    }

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
      this.cleanGroupChatsInteractor = DoubleCheck.provider(InteractorsModule_ProvideGroupChatsCleanerFactory.create(interactorsModuleParam, preferencesHelperProvider, messagesDaoProvider, attachmentsDaoProvider, stealthTimersDaoProvider, stackDaoProvider, appEventStackDaoProvider, provideChatsDaoProvider, chatMembersDaoProvider, chatForSyncDaoProvider, chatLoadingDepthDaoProvider, botXDaoProvider, foregroundSynchronizer));
      // Must precede every phonebook interactor that receives it: diff, sync encrypted, delete,
      // foreign phonebook, proceed stage, V4 synchronizer, clean phonebook, persons VO and contact
      // card.
      this.phoneEntriesDao = DoubleCheck.provider(DatabaseModule_PhoneEntriesDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      // Read later by both cleanPhonebookInteractor and botXInteractor, so it has to be assigned
      // before either of them.
      this.botXStatusesDao = DoubleCheck.provider(DatabaseModule_BotXStatusDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      // Used by phonebookV4Synchronizer, phoneEntryToVOMapper and contactCardVOMapper. All of them
      // are built further down, and all get this one instance.
      this.phoneNumberUtils = DoubleCheck.provider(AppModule_ProvidePhoneNumberUtilsFactory.create(appModuleParam, context));
      // Relies on phoneEntriesDao already being non-null.
      this.phonebookDiffInteractor = DoubleCheck.provider(InteractorsModule_ProvidePhonebookDiffInteractorFactory.create(interactorsModuleParam, phoneEntryOSFetcher, phoneEntriesDao));
      // Built from the module alone, yet passed to sync encrypted, delete and the V4 synchronizer.
      // Any state it keeps is therefore common to all three.
      this.phonebookSyncManager = DoubleCheck.provider(InteractorsModule_ProvidePhonebookSyncManagerFactory.create(interactorsModuleParam));
      // Created before the first phonebook stage that publishes to it. A null here would reach
      // every stage factory below.
      this.phonebookProgressEventBusProvider = DoubleCheck.provider(ManagersModule_ProvidePhonebookProgressEventBusFactory.create(managersModuleParam));
      // Needs phoneEntriesDao, phonebookSyncManager and the progress bus, all assigned above.
      this.syncEncryptedEntriesInteractor = DoubleCheck.provider(InteractorsModule_ProvideSyncEncryptedEntriesInteractorFactory.create(interactorsModuleParam, phoneEntriesDao, contactsDaoProvider, userProfilesDaoProvider, providePhonebookProvider, envelopeParserProvider, provideKeyManagerProvider, phonebookSyncManager, provideProfilesMapperProvider, phonebookProgressEventBusProvider));
      // Takes the same progress bus as the other stages, so its progress lands on the shared
      // stream.
      this.syncUserContactInteractor = DoubleCheck.provider(InteractorsModule_PtovideSyncUserContactInteractorFactory.create(interactorsModuleParam, contactsDaoProvider, providePhonebookProvider, phonebookProgressEventBusProvider));
      // Needs phoneEntriesDao, phonebookSyncManager and the progress bus already set.
      this.deleteUserContactsInteractor = DoubleCheck.provider(InteractorsModule_ProvideDeleteUserContactsInteractorFactory.create(interactorsModuleParam, phoneEntriesDao, contactsDaoProvider, userProfilesDaoProvider, providePhonebookProvider, phonebookSyncManager, phonebookProgressEventBusProvider));
      // Must come before unreadNewUsersInteractor, which is its only consumer here.
      this.newUsersDao = DoubleCheck.provider(DatabaseModule_NewUsersDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      // Built ahead of both its consumers, getForeignPhonebookInteractor and
      // getPhoneEntriesVoInteractor.
      this.unreadNewUsersInteractor = DoubleCheck.provider(InteractorsModule_ProvidesUnreadNewUsersCounterInteractorFactory.create(interactorsModuleParam, contactsDaoProvider, newUsersDao));
      // Takes unreadNewUsersInteractor, so it cannot move above it.
      this.getForeignPhonebookInteractor = DoubleCheck.provider(InteractorsModule_ProvideGetForeignPhonebookInteractorFactory.create(interactorsModuleParam, preferencesHelperProvider, bindUserStateProvider, providePhonebookProvider, phoneEntriesDao, contactsDaoProvider, userProfilesDaoProvider, phonebookProgressEventBusProvider, profilesInteractorProvider, unreadNewUsersInteractor));
      // Aggregates four stage interactors: sync encrypted, sync user contact, delete and foreign
      // phonebook. All four must already be assigned when this create runs.
      this.proceedPhonebookStageInteractor = DoubleCheck.provider(InteractorsModule_ProvideProceedPhonebookStageInteractorFactory.create(interactorsModuleParam, preferencesHelperProvider, phoneEntriesDao, contactsDaoProvider, syncEncryptedEntriesInteractor, syncUserContactInteractor, deleteUserContactsInteractor, getForeignPhonebookInteractor));
      // Top of the phonebook chain. It needs the diff, proceed-stage, sync-manager and
      // progress-bus instances built above, and it reuses the same phoneEntriesDao as every stage.
      this.phonebookV4Synchronizer = DoubleCheck.provider(InteractorsModule_ProvidePhonebookV4SynchronizerFactory.create(interactorsModuleParam, phoneNumberUtils, preferencesHelperProvider, phonebookDiffInteractor, phoneEntriesDao, contactsDaoProvider, proceedPhonebookStageInteractor, phonebookSyncManager, phonebookProgressEventBusProvider));
      // Depends on phonebookV4Synchronizer, so the whole phonebook chain has to be in place before
      // this line.
      this.cleanPhonebookInteractor = DoubleCheck.provider(InteractorsModule_ProvideCleanPhonebookInteractorFactory.create(interactorsModuleParam, preferencesHelperProvider, bindUserStateManagerProvider, phoneEntriesDao, contactsDaoProvider, userProfilesDaoProvider, botXStatusesDao, phonebookV4Synchronizer));
      // Shared by clearUserInteractor and alertInteractor, so it is built before both.
      this.appOperations = DoubleCheck.provider(InteractorsModule_ProvideAppOperationsFactory.create(interactorsModuleParam, context, provideActivityHolderProvider));
      // Must be set before clearUserInteractor, which takes it.
      this.pushTokenProvider = DoubleCheck.provider(InteractorsModule_PushTokenProviderFactory.create(interactorsModuleParam, context));
      // Has the widest fan-in of this method. cleanGroupChatsInteractor, cleanPhonebookInteractor,
      // appOperations and pushTokenProvider must all be non-null by now. Only after this can
      // pinCodeInteractor be built.
      this.clearUserInteractor = DoubleCheck.provider(InteractorsModule_ProvideCleanAllInteractorFactory.create(interactorsModuleParam, context, fileHelperProvider, preferencesHelperProvider, bindUserStateProvider, bindUserStateManagerProvider, bindTokenStoreProvider, provideNotificationsEventBusProvider, providePhonebookChangesObserverProvider, activationsManagerProvider, cleanGroupChatsInteractor, cleanPhonebookInteractor, provideKeyManagerProvider, providePhoenixClientsManagerProvider, appOperations, bindEncryptedKeyValueStorageProvider, apiProvider, bindUserTokenProvider, pushTokenProvider));
      // Takes clearUserInteractor, so it stays below it.
      this.pinCodeInteractor = DoubleCheck.provider(InteractorsModule_ProvidePinCodeInteractorFactory.create(interactorsModuleParam, context, preferencesHelperProvider, bindEncryptedKeyValueStorageProvider, clearUserInteractor, provideAppLifecycleEventBusProvider, bindUserStateProvider, buildConfigProvider));
      // Feeds appMetaInteractor, adAuthenticatorProvider and alertInteractor, which all come
      // later.
      this.deviceInfoHelper = DoubleCheck.provider(AppModule_ProvideDeviceInfoHelperFactory.create(appModuleParam, context, localeProvider, settingsInteractorProvider));
      // Needs deviceInfoHelper from the line above.
      this.appMetaInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideAppVersionInteractorFactory.create(interactorsModuleParam, authApiProvider, preferencesHelperProvider, bindUserStateProvider, bindUserTokenProvider, deviceInfoHelper, provideRetrofitErrorHelperProvider));
      // Created directly from navigationProvider, without DoubleCheck, like appScreens. Both
      // routers must exist before activityLifecycleHandlerProvider takes them.
      this.globalCiceroneHolderProvider = new GlobalCiceroneHolderProvider(navigationProvider);
      this.appScreens = new AppScreensProvider2(navigationProvider);
      // Gathers pinCodeInteractor, appMetaInteractor and the two navigation routers. Moving it
      // earlier would hand null for any of them to the factory.
      this.activityLifecycleHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideActivityLifecycleHandlerFactory.create(interactorsModuleParam, provideCacheHelperProvider, provideActivityHolderProvider, pinCodeInteractor, stealthModeInteractorProvider, themeManagerProvider, appMetaInteractorProvider, globalCiceroneHolderProvider, appScreens));
      this.cryptoInteractorProvider = DoubleCheck.provider(InteractorsModule_CryptoInteractorFactory.create(interactorsModuleParam, apiProvider, provideKeyManagerProvider));
      // Reuses the same deviceInfoHelper as appMetaInteractor and alertInteractor.
      this.adAuthenticatorProvider = DoubleCheck.provider(InteractorsModule_ProvideAdAuthenticatorFactory.create(interactorsModuleParam, buildConfigProvider, bindUserStateProvider, authApiProvider, deviceInfoHelper));
      // Wraps the cleanGroupChatsInteractor built at the start of this method. It is the same
      // instance that clearUserInteractor holds.
      this.clearChatListInteractor = DoubleCheck.provider(DomainSettingsDepsModule_ClearChatListInteractorFactory.create(domainSettingsDepsModuleParam, cleanGroupChatsInteractor));
      this.alertInteractor = DoubleCheck.provider(InteractorsModule_ProvideAlertInteractorFactory.create(interactorsModuleParam, context, provideActivityHolderProvider, preferencesHelperProvider, deviceInfoHelper, appOperations));
      // Wraps alertInteractor. Both ctsSettingsInteractorProvider and rtsSettingsInteractor
      // receive this wrapper, so it must precede them.
      this.alertInteractorProvider = DoubleCheck.provider(DomainSettingsDepsModule_AlertInteractorProviderFactory.create(domainSettingsDepsModuleParam, alertInteractor));
      // Assigned before smartAppsInteractor takes it. Every holder of the field shares this one
      // bus.
      this.appMenuUpdateEventBusProvider = DoubleCheck.provider(ManagersModule_ProvideServiceAppUpdateEventBusFactory.create(managersModuleParam));
      this.smartAppsInteractor = DoubleCheck.provider(InteractorsModule_ProvideSmartAppsInteractorFactory.create(interactorsModuleParam, preferencesHelperProvider, providePhonebookProvider, smartAppDaoProvider, chatMembersDaoProvider, provideUnreadMessagesInteractorProvider, provideNotificationsEventBusProvider, providePhoenixEventSenderProvider, provideChatsDaoProvider, bindUserStateProvider, bindUserStateManagerProvider, appMenuUpdateEventBusProvider, featureToggleManagerProvider));
      // Wraps smartAppsInteractor, so it must follow it and precede ctsSettingsInteractorProvider.
      this.smartAppsInteractorProvider = DoubleCheck.provider(DomainSettingsDepsModule_SmartAppsInteractorProviderFactory.create(domainSettingsDepsModuleParam, smartAppsInteractor));
      // Needs clearChatListInteractor, alertInteractorProvider and smartAppsInteractorProvider,
      // all assigned above.
      this.ctsSettingsInteractorProvider = DoubleCheck.provider(InteractorsModule_CtsSettingsInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, bindUserStateManagerProvider, settingsApiProvider, bindUserTokenProvider, envelopeParserProvider, clearChatListInteractor, alertInteractorProvider, smartAppsInteractorProvider));
      this.userProfilesApiProvider = DoubleCheck.provider(NetworkModule_UserProfilesApiProviderFactory.create(networkModuleParam, gsonProvider, okHttpInterceptorProvider));
      // Shared by chatStarter, chatDbToVoMapper and chatMentionsInteractorProvider.
      this.mentionMapperProvider = DoubleCheck.provider(InteractorsModule_ProvideMentionMapperFactory.create(interactorsModuleParam, provideUuidUtilProvider));
      // Takes mentionMapperProvider, so it stays below it.
      this.chatStarter = DoubleCheck.provider(InteractorsModule_ProvideChatStarterFactory.create(interactorsModuleParam, context, provideChatsDaoProvider, botXDaoProvider, profilesInteractorProvider, mentionMapperProvider, threadsInteractorProvider, eventDbToVoMapper));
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
      this.voExCallAuthorizer = DoubleCheck.provider(InteractorsModule_ProvideVoExCallAuthorizerFactory.create(interactorsModuleParam, bindUserStateProvider, bindUserTokenProvider, apiProvider, provideRetrofitErrorHelperProvider));
      this.roomEventSender = DoubleCheck.provider(InteractorsModule_ProvideRoomEventSenderFactory.create(interactorsModuleParam, providePhoenixEventSenderProvider, appEventSender, bindUserStateProvider));
      // Receives the roomPCEventBus assigned above. roomController later receives both this
      // controller and that bus.
      this.roomPCController = DoubleCheck.provider(InteractorsModule_ProvidePeerConfConnectionInteractorFactory.create(interactorsModuleParam, context, roomPCEventBus, bindUserStateProvider, preferencesHelperProvider, featureToggleManagerProvider));
      // Bus dedicated to sipController. No other controller in this method takes it.
      this.sipPCEventBus = DoubleCheck.provider(ManagersModule_ProvideSipPCEventBusFactory.create(managersModuleParam));
      // Shared by sipController and callHistoryInteractor, so both read the same active-call data.
      this.activeSipCallsData = DoubleCheck.provider(RepositoriesModule_ProvideActiveSipCallsDataFactory.create(repositoriesModuleParam));
      // Must be assigned before roomController, voExCallStarter and uxCallStateInteractor, which
      // all take it.
      this.sipController = DoubleCheck.provider(InteractorsModule_ProvideSipControllerFactory.create(interactorsModuleParam, connectionInteractor, audioManagerEventBus, context, timberLoggingInterceptorProvider, providePhoenixEventSenderProvider, sipPCEventBus, roomControllerEventBus, bindUserStateProvider, callActiveDataProvider, activeSipCallsData));
      // Also reused by getOrRequestCallChatInteractorProvider further down, so both hold one
      // instance.
      this.downloadChatInteractor = DoubleCheck.provider(InteractorsModule_ProvideDownloadChatInteractorFactory.create(interactorsModuleParam, providePhoenixEventSenderProvider, chatsSynchronizerProvider));
      this.roomJoinInteractor = DoubleCheck.provider(InteractorsModule_ProvideRoomJoinInteractorFactory.create(interactorsModuleParam, providePhoenixEventSenderProvider));
      // Must exist before roomController, which takes it.
      this.activeRoomsSynchronizer = DoubleCheck.provider(InteractorsModule_ActiveRoomsSynchronizerFactory.create(interactorsModuleParam, connectionInteractor, provideActiveRoomsDataProvider, providePhoenixEventSenderProvider, provideRoomsChatInteractorProvider, provideKeyManagerProvider));
      // Needs every earlier call piece already assigned: both PC and controller buses, the audio
      // bus, voExCallAuthorizer, roomEventSender, roomPCController, sipController,
      // downloadChatInteractor, roomJoinInteractor and activeRoomsSynchronizer. Moving this line
      // up would pass null for whichever of them comes later.
      this.roomController = DoubleCheck.provider(InteractorsModule_ProvideRoomControllerFactory.create(interactorsModuleParam, context, timberLoggingInterceptorProvider, connectionInteractor, roomPCEventBus, audioManagerEventBus, providePhoenixEventSenderProvider, providePhoenixClientsManagerProvider, provideActiveRoomsDataProvider, provideRoomsChatInteractorProvider, roomControllerEventBus, bindUserStateProvider, voExCallAuthorizer, provideKeyManagerProvider, roomEventSender, provideChatsDaoProvider, chatMembersDaoProvider, profilesInteractorProvider, roomPCController, provideUuidUtilProvider, sipController, callActiveDataProvider, downloadChatInteractor, roomJoinInteractor, activeRoomsSynchronizer));
      // Bus dedicated to mindController.
      this.mindPCEventBus = DoubleCheck.provider(ManagersModule_ProvideMindPCEventBusFactory.create(managersModuleParam));
      // Gets its own mindPCEventBus plus the audio bus shared with the other controllers.
      this.mindController = DoubleCheck.provider(InteractorsModule_ProvideMindControllerFactory.create(interactorsModuleParam, context, timberLoggingInterceptorProvider, connectionInteractor, mindPCEventBus, audioManagerEventBus, providePhoenixEventSenderProvider, callActiveDataProvider));
      this.vinteoPCEventBus = DoubleCheck.provider(ManagersModule_ProvideVinteoPCEventBusFactory.create(managersModuleParam));
      // Gets its own vinteoPCEventBus plus the shared audio bus.
      this.vinteoController = DoubleCheck.provider(InteractorsModule_ProvideVinteocontrollerFactory.create(interactorsModuleParam, audioManagerEventBus, context, timberLoggingInterceptorProvider, vinteoPCEventBus, providePhoenixEventSenderProvider, connectionInteractor, callActiveDataProvider));
      // Takes all four controllers, so it comes after the last of them. uxCallStateInteractor sees
      // the same four instances.
      this.voExCallStarter = DoubleCheck.provider(InteractorsModule_ProvideVoExCallStarterFactory.create(interactorsModuleParam, roomController, mindController, sipController, vinteoController));
      // Uses the same controller instances as voExCallStarter, so call state and call start agree
      // on one object per controller.
      this.uxCallStateInteractor = DoubleCheck.provider(InteractorsModule_ProvideUXCallStateInteractorFactory.create(interactorsModuleParam, connectionInteractor, roomController, mindController, sipController, vinteoController, provideActiveRoomsDataProvider));
      // Shared by phoneEntryToVOMapper, chatDbToVoMapper and contactCardVOMapper.
      this.presencesInteractor = DoubleCheck.provider(InteractorsModule_ProvidePresencesInteractorFactory.create(interactorsModuleParam, context, queuedEventSender, contactsDaoProvider, connectionInteractor));
      // Needs presencesInteractor and phoneNumberUtils already set.
      this.phoneEntryToVOMapper = DoubleCheck.provider(InteractorsModule_ProvidePhoneEntryToVOMapperFactory.create(interactorsModuleParam, context, bindUserStateProvider, profilesInteractorProvider, presencesInteractor, provideProfilesMapperProvider, phoneNumberUtils, provideMembersTypeInteractorProvider, buildConfigProvider));
      // Reuses unreadNewUsersInteractor from the phonebook chain rather than a second copy.
      this.getPhoneEntriesVoInteractor = DoubleCheck.provider(InteractorsModule_ProvideGetPersonsVoInteractorFactory.create(interactorsModuleParam, phoneEntriesDao, contactsDaoProvider, chatMembersDaoProvider, phoneEntryToVOMapper, unreadNewUsersInteractor));
      this.searchExpressContactsInteractor = DoubleCheck.provider(InteractorsModule_ProvideSearchExpressContactsInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, provideChatsDaoProvider, chatMembersDaoProvider, profilesInteractorProvider, phoneEntryToVOMapper));
      // Also passed later to getContactCardVoInteractorProvider, so the merged search and the
      // contact card share one instance.
      this.searchCtsContactsInteractor = DoubleCheck.provider(InteractorsModule_ProvideSearchCtsContactsInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, bindUserTokenProvider, apiProvider, chatMembersDaoProvider, phoneEntryToVOMapper));
      this.searchTrustedCtsContactsInteractor = DoubleCheck.provider(InteractorsModule_ProvideSearchTrustedCtsContactsInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, bindUserTokenProvider, apiProvider, chatMembersDaoProvider, phoneEntryToVOMapper));
      // Combines the three search interactors above. All three must already be non-null.
      this.searchMergedContactsInteractor = DoubleCheck.provider(InteractorsModule_ProvideSearchMergedContactsInteractorFactory.create(interactorsModuleParam, searchExpressContactsInteractor, searchCtsContactsInteractor, searchTrustedCtsContactsInteractor));
      // Takes roomController, so it cannot move above it.
      this.roomParticipantsData = DoubleCheck.provider(RepositoriesModule_ProvideRoomParticipantsDataFactory.create(repositoriesModuleParam, roomController, bindUserStateProvider));
      // Takes conferenceDao, which is assigned above.
      this.joinDeepLinkInteractor = DoubleCheck.provider(InteractorsModule_ProvideJoinDeepLinkInteractorFactory.create(interactorsModuleParam, context, provideGetChatInteractorProvider, providePhoenixEventSenderProvider, chatToDbMapperProvider, chatsSynchronizerProvider, featureToggleManagerProvider, provideActiveRoomsDataProvider, conferenceDao));
      // Needs botXStatusesDao from the top of the method.
      this.botXInteractor = DoubleCheck.provider(InteractorsModule_ProvideBotXInteractorFactory.create(interactorsModuleParam, chatMembersDaoProvider, botXEventSender, botXStatusesDao));
      // Depends on presencesInteractor, mentionMapperProvider, botXInteractor and roomController.
      // It is shared later by getChatVoInteractor, chatMentionsInteractorProvider and
      // getContactCardVoInteractorProvider.
      this.chatDbToVoMapper = DoubleCheck.provider(InteractorsModule_ProvideChatDbToVoMapperFactory.create(interactorsModuleParam, context, bindUserStateProvider, chatMembersDaoProvider, chatLoadingDepthDaoProvider, eventDbToVoMapper, presencesInteractor, replyInteractorProvider, parseMentionsInteractor, mentionMapperProvider, botXInteractor, getNameAvatarInteractor, roomController, provideChatsDaoProvider, provideActiveRoomsDataProvider, typingDataProvider));
      // Needs chatDbToVoMapper. It feeds callHistoryInteractor, chatMentionsInteractorProvider and
      // chatsPreloader.
      this.getChatVoInteractor = DoubleCheck.provider(InteractorsModule_ProvideGetChatVoInteractorFactory.create(interactorsModuleParam, provideGetChatInteractorProvider, provideChatsDaoProvider, chatMembersDaoProvider, chatDbToVoMapper));
      this.voexCallsDao = DoubleCheck.provider(DatabaseModule_VoexCallsDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      // Reuses downloadChatInteractor, the same instance roomController holds.
      this.getOrRequestCallChatInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideGetOrRequestCallChatInteractorFactory.create(interactorsModuleParam, provideChatsDaoProvider, downloadChatInteractor));
      // Needs getChatVoInteractor, voexCallsDao, getOrRequestCallChatInteractorProvider and
      // activeSipCallsData, all assigned above.
      this.callHistoryInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideCallHistoryInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, getChatVoInteractor, providePhoenixEventSenderProvider, voexCallsDao, getOrRequestCallChatInteractorProvider, profilesInteractorProvider, envelopeParserProvider, provideActiveRoomsDataProvider, activeSipCallsData, preferencesHelperProvider, connectionInteractor, bindUserStateManagerProvider, missedCallCounterInteractor));
      this.conferenceHistoryInteractor = DoubleCheck.provider(InteractorsModule_ProvideConferenceHistoryInteractorFactory.create(interactorsModuleParam, providePhoenixEventSenderProvider, conferenceDao, provideActiveRoomsDataProvider, bindUserStateProvider, roomController, preferencesHelperProvider, profilesInteractorProvider, featureToggleManagerProvider));
      // Together with iCalendarFilesManager, it must be assigned before
      // activeConferencesInteractor.
      this.conferencesShareEntriesDao = DoubleCheck.provider(DatabaseModule_ConferenceShareEntriesDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      this.iCalendarFilesManager = DoubleCheck.provider(AppModule_ICalendarFileBuilderFactory.create(appModuleParam, context));
      // Takes conferenceDao, conferencesShareEntriesDao and iCalendarFilesManager, so it stays
      // after all three.
      this.activeConferencesInteractor = DoubleCheck.provider(InteractorsModule_ProvideActiveConferencesInteractorFactory.create(interactorsModuleParam, context, providePhoenixEventSenderProvider, conferenceDao, conferencesShareEntriesDao, provideActiveRoomsDataProvider, provideChatsDaoProvider, iCalendarFilesManager));
      this.pinChatInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvidePinChatInteractorFactory.create(interactorsModuleParam, providePhoenixEventSenderProvider, provideChatsDaoProvider));
      // Built before chatMarkReadOrUnreadInteractorProvider, which takes it.
      this.messageMarkReadInteractor = DoubleCheck.provider(InteractorsModule_ProvideMessageMarkReadInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, provideChatsDaoProvider, stackDaoProvider, messagesDaoProvider, envelopeParserProvider, positionInteractorProvider, stealthModeInteractorProvider, stackEventListener));
      this.cleanUnreadMessagesAndBadgeInteractor = DoubleCheck.provider(InteractorsModule_ProvideCleanUnreadMessagesAndBadgeInteractorFactory.create(interactorsModuleParam, queuedEventSender, provideChatsDaoProvider, provideUnreadMessagesInteractorProvider, provideNotificationsEventBusProvider, missedCallCounterInteractor));
      // Needs messageMarkReadInteractor and cleanUnreadMessagesAndBadgeInteractor from the two
      // lines above.
      this.chatMarkReadOrUnreadInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideMarkAsReadFactory.create(interactorsModuleParam, provideChatsDaoProvider, messagesDaoProvider, messageMarkReadInteractor, cleanUnreadMessagesAndBadgeInteractor, provideUnreadMessagesInteractorProvider));
      this.chatsSearcherProvider = DoubleCheck.provider(InteractorsModule_ChatsSearcherFactory.create(interactorsModuleParam, bindUserStateProvider, provideChatsDaoProvider, userProfilesDaoProvider, chatMembersDaoProvider));
      this.threadsSearcherProvider = DoubleCheck.provider(InteractorsModule_ThreadsSearcherFactory.create(interactorsModuleParam, provideChatsDaoProvider, messagesDaoProvider, attachmentsDaoProvider));
      // Needs getChatVoInteractor, searchMergedContactsInteractor, chatsSearcherProvider,
      // chatDbToVoMapper and threadsSearcherProvider, all assigned above.
      this.chatMentionsInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideChatMentionsInteractorFactory.create(interactorsModuleParam, context, bindUserStateProvider, provideChatsDaoProvider, botXDaoProvider, getChatVoInteractor, profilesInteractorProvider, searchMergedContactsInteractor, provideProfilesMapperProvider, mentionMapperProvider, chatsSearcherProvider, settingsInteractorProvider, chatDbToVoMapper, threadsSearcherProvider));
      this.rtsSettingsInteractor = DoubleCheck.provider(InteractorsModule_RtsSettingsInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, bindUserStateManagerProvider, settingsApiProvider, bindUserTokenProvider, alertInteractorProvider));
      this.preloadedMessagesDao = DoubleCheck.provider(DatabaseModule_PreloadedMessagesDaoFactory.create(databaseModuleParam, expressDatabaseProvider));
      // Needs getChatVoInteractor. It is itself taken by eventDbToStateMapperProvider.
      this.chatsPreloader = DoubleCheck.provider(InteractorsModule_ProvideChatsPreloaderFactory.create(interactorsModuleParam, getChatVoInteractor, botXDaoProvider));
      this.stickerToVOMapper = DoubleCheck.provider(InteractorsModule_StickerToVOMapperFactory.create(interactorsModuleParam, bindUserStateProvider));
      // Must precede messageStateMapperProvider.
      this.messageStateInteractorProvider = DoubleCheck.provider(InteractorsModule_MessageStateHelperFactory.create(interactorsModuleParam, context, localeProvider));
      // Shared by messageStateMapperProvider and chatMediaInteractorProvider.
      this.attachmentStateInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideAttachmentStateInteractorFactory.create(interactorsModuleParam, attachmentLoaderProvider, attachmentStreamingPushInteractor, attachmentDownloadInteractor));
      this.joinDeepLinkMapperProvider = DoubleCheck.provider(InteractorsModule_JoinDeepLinkMapperFactory.create(interactorsModuleParam, context));
      // Needs messageStateInteractorProvider, attachmentStateInteractorProvider and
      // joinDeepLinkMapperProvider.
      this.messageStateMapperProvider = DoubleCheck.provider(InteractorsModule_MessageStateMapperFactory.create(interactorsModuleParam, context, messageStateInteractorProvider, envelopeParserProvider, markdownInteractor, attachmentStateInteractorProvider, statusMapperProvider, joinDeepLinkMapperProvider, threadsInteractorProvider));
      // Needs chatsPreloader, stickerToVOMapper and messageStateMapperProvider, all built above.
      this.eventDbToStateMapperProvider = DoubleCheck.provider(InteractorsModule_ProvideEventDbToStateMapperFactory.create(interactorsModuleParam, context, provideChatsDaoProvider, attachmentsDaoProvider, messagesWithStickerDao, envelopeParserProvider, eventBodyInteractor, provideProfilePreloaderProvider, chatsPreloader, provideProfilesMapperProvider, callEndVoInteractor, replyInteractorProvider, stickerToVOMapper, messageStateMapperProvider));
      // Must precede getEventsInteractor, which takes it.
      this.reloadEventInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideReloadEventInteractorFactory.create(interactorsModuleParam, provideChatsDaoProvider, messagesDaoProvider, attachmentsDaoProvider, provideMessageEventBusProvider, eventInfoRequestHelper, eventsHistoryHandler, putChatEventInteractor, stealthModeInteractorProvider));
      // Needs preloadedMessagesDao, eventDbToStateMapperProvider and
      // reloadEventInteractorProvider. It is taken by sharedMediaInteractorProvider.
      this.getEventsInteractor = DoubleCheck.provider(InteractorsModule_ProvideGetEventsInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, eventsHistoryHandler, provideChatsDaoProvider, chatLoadingDepthDaoProvider, messagesDaoProvider, preloadedMessagesDao, eventDbToVoMapper, eventDbToStateMapperProvider, resolveGapsInteractorProvider, historyRequestHelper, eventInfoRequestHelper, reloadEventInteractorProvider, provideHistoryReplyFilterProvider, attachmentsDaoProvider, threadsInteractorProvider));
      // Must be set before sharedMediaInteractorProvider.
      this.chatMediaInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideChatMediaInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, bindUserTokenProvider, attachmentsDaoProvider, messagesDaoProvider, provideKeyManagerProvider, apiProvider, payloadDecryptor, attachmentPullInteractor, attachmentStateInteractorProvider, provideUuidUtilProvider));
      // Reuses presencesInteractor and phoneNumberUtils shared with the phone-entry mapper.
      this.contactCardVOMapper = DoubleCheck.provider(InteractorsModule_ProvideContactToVOMapperFactory.create(interactorsModuleParam, context, presencesInteractor, profilesInteractorProvider, phoneNumberUtils, bindUserStateProvider));
      // Needs contactCardVOMapper, chatDbToVoMapper and searchCtsContactsInteractor already
      // assigned.
      this.getContactCardVoInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideGetContactCardVoInteractorFactory.create(interactorsModuleParam, bindUserStateProvider, phoneEntriesDao, contactsDaoProvider, provideChatsDaoProvider, chatMembersDaoProvider, contactCardVOMapper, profilesInteractorProvider, chatDbToVoMapper, searchCtsContactsInteractor));
      this.chatInfoVoMapperProvider = DoubleCheck.provider(InteractorsModule_ProvideChatInfoVoMapperFactory.create(interactorsModuleParam));
      // Last because it takes getEventsInteractor and chatMediaInteractorProvider, both built just
      // above.
      this.sharedMediaInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideSharedMediaInteractorFactory.create(interactorsModuleParam, attachmentsDaoProvider, getEventsInteractor, chatMediaInteractorProvider));
    }

    public Provider<AttachmentFileManager> attachmentFileManagerProvider;

    public Provider<AttachmentRestrictedReasonsDao> attachmentRestrictedReasonsDaoProvider;

    public Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider;

    public Provider<AttachmentLoader> attachmentLoaderProvider;

    public Provider<AttachmentsAntivirusCheckDao> attachmentsAntivirusCheckDaoProvider;

    public Provider<AttachmentMapper> attachmentMapperProvider;

    public Provider<AttachmentLoadStarter> attachmentLoadStarterProvider;

    public Provider<ActiveConferencesInteractor> activeConferencesInteractorProvider;

    public Provider<ActiveRoomsData> activeRoomsDataProvider;

    public Provider<AttachmentSaveInteractor> attachmentSaveInteractorProvider;

    public Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider;

    public Provider<AttachmentHandleInteractor> attachmentHandleInteractorProvider;

    /**
     * A new call into the factory runs each time; nothing here keeps the result.
     */
    @Override
    public AccountDeletingFeatureManager accountDeletingFeatureManager() {
      // The toggle manager is fetched at build time. A manager built earlier keeps the toggle
      // manager it was given then.
      return FeatureUserProfileDepsModule_AccountDeletingFeatureManagerFactory.accountDeletingFeatureManager(
          featureUserProfileDepsModule, featureToggleManagerProvider.get());
    }

    @Override
    public ActivationsManager activationsManager() {
      return activationsManagerProvider.get();
    }

    @Override
    public ActiveConferencesInteractor activeConferencesInteractor() {
      return activeConferencesInteractor.get();
    }

    @Override
    public ActiveRoomsData activeRoomsData() {
      return provideActiveRoomsDataProvider.get();
    }

    @Override
    public ActivityHolder activityHolder() {
      return provideActivityHolderProvider.get();
    }

    @Override
    public ActivityLifecycleHandler activityLifecycleHandler() {
      return activityLifecycleHandlerProvider.get();
    }

    /**
     * Like accountDeletingFeatureManager, this is built on every call rather than held in a
     * Provider field.
     */
    @Override
    public AdAuthInteractor adAuthInteractor() {
      // Argument order must match the factory signature: module, then authenticator, then device
      // info. Both inner Providers are queried once per call.
      return FeatureEnterPhoneDepsModule_AdAuthInteractorFactory.adAuthInteractor(featureEnterPhoneDepsModule,
          adAuthenticatorProvider.get(), deviceInfoHelper.get());
    }

    @Override
    public AdAuthenticator adAuthenticator() {
      return adAuthenticatorProvider.get();
    }

    @Override
    public AlertInteractor alertInteractor() {
      return alertInteractor.get();
    }

    @Override
    public ApiProvider apiProvider() {
      return apiProvider.get();
    }

    @Override
    public AppEventSender appEventSender() {
      // The field breaks the Provider naming pattern but holds a Provider like the others, so this
      // works the same way.
      return appEventSender.get();
    }

    @Override
    public AppEventStackDao appEventStackDao() {
      return appEventStackDaoProvider.get();
    }

    @Override
    public AppMetaInteractor appMetaInteractor() {
      return appMetaInteractorProvider.get();
    }

    /**
     * Passed through from navigationProvider on each call, with no caching.
     */
    @Override
    public AppScreens appScreens() {
      // Throws NullPointerException if navigationProvider returns null. The interface result is
      // therefore never null.
      return Preconditions.checkNotNullFromComponent(navigationProvider.appScreens());
    }

    @Override
    public Context applicationContext() {
      // Same non-null rule as appScreens. A null context from mainDepsProvider fails here, at the
      // point of lookup, not later at use.
      return Preconditions.checkNotNullFromComponent(mainDepsProvider.applicationContext());
    }

    /**
     * The remaining accessors only forward to their Provider. Adding a type to AppComponent needs
     * both a field and a matching accessor here.
     */
    @Override
    public AttachmentDeleteInteractor attachmentDeleteInteractor() {
      return attachmentDeleteInteractorProvider.get();
    }

    @Override
    public AttachmentFileManager attachmentFileManager() {
      return attachmentFileManager.get();
    }

    @Override
    public AttachmentFileSaver attachmentFileSaver() {
      return attachmentFileSaverProvider.get();
    }

    @Override
    public AttachmentHandleInteractor attachmentHandleInteractor() {
      return attachmentHandleInteractorProvider.get();
    }

    @Override
    public AttachmentLoadEventBus attachmentLoadEventBus() {
      return attachmentLoadEventBusProvider.get();
    }

    @Override
    public AttachmentLoadStarter attachmentLoadStarter() {
      return attachmentLoadStarter.get();
    }

    @Override
    public AttachmentLoader attachmentLoader() {
      return attachmentLoaderProvider.get();
    }

    @Override
    public AttachmentLoaderInteractor attachmentLoaderInteractor() {
      return attachmentLoaderInteractor.get();
    }

    @Override
    public AttachmentMapper attachmentMapper() {
      return attachmentMapper.get();
    }

    @Override
    public AttachmentRestrictedReasonsDao attachmentRestrictedReasonsDao() {
      return attachmentRestrictedReasonsDaoProvider.get();
    }

    @Override
    public AttachmentSaveInteractor attachmentSaveInteractor() {
      return attachmentSaveInteractorProvider.get();
    }

    @Override
    public AttachmentStateInteractor attachmentStateInteractor() {
      return attachmentStateInteractorProvider.get();
    }

    @Override
    public AttachmentsAntivirusCheckDao attachmentsAntivirusCheckDao() {
      return attachmentsAntivirusCheckDaoProvider.get();
    }

    @Override
    public AttachmentsDao attachmentsDao() {
      return attachmentsDaoProvider.get();
    }

    @Override
    public AudioPlayer audioPlayer() {
      return audioPlayerProvider.get();
    }

    @Override
    public AudioPlayerAdapter audioPlayerAdapter() {
      return audioPlayerAdapterProvider.get();
    }
    /**
     * For a field declared here but assigned outside initializeInteractors, its assignment has to
     * run before initializeInteractors reads it.
     */
    public Provider<ICalendarFilesManager> iCalendarFilesManagerProvider;
    public Provider<RoomParticipantsInteractor> roomParticipantsInteractorProvider;
    public Provider<SmartAppEventBus> smartAppEventBusProvider;
    public Provider<FcmSmartAppMessageHandler> fcmSmartAppMessageHandlerProvider;
    public Provider<StickerToVOMapper> stickerToVOMapperProvider;
    public Provider<CtsTokenInteractor> ctsTokenInteractorProvider;
    public Provider<ConferenceDao> conferenceDaoProvider;
    public Provider<OpenidAccessTokenExpiredEventBus> openidAccessTokenExpiredEventBusProvider;
    public Provider appComponentProvider;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider1;
    public Provider<GetEventsInteractor> getEventsInteractorProvider;
    public Provider<GetServersInfoInteractor> getServersInfoInteractorProvider;
    public Provider<PhoneEntriesDao> phoneEntriesDaoProvider;
    public Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

    /**
     * Builds and assigns the provider graph for the interactor, DAO, manager and bus bindings.
     * Each call to create(...) receives a Provider object, not its value, and Java passes the
     * field's current reference. A field that is still unassigned when it is passed stays
     * unassigned inside that factory, even if it is set later. So every provider has to be
     * assigned before the first line that passes it on, and the order of the steps below follows
     * that rule. Fields passed here but not assigned here, such as userStateProvider,
     * getEventsInteractorProvider, stickerToVOMapperProvider, conferenceDaoProvider and
     * smartAppsInteractorProvider, must already hold their providers when this method runs. No
     * interactor is constructed here; objects are only built on the first get(). Calling this
     * method a second time would put fresh providers in the fields, so objects obtained before it
     * would no longer match those handed out after it.
     */
    public final void initializeInteractors(AppModule appModule, DatabaseModule databaseModule,
        ManagersModule managersModule, InteractorsModule interactorsModule) {
      contactSaveInteractorProvider = DoubleCheck.provider(InteractorsModule_ContactSaveInteractorFactory.create(
          interactorsModule, provideActivityHolderProvider, phoneNumberUtils));
      // Assigned here because the event-edit factory further down takes
      // attachmentDeleteInteractorProvider as an argument.
      attachmentDeleteInteractorProvider = DoubleCheck.provider(
          InteractorsModule_ProvideAttachmentDeleteInteractorFactory.create(interactorsModule, bindUserStateProvider,
              bindUserTokenProvider, attachmentsDaoProvider, apiProvider));
      // The chained assignment stores one DoubleCheck provider in both the field and the local
      // variable, so later lines may pass either and still share one ServersDao. This must come
      // before the next line, which passes it to the servers-info factory.
      Provider serversDao = serversDaoProvider = DoubleCheck.provider(
          DatabaseModule_ServersDaoFactory.create(databaseModule, expressDatabaseProvider));
      Provider getServersInfoInteractorProvider = getServersInfoInteractorProvider = DoubleCheck.provider(
          InteractorsModule_ProvideGetServersInfoInteractorFactory.create(interactorsModule,
              providePhoenixEventSenderProvider, serversDaoProvider));
      // This receives serversDaoProvider and getServersInfoInteractor, which are both assigned
      // just above. Moving this step above them would hand the factory unset providers.
      membersToNodesMapperProvider = DoubleCheck.provider(
          InteractorsModule_ProvideGetChatInfoVoInteractorFactory.create(interactorsModule, context,
              bindUserStateProvider, serversDaoProvider, presencesInteractor, getServersInfoInteractorProvider,
              profilesInteractorProvider));
      messagesStatusesDaoProvider = DoubleCheck.provider(
          DatabaseModule_MessagesStatusesDaoFactory.create(databaseModule, expressDatabaseProvider));
      chatBackgroundInteractorProvider = DoubleCheck.provider(
          InteractorsModule_ProvideChatBackgroundInteractorFactory.create(interactorsModule, bindUserStateProvider,
              themeManagerProvider));
      // eventsSearchEventBusProvider is assigned inside the argument list, so it is set before the
      // search factory receives it. Any other reader of the field gets the same bus instance as
      // the search interactor.
      searchEventsInteractorProvider = DoubleCheck.provider(InteractorsModule_SearchEventsInteractorFactory.create(
          interactorsModule,
          eventsSearchEventBusProvider = DoubleCheck.provider(ManagersModule_EventsSearchEventBusFactory.create(managersModule)),
          messagesDaoProvider, provideChatsDaoProvider, providePhoenixEventSenderGatewayProvider, payloadDecryptor));
      searchEventsMapperProvider = DoubleCheck.provider(InteractorsModule_SearchEventsMapperFactory.create(
          interactorsModule, getNameAvatarInteractor, eventBodyInteractor, profilesInteractorProvider,
          bindUserStateProvider));
      // previewInteractorProvider has to be set before the link-attachment loader below, which
      // passes it on.
      previewInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvidePreviewInteractorFactory.create(
          interactorsModule, apiProvider, bindUserStateProvider, bindUserTokenProvider, provideGetChatInteractorProvider));
      // Kept in a local variable so that the link-attachment loader on the next step gets the same
      // event-edit provider.
      Provider eventEditInteractor = eventEditInteractorProvider = DoubleCheck.provider(
          InteractorsModule_ProvideEventEditInteractorFactory.create(interactorsModule, payloadEncryptor,
              envelopeParserProvider, providePhoenixEventSenderGatewayProvider, messagesDaoProvider, attachmentsDaoProvider,
              provideMessageEventBusProvider, payloadSigner, markdownInteractor,
              attachmentDeleteInteractorProvider, pinMessageChangedInteractor));
      // The last argument is the event-edit provider built just above. Both the loader and anyone
      // reading eventEditInteractorProvider therefore share one event-edit interactor.
      eventLinkAttachmentLoaderProvider = DoubleCheck.provider(
          InteractorsModule_ProvideEventLinkAttachmentLoaderFactory.create(interactorsModule, messagesDaoProvider,
              attachmentsDaoProvider, stackDaoProvider, messagesForSilentResponseDaoProvider,
              provideMessageEventBusProvider, previewInteractorProvider, connectionInteractor,
              attachmentSaveInteractorProvider, createStackDBInteractor, attachmentPushInteractor,
              stackEventListener, eventEditInteractorProvider));
      forwardMessageInteractorProvider = DoubleCheck.provider(
          InteractorsModule_ProvideForwardMessageInteractorFactory.create(interactorsModule, messagesDaoProvider,
              attachmentsDaoProvider, attachmentMapper, sendMessageInteractorProvider,
              createChatInteractor, messagesWithStickerDao, stickersDaoProvider, bindUserStateProvider));
      smSettingsInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideSMSettingsInteractorFactory.create(
          interactorsModule, provideChatsDaoProvider, providePhoenixEventSenderProvider));
      roomSettingsInteractorProvider = DoubleCheck.provider(InteractorsModule_RoomSettingsInteractorFactory.create(
          interactorsModule, settingsInteractorProvider));
      pushLogInteractorProvider = DoubleCheck.provider(AppModule_ProvidePushLogInteractorFactory.create(appModule,
          context));
      // This one takes only the module and no other provider, so its position among these steps
      // does not matter.
      voExLoggerProvider = DoubleCheck.provider(AppModule_ProvideVoExLoggerFactory.create(appModule));
      // The audio player must exist as a provider before the adapter on the next step, which wraps
      // it. Because of DoubleCheck, the adapter and direct users of audioPlayerProvider get the
      // same player.
      audioPlayerProvider = DoubleCheck.provider(AppModule_ProvideAudioPlayerFactory.create(
          appModule, context));
      audioPlayerAdapterProvider = DoubleCheck.provider(AppModule_ProvideAudioPlayerAdapterFactory.create(appModule,
          context, audioPlayerProvider));
      unreadChatsInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideUnreadChatsInteractorFactory.create(
          interactorsModule, provideChatsDaoProvider));
      pinMessageInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvidePinMessageInteractorFactory.create(
          interactorsModule, provideChatsDaoProvider, pinMessagesDaoProvider, profilesInteractorProvider,
          eventBodyInteractor, providePhoenixEventSenderProvider, bindUserStateProvider));
      botxCommandsInteractorProvider = DoubleCheck.provider(
          InteractorsModule_ProvideBotxCommandsInteractorFactory.create(interactorsModule, botXInteractor));
      // Sticker settings must be assigned before the recent and favourite sticker interactors,
      // since both receive it. The favourite factory passes the field instead of the local, but
      // both hold the same provider object.
      Provider stickerSettingsInteractor = stickerSettingsInteractorProvider = DoubleCheck.provider(
          InteractorsModule_StickerSettingsInteractorFactory.create(interactorsModule, settingsInteractorProvider,
              userStickerPacksDaoProvider, recentStickersDaoProvider, bindFavouriteStickersDaoProvider));
      recentStickersInteractorProvider = DoubleCheck.provider(InteractorsModule_RecentStickersInteractorFactory.create(
          interactorsModule, recentStickersDaoProvider, stickersDaoProvider, bindFavouriteStickersDaoProvider,
          stickerSettingsInteractorProvider, stickerToVOMapper));
      // The favourite interactor is kept in a local variable because the user-sticker-packs
      // factory below takes it as an argument.
      Provider favouriteStickersInteractor = favouriteStickersInteractorProvider = DoubleCheck.provider(
          InteractorsModule_FavouriteStickersInteractorFactory.create(interactorsModule, bindFavouriteStickersDaoProvider,
              stickersDaoProvider, recentStickersDaoProvider, stickerSettingsInteractorProvider,
              stickerToVOMapper));
      // This depends on recentStickersInteractorProvider and the favourite interactor, which are
      // both assigned above. It must in turn come before the sticker-pack sync step, which
      // receives userStickerPacksInteractorProvider.
      userStickerPacksInteractorProvider = DoubleCheck.provider(
          InteractorsModule_UserStickerPacksInteractorFactory.create(interactorsModule, userStickerPacksDaoProvider,
              stickerPacksDaoProvider, stickersDaoProvider, stickerSettingsInteractorProvider,
              recentStickersInteractorProvider, favouriteStickersInteractorProvider, stickerToVOMapper));
      userPhoneListInteractorProvider = DoubleCheck.provider(InteractorsModule_UserPhoneListInteractorFactory.create(
          interactorsModule, phoneEntriesDao, contactsDaoProvider, profilesInteractorProvider,
          bindUserStateProvider));
      typingEventSenderProvider = DoubleCheck.provider(InteractorsModule_TypingEventSenderFactory.create(
          interactorsModule, providePhoenixEventSenderProvider));
      // getEventsInteractorProvider is not assigned in this method, so it must be set before this
      // method is called.
      clickOnReplyInteractorProvider = DoubleCheck.provider(InteractorsModule_ClickOnReplyInteractorFactory.create(
          interactorsModule, provideChatsDaoProvider, messagesDaoProvider, getEventsInteractor));
      chatSearchInteractorProvider = DoubleCheck.provider(InteractorsModule_ChatSearchInteractorFactory.create(
          interactorsModule, messagesDaoProvider, attachmentsDaoProvider, parseMentionsInteractor));
      stickerSuggestsInteractorProvider = DoubleCheck.provider(
          InteractorsModule_StickerSuggestsInteractorFactory.create(interactorsModule, stickersDaoProvider,
              stickerPacksDaoProvider, stickerToVOMapper));
      roomParticipantsInteractorProvider = DoubleCheck.provider(
          InteractorsModule_RoomParticipantsInteractorFactory.create(interactorsModule, roomParticipantsData,
              queuedEventSender, connectionInteractor, provideActiveRoomsDataProvider));
      subscribeEventMetaInteractorProvider = DoubleCheck.provider(
          InteractorsModule_ProvideSubscribeEventMetaInteractorFactory.create(interactorsModule,
              providePhoenixEventSenderProvider));
      // conferenceDaoProvider and iCalendarFilesManagerProvider come from outside this method and
      // must already be assigned when it runs.
      createConferenceInteractorProvider = DoubleCheck.provider(
          InteractorsModule_ProvideCreateConferenceInteractorFactory.create(interactorsModule, context,
              bindUserStateProvider, providePhoenixEventSenderProvider, conferenceDao,
              conferencesShareEntriesDao, iCalendarFilesManager));
      // This must follow the user-sticker-packs step, since its last argument is that provider.
      syncStickerPacksInteractorProvider = DoubleCheck.provider(
          InteractorsModule_SyncStickerPacksInteractorFactory.create(interactorsModule, apiProvider,
              bindUserStateProvider, bindUserTokenProvider, stickersDaoProvider, stickerPacksDaoProvider,
              userStickerPacksInteractorProvider));
      smartAppEventBusProvider = DoubleCheck.provider(ManagersModule_ProvideSmartAppEventBusFactory.create(
          managersModule));
      smartAppContactHandlerProvider = DoubleCheck.provider(InteractorsModule_SmartAppContactHandlerFactory.create(
          interactorsModule, getPhoneEntriesVoInteractor, createChatInteractor));
      // smartAppsInteractorProvider is passed but not assigned here, so it has to be set before
      // this method runs.
      fcmSmartAppMessageHandlerProvider = DoubleCheck.provider(
          InteractorsModule_ProvideSmartAppMessageHandlerFactory.create(interactorsModule,
              provideNotificationsEventBusProvider, smartAppsInteractor, smartAppDaoProvider));
      smartAppSendMessageInteractorProvider = DoubleCheck.provider(
          InteractorsModule_ProvideSmartAppSendMessageInteractorFactory.create(interactorsModule,
              sendMessageInteractorProvider, createChatInteractor, provideChatsDaoProvider, bindUserStateProvider,
              profilesInteractorProvider));
      ctsTokenInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideCtsInteractorFactory.create(
          interactorsModule, bindUserStateProvider, bindUserTokenProvider, bindTokenStoreProvider, authApiProvider,
          provideRetrofitErrorHelperProvider, clearUserInteractor, providePhoenixClientsManagerProvider));
      openidAccessTokenExpiredEventBusProvider = DoubleCheck.provider(
          ManagersModule_ProvideOpenidAccessTokenExpiredEventBusFactory.create(managersModule));
      // Every feature's dependencies are served by this component instance.
      componentDepsProvider1 = DoubleCheck.provider(appComponentProvider = InstanceFactory.create(appComponentImpl));
      // All 57 holders from componentDepsProvider1 to componentDepsProvider57 wrap the same
      // appComponentProvider, so every get() on any of them returns this one component object,
      // never a copy. This line and the ones below read appComponentProvider, so they must stay
      // after the assignment made inline just above; moved earlier, they would wrap whatever the
      // field held then.
      componentDepsProvider2 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider3 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider4 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider5 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider6 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider7 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider8 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider9 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider10 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider11 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider12 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider13 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider14 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider15 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider16 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider17 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider18 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider19 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider20 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider21 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider22 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider23 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider24 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider25 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider26 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider27 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider28 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider29 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider30 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider31 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider32 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider33 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider34 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider35 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider36 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider37 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider38 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider39 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider40 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider41 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider42 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider43 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider44 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider45 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider46 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider47 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider48 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider49 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider50 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider51 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider52 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider53 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider54 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider55 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider56 = DoubleCheck.provider(appComponentProvider);
      componentDepsProvider57 = DoubleCheck.provider(appComponentProvider);
    }

    /**
     * Returns the instance held by catalogDaoProvider, so repeated calls return the same object
     * whenever that provider is scoped.
     */
    @Override
    public CatalogDao botXDao() {
      return botXDaoProvider.get();
    }

    @Override
    public BotXInteractor botXInteractor() {
      return botXInteractor.get();
    }

    /**
     * This accessor and botxStatusesDao() below both read botXStatusesDaoProvider, so callers of
     * either one get the same DAO object.
     */
    @Override
    public BotXStatusesDao botXStatusesDao() {
      return botXStatusesDao.get();
    }

    /**
     * Served by the DoubleCheck provider assigned in initializeInteractors, so every call returns
     * one shared instance.
     */
    @Override
    public BotxCommandsInteractor botxCommandsInteractor() {
      return botxCommandsInteractorProvider.get();
    }

    @Override
    public BotXStatusesDao botxStatusesDao() {
      return botXStatusesDao.get();
    }

    /**
     * This is not cached here; each call goes back to mainDepsProvider. checkNotNullFromComponent
     * throws a NullPointerException when that dependency returns null, so the method never returns
     * null.
     */
    @Override
    public BuildConfigProvider buildConfigProvider() {
      return Preconditions.checkNotNullFromComponent(mainDepsProvider.buildConfigProvider());
    }
        public Provider<RoomSignalingEventHandler> roomSignalingEventHandlerProvider;
        public Provider<CommonBotXToStatusDB> commonBotXToStatusDBProvider;
        public Provider<BotXEventHandler> botXEventHandlerProvider;
        public Provider<MessageMarkReadInteractor> messageMarkReadInteractorProvider;
        public Provider<StealthAppEventHandler> stealthAppEventHandlerProvider;
        public Provider<CleanUnreadMessagesAndBadgeInteractor> cleanUnreadMessagesAndBadgeInteractorProvider;
        public Provider<AppEventHandler> appEventHandlerProvider;
        public Provider<ThreadsEventHandler> threadsEventHandlerProvider;
        public Provider<RtsSettingsInteractor> rtsSettingsInteractorProvider;
        public Provider<GetNotificationInteractor> getNotificationInteractorProvider;
        public Provider<ActivityPendingIntentBuilder> activityPendingIntentBuilderProvider;
        public Provider<PushTokenInteractor> pushTokenInteractorProvider;
        public Provider<FirebaseSynchronizer> firebaseSynchronizerProvider;
        public Provider<FcmMessageHandler> fcmMessageHandlerProvider;
        public Provider<FcmCallEventHandler> fcmCallEventHandlerProvider;
        public Provider<FcmEventChangedHadler> fcmEventChangedHadlerProvider;
        public Provider<SyncSipInteractor> syncSipInteractorProvider;
        public Provider<FcmConferencesEventHandler> fcmConferencesEventHandlerProvider;
        public Provider<FrequentlyUsedEmojiInteractor> frequentlyUsedEmojiInteractorProvider;
        public Provider<SipController> sipControllerProvider;
        public Provider<DownloadChatInteractor> downloadChatInteractorProvider;
        public Provider<RoomController> roomControllerProvider;
        public Provider<CleanGroupChatsInteractor> cleanGroupChatsInteractorProvider;
        public Provider<MindController> mindControllerProvider;
        public Provider<BotXStatusesDao> botXStatusesDaoProvider;
        public Provider<VinteoController> vinteoControllerProvider;
        public Provider<PhonebookSyncManager> phonebookSyncManagerProvider;
        public Provider<PresencesInteractor> presencesInteractorProvider;
        public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> sixteenthComponentDepsProvider;

        /**
         * Builds the memoizing providers but creates no binding instance. DoubleCheck.provider
         * wraps a delegate so that the first get() builds the object and every later get() returns
         * that same object, with locking so concurrent first calls still produce one instance.
         * Statement order matters. Each Factory.create call receives the current value of every
         * provider field passed to it, so a field assigned after the call is never seen by that
         * factory. Any reordering must keep each assignment above every line that passes it as an
         * argument.
         */
        public final void initializeProviders(AppModule appModule, ManagersModule managersModule,
                InteractorsModule interactorsModule) {
            // Each of these sixteen wrappers caches its own first result independently of the
            // others. DoubleCheck.provider rejects a null delegate, so a null appComponentProvider
            // fails here with a NullPointerException.
            firstComponentDepsProvider = DoubleCheck.provider(appComponentProvider);
            secondComponentDepsProvider = DoubleCheck.provider(appComponentProvider);
            thirdComponentDepsProvider = DoubleCheck.provider(appComponentProvider);
            fourthComponentDepsProvider = DoubleCheck.provider(appComponentProvider);
            fifthComponentDepsProvider = DoubleCheck.provider(appComponentProvider);
            sixthComponentDepsProvider = DoubleCheck.provider(appComponentProvider);
            seventhComponentDepsProvider = DoubleCheck.provider(appComponentProvider);
            eighthComponentDepsProvider = DoubleCheck.provider(appComponentProvider);
            ninthComponentDepsProvider = DoubleCheck.provider(appComponentProvider);
            tenthComponentDepsProvider = DoubleCheck.provider(appComponentProvider);
            eleventhComponentDepsProvider = DoubleCheck.provider(appComponentProvider);
            twelfthComponentDepsProvider = DoubleCheck.provider(appComponentProvider);
            thirteenthComponentDepsProvider = DoubleCheck.provider(appComponentProvider);
            fourteenthComponentDepsProvider = DoubleCheck.provider(appComponentProvider);
            fifteenthComponentDepsProvider = DoubleCheck.provider(appComponentProvider);
            sixteenthComponentDepsProvider = DoubleCheck.provider(appComponentProvider);
            // CheckTokenInteractor is bound through ProvideAuthInteractorFactory, so search for
            // that name when tracing it. The raw local alias `provider` is the same object as the
            // field and is handed to the synchronizer on the next statement. This assignment must
            // therefore stay above that statement.
            Provider provider = checkTokenInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideAuthInteractorFactory.create(interactorsModule,
                    authApiProvider, bindUserStateProvider, bindUserTokenProvider));
            // Receives checkTokenInteractorProvider through the `provider` alias.
            // phoenixSynchronizerProvider is later passed to the FCM call handler, so this line
            // must stay above that one.
            phoenixSynchronizerProvider = DoubleCheck.provider(ManagersModule_ProvidePhoenixSynchronizerFactory.create(managersModule, providePhoenixStateEventBusProvider, foregroundSynchronizer, callActiveDataProvider, fcmMessagesDaoProvider,
                    workersManager, phonebookV4Synchronizer, checkTokenInteractorProvider));
            // This and the handler providers through stealthEventHandlerProvider are all arguments
            // to the event handler built further down. They must stay assigned before that
            // statement.
            cleanDataInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideCleanDataInteractorFactory.create(interactorsModule, cleanGroupChatsInteractor, cleanPhonebookInteractor));
            userChangedInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideUserChangedInteractorFactory.create(interactorsModule, contactsDaoProvider, userProfilesDaoProvider, getForeignPhonebookInteractor));
            serverSettingsInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideServerSettingsInteractorFactory.create(interactorsModule, context, preferencesHelperProvider, bindUserStateManagerProvider,
                    bindUserStateProvider));
            keysChangedInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideKeysChangedInteractorFactory.create(interactorsModule, provideChatsDaoProvider, provideKeyManagerProvider));
            // The chat-change, routing, member and stealth handlers below all take
            // putChatEventInteractorProvider. Each captures that field's value at the moment of
            // its own create call.
            chatChangedHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideChatChangedHandlerFactory.create(interactorsModule, messagesDaoProvider, provideChatsDaoProvider, chatDescriptionDaoProvider, commonChatChangedToDB,
                    putChatEventInteractor));
            commonRoutingChangedHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideCommonRoutingChangedHandlerFactory.create(interactorsModule, messagesDaoProvider, commonRoutingChangedToDB,
                    provideRoutingChangedHandlerProvider, putChatEventInteractor));
            addedUserToChatHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideAddedToChatHandlerFactory.create(interactorsModule, bindUserStateProvider, messagesDaoProvider, provideChatsDaoProvider, commonChatMembersChangedToDB,
                    putChatEventInteractor));
            addedAdminInChatHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideAddedAdminInChatHandlerFactory.create(interactorsModule, messagesDaoProvider, provideChatsDaoProvider, chatMembersDaoProvider,
                    commonChatMembersChangedToDB, putChatEventInteractor));
            deletedUserFromChatHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideDeletedUserFromChatHandlerFactory.create(interactorsModule, bindUserStateProvider, messagesDaoProvider,
                    provideChatsDaoProvider, commonChatMembersChangedToDB, putChatEventInteractor));
            kickedByCtsLogoutHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideKickedByCtsLogoutHandlerFactory.create(interactorsModule, messagesDaoProvider, commonChatMembersChangedToDB,
                    putChatEventInteractor));
            stealthEventHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideStealthEventHandlerFactory.create(interactorsModule, messagesDaoProvider, provideChatsDaoProvider, commonStealthToDB, putChatEventInteractor));
            pinMessageHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvidePinMessageHandlerFactory.create(interactorsModule, messagesDaoProvider, commonPinMessageToDB, putChatEventInteractor, pinMessageChangedInteractor));
            roomEventHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideRoomEventHandlerFactory.create(interactorsModule, messagesDaoProvider, stealthModeInteractorProvider, commonRoomCallEventToDB, commonRoomMemberEventToDB,
                    putChatEventInteractor, missedCallCounterInteractor, envelopeParserProvider));
            // Assigned here because both appEventHandlerProvider and eventHandlerProvider take it
            // as an argument. Moving it below either of those lines would hand them a null
            // provider.
            roomSignalingEventHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideRoomSignalingEventHandlerFactory.create(interactorsModule, bindUserStateProvider, envelopeParserProvider,
                    payloadDecryptor, provideChatsDaoProvider, commonCallHangupToDB, roomController, putChatEventInteractor, stealthModeInteractorProvider));
            // The raw alias provider1 is the same object as commonBotXToStatusDBProvider. It feeds
            // the BotX handler on the next statement, so this line must precede it.
            Provider provider1 = commonBotXToStatusDBProvider = DoubleCheck.provider(InteractorsModule_ProvideCommonBotXToStatusDBFactory.create(interactorsModule,
                    payloadDecryptor, payloadVerifier));
            // The fifth factory argument is provider1, the CommonBotXToStatusDB provider assigned
            // just above.
            botXEventHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideBotXEventHandlerFactory.create(interactorsModule, attachmentsDaoProvider, botXStatusesDao, commonBotXToDB,
                    commonBotXToStatusDBProvider, putChatEventInteractor, mentionsInteractor, stealthModeInteractorProvider, provideUnreadMessagesInteractorProvider));
            // The alias provider2 is the stealth app handler provider. It is consumed by the app
            // event handler on the following statement.
            Provider provider2 = stealthAppEventHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideStealthAppEventHandlerFactory.create(interactorsModule,
                    provideUnreadMessagesInteractorProvider, commonStealthToDB, putChatEventInteractor));
            // Depends on three providers assigned above it: roomSignalingEventHandlerProvider,
            // botXEventHandlerProvider and provider2 (the stealth app handler). In turn it is an
            // argument to eventHandlerProvider, so it must stay above that statement.
            appEventHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideAppEventHandlerFactory.create(interactorsModule, roomSignalingEventHandlerProvider, provideChatsDaoProvider, botXEventHandlerProvider,
                    stealthAppEventHandlerProvider, payloadDecryptor, payloadVerifier, smartAppEventBusProvider));
            // provider3 is declared apart from its assignment. It is the same object as
            // threadsEventHandlerProvider and is passed positionally to the event handler.
            Provider provider3;
            threadsEventHandlerProvider = provider3 = DoubleCheck.provider(InteractorsModule_ProvideThreadsEventHandlerFactory.create(interactorsModule,
                    threadsMetaDaoProvider, getEventsInteractor, threadsInteractorProvider, provideUnreadMessagesInteractorProvider));
            // The widest binding here. Its factory takes appModule followed by dozens of providers
            // in a fixed positional order, so an argument may only be swapped for one of the same
            // type at the same position. Every handler and interactor field assigned above it in
            // this method must stay above it. provider3 sits between
            // roomParticipantsInteractorProvider and activeConferencesInteractorProvider in the
            // list and is the threads handler.
            eventHandlerProvider = DoubleCheck.provider(AppModule_ProvideEventHandlerFactory.create(appModule, providePhoenixEventBusProvider, providePhoenixEventSenderProvider, botXDaoProvider, catalogInteractorProvider, downloadChatInteractor, presencesInteractor, clearUserInteractor,
                    cleanDataInteractorProvider, userChangedInteractorProvider, serverSettingsInteractorProvider, provideChatSettingsChangedInteractorProvider, positionInteractorProvider, cleanUnreadMessagesAndBadgeInteractor, keysChangedInteractorProvider, eventChangedInteractor, toCommonMapper, messageNewHandler, chatChangedHandlerProvider, commonRoutingChangedHandlerProvider, addedUserToChatHandlerProvider, addedAdminInChatHandlerProvider, deletedUserFromChatHandlerProvider, kickedByCtsLogoutHandlerProvider, stealthEventHandlerProvider, pinMessageHandlerProvider, roomEventHandlerProvider, appEventHandlerProvider, preferencesHelperProvider, contactsDaoProvider, providePhonebookProvider, phonebookSyncManager, mindController,
                    settingsInteractorProvider, sipController, vinteoController, roomController, missedCallCounterInteractor, roomSignalingEventHandlerProvider, roomParticipantsInteractorProvider, threadsEventHandlerProvider, activeConferencesInteractor, conferenceHistoryInteractor, typingDataProvider, openidAccessTokenExpiredEventBusProvider));
            // Takes clearUserInteractorProvider, which is also an argument to the event handler
            // and the migration interactor. Those bindings receive the same field value and
            // therefore share one instance whenever that field holds a DoubleCheck wrapper.
            apiErrorHandlerProvider = DoubleCheck.provider(AppModule_ProvideApiErrorHandlerFactory.create(appModule, preferencesHelperProvider, apiErrorEventBusProvider, envelopeParserProvider, ctsTokenInteractorProvider, alertInteractor, clearUserInteractor));
            phoenixExceptionHandlerProvider = DoubleCheck.provider(AppModule_ProvidePhoenixExceptionHandlerFactory.create(appModule, phoenixExceptionEventBus, downloadChatInteractor, stackHandlerProvider, appEventStackHandler, provideChatsDaoProvider));
            // Must stay above the notification panel presenter, which takes
            // getNotificationInteractorProvider as an argument.
            getNotificationInteractorProvider = DoubleCheck.provider(InteractorsModule_GetNotificationInteractorFactory.create(interactorsModule, context, bindUserStateProvider, provideChatsDaoProvider, chatMembersDaoProvider,
                    provideProfilePreloaderProvider, eventDbToVoMapper, markdownInteractor, envelopeParserProvider, eventBodyInteractor));
            Provider provider4;
            // ActivityPendingIntentBuilder comes from PendingIntentBuilderFactory, which needs
            // only the module and no other provider. Its only ordering rule is to stay before the
            // presenter, which receives it as provider4.
            activityPendingIntentBuilderProvider = provider4 = DoubleCheck.provider(InteractorsModule_PendingIntentBuilderFactory.create(interactorsModule));
            // Depends on getNotificationInteractorProvider and provider4, both assigned just
            // above, plus many providers assigned elsewhere. Arguments are positional, as in the
            // event handler factory.
            notificationPanelPresenterProvider = DoubleCheck.provider(AppModule_ProvideNotificationPanelPresenterFactory.create(appModule, context, provideNotificationsEventBusProvider, chatDbToVoMapper, provideChatsDaoProvider, messagesDaoProvider,
                    smartAppDaoProvider, bindUserStateProvider, getNotificationInteractorProvider, pinCodeInteractor, messageMarkReadInteractor, cleanUnreadMessagesAndBadgeInteractor, sendMessageInteractorProvider, settingsInteractorProvider, activityPendingIntentBuilderProvider, localeProvider, profilesInteractorProvider, themeManagerProvider));
            // The alias provider5 is the push token interactor provider. The user sync manager on
            // the next statement receives it, so this assignment must precede that one.
            Provider provider5 = pushTokenInteractorProvider = DoubleCheck.provider(InteractorsModule_PushTokenInteractorFactory.create(interactorsModule,
                    apiProvider, bindUserStateManagerProvider, bindUserStateProvider, bindTokenStoreProvider, bindUserTokenProvider, deviceInfoHelper, pushTokenProvider));
            // provider5, the push token interactor, is the ninth provider argument here.
            userSyncManagerProvider = DoubleCheck.provider(AppModule_UserSyncManagerFactory.create(appModule, context, preferencesHelperProvider, bindUserStateProvider, provideKeyManagerProvider, userProfilesDaoProvider, providePhoenixClientsManagerProvider, rtsSettingsInteractor,
                    pushTokenInteractorProvider, providePhonebookChangesObserverProvider, phonebookV4Synchronizer, ctsSettingsInteractorProvider));
            // MigrationInteractor is bound through AppStartInteractorFactory, so search for that
            // name when tracing it.
            migrationInteractorProvider = DoubleCheck.provider(InteractorsModule_AppStartInteractorFactory.create(interactorsModule, expressDatabaseProvider, preferencesHelperProvider, clearUserInteractor, bindUserStateProvider));
            keyValueDataMigratorProvider = DoubleCheck.provider(InteractorsModule_KeyValueDataMigratorFactory.create(interactorsModule, preferencesHelperProvider, bindEncryptedKeyValueStorageProvider));
            // The alias provider6 is the Firebase synchronizer provider. It must be assigned
            // before the FCM message handler that takes it.
            Provider provider6 = firebaseSynchronizerProvider = DoubleCheck.provider(ManagersModule_FirebaseSynchronizerFactory.create(managersModule, bindUserStateProvider,
                    fcmMessagesDaoProvider, getEventsInteractor, provideChatsDaoProvider, messagesDaoProvider, providePhoenixClientsManagerProvider, callActiveDataProvider, workersManager, provideNotificationsEventBusProvider));
            // FcmMessageHandler is bound through ProvideSyncPushInteractorFactory, not a factory
            // named after the handler. provider6 is its third provider argument.
            fcmMessageHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideSyncPushInteractorFactory.create(interactorsModule, providePhoenixClientsManagerProvider, callActiveDataProvider,
                    firebaseSynchronizerProvider, fcmMessagesDaoProvider, provideNotificationsEventBusProvider));
            // Reads phoenixSynchronizerProvider, assigned near the top of this method. The FCM
            // handlers from here down depend on no provider created later in this method, so their
            // relative order is free.
            fcmCallEventHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideFcmCallEventHandlerFactory.create(interactorsModule, bindUserStateProvider, providePhoenixClientsManagerProvider, phoenixSynchronizerProvider, roomController,
                    provideNotificationsEventBusProvider));
            fcmEventChangedHadlerProvider = DoubleCheck.provider(InteractorsModule_ProvideFcmEventChangedHadlerFactory.create(interactorsModule, providePhoenixClientsManagerProvider, callActiveDataProvider));
            syncSipInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideSyncSipInteractorFactory.create(interactorsModule, providePhoenixClientsManagerProvider, sipController));
            fcmConferencesEventHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideFcmConferencesEventHandlerFactory.create(interactorsModule, provideNotificationsEventBusProvider));
            // The last statement. No binding in this method depends on
            // frequentlyUsedEmojiInteractorProvider, so it can move anywhere without affecting the
            // other assignments.
            frequentlyUsedEmojiInteractorProvider = DoubleCheck.provider(ManagersModule_FrequentlyUsedEmojiInteractorFactory.create(managersModule, preferencesHelperProvider));
        }

    public Provider<CacheHelper> cacheHelper;

    public Provider<ChatsDao> chatsDao;

    public Provider<ChatMembersDao> chatMembersDao;

    public Provider<ChatLoadingDepthDao> chatLoadingDepthDao;

    public Provider<CatalogDao> catalogDao;

    public Provider<ChatSettingsInteractor> chatSettingsInteractorProvider;

    public Provider<ChatToDbMapper> chatToDbMapperProvider;

    public Provider<CatalogInteractor> catalogInteractorProvider;

    public Provider<ChatsSynchronizer> chatsSynchronizerProvider;

    @Override
    public CacheHelper cacheHelper() {
      return provideCacheHelperProvider.get();
    }

    @Override
    public GetOrRequestCallChatInteractor callChatInteractor() {
      return getOrRequestCallChatInteractorProvider.get();
    }

    @Override
    public CallHistoryInteractor callHistoryInteractor() {
      return callHistoryInteractorProvider.get();
    }

    @Override
    public CatalogDao catalogDao() {
      return botXDaoProvider.get();
    }

    @Override
    public CatalogInteractor catalogInteractor() {
      return catalogInteractorProvider.get();
    }

    @Override
    public ChatBackgroundInteractor chatBackgroundInteractor() {
      return chatBackgroundInteractorProvider.get();
    }

    @Override
    public ChatDbToVoMapper chatDbToVoMapper() {
      return chatDbToVoMapper.get();
    }

    @Override
    public ChatDescriptionDao chatDescriptionDao() {
      return chatDescriptionDaoProvider.get();
    }

    @Override
    public ChatInfoVoMapper chatInfoVoMapper() {
      return chatInfoVoMapperProvider.get();
    }

    @Override
    public ChatLoadingDepthDao chatLoadingDepthDao() {
      return chatLoadingDepthDaoProvider.get();
    }

    @Override
    public ChatMarkReadOrUnreadInteractor chatMarkReadOrUnreadInteractor() {
      return chatMarkReadOrUnreadInteractorProvider.get();
    }

    @Override
    public ChatMediaInteractor chatMediaInteractor() {
      return chatMediaInteractorProvider.get();
    }

    @Override
    public ChatMembersDao chatMembersDao() {
      return chatMembersDaoProvider.get();
    }

    @Override
    public ChatMentionsInteractor chatMentionsInteractor() {
      return chatMentionsInteractorProvider.get();
    }

    @Override
    public ChatSearchInteractor chatSearchInteractor() {
      return chatSearchInteractorProvider.get();
    }

    @Override
    public ChatSettingsInteractor chatSettingsInteractor() {
      return provideChatSettingsChangedInteractorProvider.get();
    }

    @Override
    public ChatStarter chatStarter() {
      return chatStarter.get();
    }

    @Override
    public ChatToDbMapper chatToDbMapper() {
      return chatToDbMapperProvider.get();
    }

    @Override
    public ChatWithSilentResponseDao chatWithSilentResponseDao() {
      return chatWithSilentResponseDaoProvider.get();
    }

    @Override
    public ChatsDao chatsDao() {
      return provideChatsDaoProvider.get();
    }

    @Override
    public ChatsSearcher chatsSearcher() {
      return chatsSearcherProvider.get();
    }

    @Override
    public ChatsSynchronizer chatsSynchronizer() {
      return chatsSynchronizerProvider.get();
    }

    @Override
    public ChildHostsManager childHostManager() {
      // The dependency's childHostManager() is asked again on every call and is never cached here.
      // If it returns null, Dagger's check throws a NullPointerException at this point, so a null
      // cannot reach the caller.
      return Preconditions.checkNotNullFromComponent(navigationProvider.childHostManager());
    }

    @Override
    public CleanUnreadMessagesAndBadgeInteractor cleanUnreadMessagesAndBadgeInteractor() {
      return cleanUnreadMessagesAndBadgeInteractor.get();
    }

    /**
     * Both cleanUserInteractor() and clearUserInteractor() read the same provider, so a change to
     * that binding reaches both accessors. Whether they hand back one shared instance or separate
     * ones depends only on how the provider itself was built.
     */
    @Override
    public ClearUserInteractor cleanUserInteractor() {
      return clearUserInteractor.get();
    }

    @Override
    public ClearUserInteractor clearUserInteractor() {
      return clearUserInteractor.get();
    }

    @Override
    public ClickOnReplyInteractor clickOnReplyInteractor() {
      return clickOnReplyInteractorProvider.get();
    }
    /**
     * These provider fields are public and not final. Reassigning one changes what the next
     * componentDepsMap call returns for that key. Leaving one null makes that call fail with a
     * NullPointerException when get() is invoked on it.
     */
    public Provider<ComponentDeps> featureGroupChatInfoDepsProvider;
    public Provider<ComponentDeps> featureChatDescriptionDepsProvider;
    public Provider<ComponentDeps> featureLocationPickerDepsProvider;
    public Provider<ComponentDeps> mainNavigatorDepsProvider;
    public Provider<ComponentDeps> mainActivityDepsProvider;
    public Provider<ComponentDeps> featureAboutDepsProvider;
    public Provider<ComponentDeps> featureNotificationsDepsProvider;
    public Provider<ComponentDeps> featureSessionsDepsProvider;
    public Provider<ComponentDeps> featureMessageInfoDepsProvider;
    public Provider<ComponentDeps> featureMindDepsProvider;
    public Provider<ComponentDeps> featureNotesChatInfoDepsProvider;
    public Provider<ComponentDeps> featureSearchDepsProvider;
    public Provider<ComponentDeps> featureShareDepsProvider;
    public Provider<ComponentDeps> featureSharedMediaDepsProvider;
    public Provider<ComponentDeps> featureSipDepsProvider;
    public Provider<ComponentDeps> featureSMSettingsDepsProvider;
    public Provider<ComponentDeps> featureComponentDepsProvider;
    public Provider<ComponentDeps> featureSmartAppsDepsProvider;
    public Provider<ComponentDeps> featureAuthDepsProvider;
    public Provider<ComponentDeps> featureTestDepsProvider;
    public Provider<ComponentDeps> featureAuthEnterPhoneDepsProvider;
    public Provider<ComponentDeps> featureUserProfileDepsProvider;
    public Provider<ComponentDeps> featureAuthKeysDepsProvider;
    public Provider<ComponentDeps> featureVCardInfoDepsProvider;
    public Provider<ComponentDeps> featureAuthQRDepsProvider;
    public Provider<ComponentDeps> featureViewDocumentDepsProvider;
    public Provider<ComponentDeps> featureAuthCreateProfileDepsProvider;
    public Provider<ComponentDeps> featureRoomSelectMembersDepsProvider;
    public Provider<ComponentDeps> featureChooseCountryDepsProvider;
    public Provider<ComponentDeps> featureRoomDepsProvider;
    public Provider<ComponentDeps> featureAuthEnterSmsDepsProvider;
    public Provider<ComponentDeps> featureCallMediaSettingsDepsProvider;
    public Provider<ComponentDeps> featureSplashDepsProvider;
    public Provider<ComponentDeps> featureDebugDepsProvider;
    public Provider<ComponentDeps> featureAuthCtsAuthDepsProvider;
    public Provider<ComponentDeps> featureChatDepsProvider;
    public Provider<ComponentDeps> featureAuthCtsConsentDepsProvider;
    public Provider<ComponentDeps> featureJoinDepsProvider;
    public Provider<ComponentDeps> featureAuthCtsEmailCodeDepsProvider;
    public Provider<ComponentDeps> featureCreateLinkOptionsDepsProvider;
    public Provider<ComponentDeps> featureAuthCtsSuggestDepsProvider;
    public Provider<ComponentDeps> featurePrepareShareDepsProvider;
    public Provider<ComponentDeps> featureAuthCtsChooseHostDepsProvider;
    public Provider<ComponentDeps> featureStickersSettingsDepsProvider;
    public Provider<ComponentDeps> featureAuthCtsHostDepsProvider;
    public Provider<ComponentDeps> featureCreateConfereceDepsProvider;
    public Provider<ComponentDeps> featureAuthCtsLogoutDepsProvider;
    public Provider<ComponentDeps> featureAccountDeletingDepsProvider;
    public Provider<ComponentDeps> featureContentPickerDepsProvider;
    public Provider<ComponentDeps> featureStickerPackDepsProvider;
    public Provider<ComponentDeps> featureCreateChatDepsProvider;
    public Provider<ComponentDeps> featureSettingsDepsProvider;
    public Provider<ComponentDeps> featureContactsComponentDepsProvider;

    // Maps each feature's deps interface to the instance its provider supplies.
    @Override
    public Map<Class<? extends ComponentDeps>, ComponentDeps> componentDepsMap() {
      // build() throws IllegalArgumentException if the same key class is put twice, so each new
      // feature needs its own deps interface as a new key rather than reusing an existing one.
      return ImmutableMap.<Class<? extends ComponentDeps>, ComponentDeps>builderWithExpectedSize(73).put(FeatureComponentDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureAuthDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureAuthEnterPhoneDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureAuthKeysDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureAuthQRDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureAuthCreateProfileDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureChooseCountryDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureAuthEnterSmsDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureSplashDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureAuthCtsAuthDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureAuthCtsConsentDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureAuthCtsEmailCodeDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureAuthCtsSuggestDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureAuthCtsChooseHostDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureAuthCtsHostDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureAuthCtsLogoutDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureContentPickerDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureCreateChatDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureContactsComponentDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureChatMembersAddDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureSupportDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeaturePinCodeDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureVinteoComponentsDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureCallHistoryComponentDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureChatsComponentDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureMentionsDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureAlertDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureAttachmentPreviewDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureFullScreenChangeImageDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureFullScreenImageDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureRoutingDiagramDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureCommonChatsDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureContactCardDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureDialpadDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureEditProfileDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureFilesComponentDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureGroupChatInfoDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureChatDescriptionDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureLocationPickerDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(MainNavigatorDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(MainActivityDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureAboutDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureNotificationsDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureSessionsDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureMessageInfoDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureMindDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureNotesChatInfoDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureSearchDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureShareDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureSharedMediaDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureSipDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureSMSettingsDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureSmartAppsDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureTestDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureUserProfileDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureVCardInfoDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureViewDocumentDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureRoomSelectMembersDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureRoomDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureCallMediaSettingsDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureDebugDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureChatDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureJoinDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureCreateLinkOptionsDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeaturePrepareShareDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureStickersSettingsDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureCreateConfereceDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureAccountDeletingDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureStickerPackDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureSettingsDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureSmartAppDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureChatThreadsDeps.class, (ComponentDeps) componentDepsProvider1.get()).put(FeatureGroupChatSettingsDeps.class, (ComponentDeps) componentDepsProvider1.get()).build();
    }

    public Provider<EventLinkAttachmentLoader> eventLinkAttachmentLoader;

    public Provider<ForwardMessageInteractor> forwardMessageInteractor;

    public Provider<PhoenixSynchronizer> phoenixSynchronizer;

    public Provider<DeviceInfoHelper> deviceInfoHelper;

    public Provider<ConferenceHistoryInteractor> conferenceHistoryInteractor;

    public Provider<ConferencesShareEntriesDao> conferencesShareEntriesDao;

    /**
     * From here on, fields hold Providers for types that ExpressApp and other accessors depend on.
     * Several of them, like appLifecycleEventBus and phoenixSynchronizer, are also handed
     * unresolved to inject.
     */
    public Provider<FileHelper> fileHelper;

    public Provider<PreferencesHelper> preferencesHelper;

    public Provider<Gson> gson;

    public Provider<EnvelopeParser> envelopeParser;

    public Provider<FileServiceLogger> fileServiceLogger;

    public Provider<UserStateProvider> userStateProvider;

    public Provider<MessagesDao> messagesDao;

    public Provider<NotificationsPanelEventBus> notificationsPanelEventBus;

    public Provider<AppLifecycleEventBus> appLifecycleEventBus;

    public Provider<KeysManager> keysManager;

    public Provider<PhoenixClientsManager> phoenixClientsManager;

    public Provider<PhoenixEventSender> phoenixEventSender;

    public Provider<MessagesForSilentResponseDao> messagesForSilentResponseDao;

    public Provider<GetChatInteractor> getChatInteractor;

    public Provider<FcmMessagesDao> fcmMessagesDao;

    public Provider<MessageEventBus> messageEventBus;

    public Provider<ContactsDao> contactsDao;

    public Provider<PhonebookProvider> phonebookProvider;

    public Provider<FavouriteStickersDao> favouriteStickersDao;

    public Provider<PhoenixEventSenderGateway> phoenixEventSenderGateway;

    public Provider<FeatureToggleManager> featureToggleManager;

    /**
     * Plain Provider accessors like this one return whatever get() produces. For example, if the
     * field holds a caching provider, two calls give the same DAO; if it holds a plain factory,
     * each call gives a new one.
     */
    @Override
    public ConferenceDao conferenceDao() {
      return conferenceDao.get();
    }

    @Override
    public ConferenceHistoryInteractor conferenceHistoryInteractor() {
      return conferenceHistoryInteractor.get();
    }

    /**
     * The interface method is named conferenceShareEntriesDao, but the field is
     * conferencesShareEntriesDao, with an extra "s". Match the field name, not the method name,
     * when wiring it.
     */
    @Override
    public ConferencesShareEntriesDao conferenceShareEntriesDao() {
      return conferencesShareEntriesDao.get();
    }

    @Override
    public ConnectionInteractor connectionInteractor() {
      return connectionInteractor.get();
    }

    @Override
    public ContactSaveInteractor contactSaveInteractor() {
      return contactSaveInteractorProvider.get();
    }

    @Override
    public ContactsDao contactsDao() {
      return contactsDaoProvider.get();
    }

    /**
     * The application Context is fetched from mainDepsProvider on every call, not stored here. A
     * null from the dependency fails at once with NullPointerException instead of being passed on.
     */
    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(mainDepsProvider.applicationContext());
    }

    @Override
    public CreateChatInteractor createChatInteractor() {
      return createChatInteractor.get();
    }

    @Override
    public CreateConferenceInteractor createConferenceInteractor() {
      return createConferenceInteractorProvider.get();
    }

    @Override
    public CryptoInteractor cryptoInteractor() {
      return cryptoInteractorProvider.get();
    }

    @Override
    public CtsSettingsInteractor ctsSettingsInteractor() {
      return ctsSettingsInteractorProvider.get();
    }

    @Override
    public CtsTokenInteractor ctsTokenInteractor() {
      return ctsTokenInteractorProvider.get();
    }

    @Override
    public DeleteAndLeaveChatInteractor deleteAndLeaveChatInteractor() {
      return provideDeleteAndLeaveChatInteractorProvider.get();
    }

    @Override
    public DeviceInfoHelper deviceInfoHelper() {
      return deviceInfoHelper.get();
    }

    /**
     * Returns the same call as encryptedKeyValueStorage(), so both accessors always yield whatever
     * cryptoProvider gives back. Change them together to keep them consistent.
     */
    @Override
    public EncryptedKeyValueStorage encryptedKeyValueProvider() {
      // checkNotNullFromComponent throws NullPointerException if cryptoProvider returns null, so
      // callers never receive a null storage from this component.
      return Preconditions.checkNotNullFromComponent(cryptoProvider.encryptedKeyValueStorage());
    }

    /**
     * Same source as encryptedKeyValueProvider(). The two names exist for different interface
     * methods that must return the same storage.
     */
    @Override
    public EncryptedKeyValueStorage encryptedKeyValueStorage() {
      return Preconditions.checkNotNullFromComponent(cryptoProvider.encryptedKeyValueStorage());
    }

    @Override
    public EnvelopeParser envelopeParser() {
      return envelopeParserProvider.get();
    }

    @Override
    public EventBufferDao eventBufferDao() {
      return eventBufferDao.get();
    }

    @Override
    public EventDbToStateMapper eventDbToStateMapper() {
      return eventDbToStateMapperProvider.get();
    }

    @Override
    public EventDbToVoMapper eventDbToVoMapper() {
      return eventDbToVoMapper.get();
    }

    @Override
    public EventDeleteInteractor eventDeleteInteractor() {
      return eventDeleteInteractor.get();
    }

    @Override
    public EventEditInteractor eventEditInteractor() {
      return eventEditInteractorProvider.get();
    }

    @Override
    public EventInfoRequestHelper eventInfoRequestHelper() {
      return eventInfoRequestHelper.get();
    }

    @Override
    public EventLinkAttachmentLoader eventLinkAttachmentLoader() {
      return eventLinkAttachmentLoaderProvider.get();
    }

    @Override
    public EventsSearchEventBus eventsSearchEventBus() {
      return eventsSearchEventBusProvider.get();
    }

    @Override
    public FavouriteStickersDao favouriteStickersDao() {
      return bindFavouriteStickersDaoProvider.get();
    }

    @Override
    public FcmMessagesDao fcmMessagesDao() {
      return fcmMessagesDaoProvider.get();
    }

    @Override
    public FcmSmartAppMessageHandler fcmSmartAppMessageHandler() {
      return fcmSmartAppMessageHandlerProvider.get();
    }

    @Override
    public FeatureToggleManager featureToggleManager() {
      return featureToggleManagerProvider.get();
    }

    @Override
    public FileHelper fileHelper() {
      return fileHelperProvider.get();
    }

    @Override
    public FileServiceLogger fileServiceLogger() {
      return attachmentLoggerProvider.get();
    }

    @Override
    public ForwardMessageInteractor forwardMessageInteractor() {
      return forwardMessageInteractorProvider.get();
    }

    /**
     * Unlike most accessors, this one has no Provider field behind it. It is assembled from
     * appDebugModule plus two values taken from mainDepsProvider and keyValueStorageDepsProvider.
     */
    @Override
    public FullDebugInteractor fullDebugInteractor() {
      // Nothing here is cached, so every call builds a FullDebugInteractor through the module
      // factory. Both arguments are re-read and null-checked first, so a null context or
      // preferences helper throws before the factory runs.
      return AppDebugModule_FullDebugInteractorFactory.fullDebugInteractor(appDebugModule, Preconditions.checkNotNullFromComponent(mainDepsProvider.applicationContext()), Preconditions.checkNotNullFromComponent(keyValueStorageDepsProvider.prefHelper()));
    }

    @Override
    public GetChatInteractor getChatInteractor() {
      return provideGetChatInteractorProvider.get();
    }

    @Override
    public GetChatVoInteractor getChatVoInteractor() {
      return getChatVoInteractor.get();
    }

    @Override
    public GetContactCardVoInteractor getContactCardVoInteractor() {
      return getContactCardVoInteractorProvider.get();
    }

    @Override
    public GetEventsInteractor getEventsInteractor() {
      return getEventsInteractor.get();
    }

    @Override
    public GetForeignPhonebookInteractor getForeignPhonebookInteractor() {
      return getForeignPhonebookInteractor.get();
    }

    @Override
    public GetNameAvatarInteractor getNameAvatarInteractor() {
      return getNameAvatarInteractor.get();
    }

    @Override
    public GetOrRequestCallChatInteractor getOrRequestCallChatInteractor() {
      return getOrRequestCallChatInteractorProvider.get();
    }

    @Override
    public GetPhoneEntriesVoInteractor getPhoneEntriesVoInteractor() {
      return getPhoneEntriesVoInteractor.get();
    }

    /**
     * Delegates to navigationProvider on every call. A null holder from that dependency throws
     * here rather than at the caller.
     */
    @Override
    public GlobalCiceroneHolder globalCiceroneHolder() {
      return Preconditions.checkNotNullFromComponent(navigationProvider.globalCiceroneHolder());
    }

    @Override
    public Gson gson() {
      return gsonProvider.get();
    }

    @Override
    public HistoryLoadingEventBus historyLoadingEventBus() {
      return historyLoadingEventBus.get();
    }

    /**
     * Hands each member injector the Provider object itself rather than a resolved instance, so
     * get() is never called in this method. Each field passed here must already be set, or a null
     * Provider is stored into the application.
     */
    @Override
    public void inject(ExpressApp expressApp) {
      // ExpressApp receives the appLifecycleEventBus provider under the name
      // "AppLifecycleEventManager". Renaming either side means updating the other.
      ExpressApp_MembersInjector.injectAppLifecycleEventManager(expressApp, provideAppLifecycleEventBusProvider);
      ExpressApp_MembersInjector.injectPhoenixSynchronizer(expressApp, phoenixSynchronizerProvider);
      ExpressApp_MembersInjector.injectPhoenixClientsManager(expressApp, providePhoenixClientsManagerProvider);
      ExpressApp_MembersInjector.injectEventHandler(expressApp, eventHandlerProvider);
      ExpressApp_MembersInjector.injectApiErrorHandler(expressApp, apiErrorHandlerProvider);
      ExpressApp_MembersInjector.injectPhoenixExceptionHandler(expressApp, phoenixExceptionHandlerProvider);
      ExpressApp_MembersInjector.injectClearUserInteractor(expressApp, clearUserInteractor);
      ExpressApp_MembersInjector.injectPrefHelper(expressApp, preferencesHelperProvider);
      ExpressApp_MembersInjector.injectUserStateProvider(expressApp, bindUserStateProvider);
      ExpressApp_MembersInjector.injectNotificationPanelPresenter(expressApp, notificationPanelPresenterProvider);
      ExpressApp_MembersInjector.injectUserSyncManager(expressApp, userSyncManagerProvider);
      ExpressApp_MembersInjector.injectMigrationInteractor(expressApp, migrationInteractorProvider);
      ExpressApp_MembersInjector.injectKeyValueDataMigrator(expressApp, keyValueDataMigratorProvider);
    }

    /**
     * Reads the same okHttpInterceptorProvider field as okHttpInterceptorProvider(), so both
     * interface methods resolve through a single Provider.
     */
    @Override
    public OkHttpInterceptorProvider interceptorProvider() {
      return okHttpInterceptorProvider.get();
    }

    @Override
    public JoinDeepLinkInteractor joinDeepLinkInteractor() {
      return joinDeepLinkInteractor.get();
    }

    @Override
    public JoinDeepLinkMapper joinDeepLinkMapper() {
      return joinDeepLinkMapperProvider.get();
    }

    @Override
    public KeysManager keysManager() {
      return provideKeyManagerProvider.get();
    }

    @Override
    public LocaleProvider localeProvider() {
      return localeProvider.get();
    }

    @Override
    public LocationProvider locationProvider() {
      return locationProvider.get();
    }

    @Override
    public MarkdownInteractor markdownInteractor() {
      return markdownInteractor.get();
    }

    @Override
    public MembersToNodesMapper membersToNodesMapper() {
      return membersToNodesMapperProvider.get();
    }

    @Override
    public MentionMapper mentionMapper() {
      return mentionMapperProvider.get();
    }

    @Override
    public MessageEventBus messageEventBus() {
      return provideMessageEventBusProvider.get();
    }

    /**
     * This field and several others, such as ctsTokenInteractor and getEventsInteractor, lack the
     * "Provider" suffix while their neighbours have it. The type of every field is still Provider,
     * and get() is required.
     */
    @Override
    public MessageMarkReadInteractor messageMarkReadInteractor() {
      return messageMarkReadInteractor.get();
    }

    @Override
    public MessageSoundInteractor messageSoundInteractor() {
      return messageSoundInteractor.get();
    }

    @Override
    public MessageStateInteractor messageStateInteractor() {
      return messageStateInteractorProvider.get();
    }

    @Override
    public MessageStateMapper messageStateMapper() {
      return messageStateMapperProvider.get();
    }

    @Override
    public MessagesDao messagesDao() {
      return messagesDaoProvider.get();
    }

    @Override
    public MessagesForSilentResponseDao messagesForSilentResponseDao() {
      return messagesForSilentResponseDaoProvider.get();
    }

    @Override
    public MessagesStatusesDao messagesStatusesDao() {
      return messagesStatusesDaoProvider.get();
    }

    @Override
    public MessagesWithStickerDao messagesWithStickerDao() {
      return messagesWithStickerDao.get();
    }

    @Override
    public MessagesWithStickerInteractor messagesWithStickerInteractor() {
      return messagesWithStickerInteractor.get();
    }

    @Override
    public MindController mindController() {
      return mindController.get();
    }

    @Override
    public MissedCallCounterInteractor missedCallCounterInteractor() {
      return missedCallCounterInteractor.get();
    }

    /**
     * Key store comes straight from cryptoProvider with a null check, not from a Provider field.
     * It is therefore not affected by how the Provider fields are initialized.
     */
    @Override
    public MyKeysStore myKeysStore() {
      return Preconditions.checkNotNullFromComponent(cryptoProvider.myKeysStore());
    }

    @Override
    public NewUsersDao newUsersDao() {
      return newUsersDao.get();
    }

    /**
     * Backed by the same notificationsPanelEventBus provider as notificationsPanelEventBus(). The
     * two names differ by one letter, and both must keep returning the same bus.
     */
    @Override
    public NotificationsPanelEventBus notificationPanelEventBus() {
      return provideNotificationsEventBusProvider.get();
    }

    /**
     * Shares its Provider with notificationPanelEventBus(). Replacing one field assignment changes
     * both accessors.
     */
    @Override
    public NotificationsPanelEventBus notificationsPanelEventBus() {
      return provideNotificationsEventBusProvider.get();
    }

    /**
     * Same Provider as interceptorProvider(). Keep the pair pointing at one field.
     */
    @Override
    public OkHttpInterceptorProvider okHttpInterceptorProvider() {
      return okHttpInterceptorProvider.get();
    }

    @Override
    public OpenidAccessTokenExpiredEventBus openidAccessTokenExpiredEventBus() {
      return openidAccessTokenExpiredEventBusProvider.get();
    }

    @Override
    public ParseMentionsInteractor parseMentionsInteractor() {
      return parseMentionsInteractor.get();
    }

    @Override
    public PhoenixClientsManager phoenixClientsManager() {
      return providePhoenixClientsManagerProvider.get();
    }

    @Override
    public PhoenixEventSender phoenixEventSender() {
      return providePhoenixEventSenderProvider.get();
    }

    @Override
    public PhoenixEventSenderGateway phoenixEventSenderGateway() {
      return providePhoenixEventSenderGatewayProvider.get();
    }

    @Override
    public PhoneEntriesDao phoneEntriesDao() {
      return phoneEntriesDao.get();
    }

    @Override
    public PhoneNumberUtils phoneNumberUtils() {
      return phoneNumberUtils.get();
    }

    @Override
    public PhonebookProgressEventBus phonebookProgressEventBus() {
      return phonebookProgressEventBusProvider.get();
    }

    @Override
    public PhonebookProvider phonebookProvider() {
      return providePhonebookProvider.get();
    }

    @Override
    public PhonebookV4Synchronizer phonebookV4Synchronizer() {
      return phonebookV4Synchronizer.get();
    }

    @Override
    public PinChatInteractor pinChatInteractor() {
      return pinChatInteractorProvider.get();
    }
        public Provider<SMSettingsInteractor> sMSettingsInteractorProvider;
        public Provider<RoomParticipantsData> roomParticipantDataProvider;
        public Provider<StealthModeInteractor> stealthModeInteractorProvider;
        public Provider<PositionInteractor> positionInteractorProvider;
        public Provider<StickersDao> stickersDaoProvider;
        public Provider<StickerPacksDao> stickerPacksDaoProvider;
        public Provider<StickerPacksInteractor> stickerPacksInteractorProvider;
        public Provider<SendMessageInteractor> sendMessageInteractorProvider;
        public Provider<PinMessagesDao> pinMessagesDaoProvider;
        public Provider<PinMessageChangedInteractor> pinMessageChangedInteractorProvider;
        public Provider<SubscribeThreadInteractor> subscribeThreadInteractorProvider;
        public Provider<StackHandler> stackHandlerProvider;
        public Provider<TypingEventBus> typingEventBusProvider;
        public Provider<TypingData> typingDataProvider;
        public Provider<ResolveGapsInteractor> resolveGapsInteractorProvider;
        public Provider<ThreadsDao> threadsDaoProvider;
        public Provider<ThreadsMetaDao> threadsMetaDaoProvider;
        public Provider<ThreadsSynchronizer> threadsSynchronizerProvider;
        public Provider<ThreadsInteractor> threadsInteractorProvider;
        public Provider<ReplyInteractor> replyInteractorProvider;
        public Provider<StatusMapper> statusMapperProvider;

        @Override
        public PinCodeInteractor pinCodeInteractor() {
            return pinCodeInteractor.get();
        }

        @Override
        public PinMessageChangedInteractor pinMessageChangedInteractor() {
            return pinMessageChangedInteractor.get();
        }

        @Override
        public PinMessageInteractor pinMessageInteractor() {
            return pinMessageInteractorProvider.get();
        }

        @Override
        public PinMessagesDao pinMessagesDao() {
            return pinMessagesDaoProvider.get();
        }

        /**
         * Builds a child component for the emoji keyboard. It shares this component's graph
         * through appComponent2.
         */
        @Override
        public EmojiContentComponent plus(EmojiContentModule module) {
            // A null module fails here with NullPointerException, before the child component
            // exists.
            Preconditions.checkNotNull(module);
            return new DaggerAppComponent.EmojiContentComponentImpl(appComponent2, module);
        }

        @Override
        public PositionInteractor positionInteractor() {
            return positionInteractorProvider.get();
        }

        @Override
        public PreferencesHelper preferencesHelper() {
            // Nothing is cached here. Each call asks keyValueStorageDepsProvider again and throws
            // NullPointerException if it returns null.
            return Preconditions.checkNotNullFromComponent(keyValueStorageDepsProvider.prefHelper());
        }

        /**
         * Alias of preloadProfilesInteractor(). Both names must keep returning the same kind of
         * object, so change only the target method.
         */
        @Override
        public PreloadProfilesInteractor preloadProfileInteractor() {
            return preloadProfilesInteractor();
        }

        /**
         * No Provider field backs this type. Each call runs the module method again with the
         * current ProfilesInteractor, so any reuse of the result depends on
         * DomainUserStateDepsModule.
         */
        @Override
        public PreloadProfilesInteractor preloadProfilesInteractor() {
            return DomainUserStateDepsModule_PreloadProfilesInteractorFactory.preloadProfilesInteractor(domainUserStateDepsModule, profilesInteractorProvider.get());
        }

        @Override
        public PresencesInteractor presencesInteractor() {
            return presencesInteractor.get();
        }

        @Override
        public PreviewInteractor previewInteractor() {
            return previewInteractorProvider.get();
        }

        @Override
        public ProfilesInteractor profilesInteractor() {
            return profilesInteractorProvider.get();
        }

        @Override
        public PushLogInteractor pushLogInteractor() {
            return pushLogInteractorProvider.get();
        }

        /**
         * The return type is written in full because PushTokenProvider from services.push is
         * imported under the same simple name. The module turns the services.push instance into
         * the feature_auth_enter_phone type.
         */
        @Override
        public ru.fenmevio.express.feature_auth_enter_phone.domain.PushTokenProvider pushTokenProvider() {
            // A new call into the module happens each time. Only the inner services.push
            // PushTokenProvider comes from a stored Provider.
            return FeatureEnterPhoneDepsModule_PushTokenProviderFactory.pushTokenProvider(featureEnterPhoneDepsModule, pushTokenProvider.get());
        }

        /**
         * Assembled fresh on every call from nineteen arguments. The argument order must match the
         * factory method's parameter list. The factory is typed, so a swap between two arguments
         * of the same type would still compile.
         */
        @Override
        public QRAuthInteractor qrAuthInteractor() {
            // Each checkNotNullFromComponent value (build config, prefs, user state, tokens) is
            // re-read from its dependency provider on this call. A null from any of them throws
            // before the factory runs. That includes checks placed after Provider.get() calls that
            // have already run.
            return FeatureAuthQRDepsModule_QrAuthInteractorFactory.qrAuthInteractor(featureAuthQRDepsModule, Preconditions.checkNotNullFromComponent(mainDepsProvider.buildConfigProvider()), envelopeParserProvider.get(), provideKeyManagerProvider.get(), gsonProvider.get(), Preconditions.checkNotNullFromComponent(keyValueStorageDepsProvider.prefHelper()), Preconditions.checkNotNullFromComponent(userStateDepsProvider.userStateManager()), Preconditions.checkNotNullFromComponent(userStateDepsProvider.userStateProvider()), deviceInfoHelper.get(), Preconditions.checkNotNullFromComponent(userStateDepsProvider.userTokenProvider()), apiProvider.get(), authApiProvider.get(), provideRetrofitErrorHelperProvider.get(), provideUuidUtilProvider.get(), userProfilesApiProvider.get(), Preconditions.checkNotNullFromComponent(userStateDepsProvider.tokensStore()), pushTokenProvider.get(), expressDatabaseProvider.get(), ctsSettingsInteractorProvider.get());
        }

        @Override
        public RecentStickersDao recentStickersDao() {
            return recentStickersDaoProvider.get();
        }

        @Override
        public RecentStickersInteractor recentStickersInteractor() {
            return recentStickersInteractorProvider.get();
        }

        @Override
        public ReloadEventInteractor reloadEventInteractor() {
            return reloadEventInteractorProvider.get();
        }

        @Override
        public ReplyInteractor replyInteractor() {
            return replyInteractorProvider.get();
        }

        @Override
        public ResolveGapsInteractor resolveGapsInteractor() {
            return resolveGapsInteractorProvider.get();
        }

        @Override
        public RetrofitErrorHelper retrofitErrorHelper() {
            return provideRetrofitErrorHelperProvider.get();
        }

        @Override
        public RoomController roomController() {
            return roomController.get();
        }

        @Override
        public RoomParticipantsData roomParticipantData() {
            return roomParticipantsData.get();
        }

        @Override
        public RoomParticipantsInteractor roomParticipantsInteractor() {
            return roomParticipantsInteractorProvider.get();
        }

        @Override
        public RoomSettingsInteractor roomSettingsInteractor() {
            return roomSettingsInteractorProvider.get();
        }

        @Override
        public RtsSettingsInteractor rtsSettingsInteractor() {
            return rtsSettingsInteractor.get();
        }

        @Override
        public SearchEventsInteractor searchEventsInteractor() {
            return searchEventsInteractorProvider.get();
        }

        @Override
        public SearchEventsMapper searchEventsMapper() {
            return searchEventsMapperProvider.get();
        }

        @Override
        public SearchMergedContactsInteractor searchMergedContactsInteractor() {
            return searchMergedContactsInteractor.get();
        }

        @Override
        public SendMessageInteractor sendMessageInteractor() {
            return sendMessageInteractorProvider.get();
        }

        @Override
        public ServersDao serversDao() {
            return serversDaoProvider.get();
        }

        /**
         * The method name and the returned type differ. Callers asking for
         * serviceAppUpdateEventBus get the AppMenuUpdateEventBus held by
         * appMenuUpdateEventBusProvider.
         */
        @Override
        public AppMenuUpdateEventBus serviceAppUpdateEventBus() {
            return appMenuUpdateEventBusProvider.get();
        }

        @Override
        public SettingsApiProvider settingsApiProvider() {
            return settingsApiProvider.get();
        }

        @Override
        public SettingsDao settingsDao() {
            return settingsDaoProvider.get();
        }

        @Override
        public SettingsInteractor settingsInteractor() {
            return settingsInteractorProvider.get();
        }

        @Override
        public ShareLogInteractor shareLogInteractor() {
            return shareLogInteractorProvider.get();
        }

        @Override
        public SharedMediaInteractor sharedMediaInteractor() {
            return sharedMediaInteractorProvider.get();
        }

        @Override
        public SipController sipController() {
            return sipController.get();
        }

        @Override
        public SMSettingsInteractor smSettingsInteractor() {
            return smSettingsInteractorProvider.get();
        }

        @Override
        public SmartAppContactHandler smartAppContactHandler() {
            return smartAppContactHandlerProvider.get();
        }

        @Override
        public SmartAppDao smartAppDao() {
            return smartAppDaoProvider.get();
        }

        @Override
        public SmartAppEventBus smartAppEventBus() {
            return smartAppEventBusProvider.get();
        }

        @Override
        public SmartAppSendMessageInteractor smartAppSendMessageInteractor() {
            return smartAppSendMessageInteractorProvider.get();
        }

        @Override
        public SmartAppsInteractor smartAppsInteractor() {
            return smartAppsInteractor.get();
        }

        @Override
        public StackDao stackDao() {
            return stackDaoProvider.get();
        }

        @Override
        public StackHandler stackHandler() {
            return stackHandlerProvider.get();
        }

        @Override
        public StatusMapper statusMapper() {
            return statusMapperProvider.get();
        }

        @Override
        public StealthModeInteractor stealthModeInteractor() {
            return stealthModeInteractorProvider.get();
        }

        @Override
        public StealthTimersDao stealthTimersDao() {
            return stealthTimersDaoProvider.get();
        }

        @Override
        public StickerPacksDao stickerPacksDao() {
            return stickerPacksDaoProvider.get();
        }

        @Override
        public StickerPacksInteractor stickerPacksInteractor() {
            return stickerPacksInteractor.get();
        }

        @Override
        public StickerSuggestsInteractor stickerSuggestsInteractor() {
            return stickerSuggestsInteractorProvider.get();
        }

        @Override
        public StickerToVOMapper stickerToVOMapper() {
            return stickerToVOMapper.get();
        }

        @Override
        public StickersDao stickersDao() {
            return stickersDaoProvider.get();
        }

        @Override
        public SubscribeEventMetaInteractor subscribeEventMetaInteractor() {
            return subscribeEventMetaInteractorProvider.get();
        }

        /**
         * subscribeThreadInteractor, subscribeThreadsInteractor and threadInteractor all read
         * subscribeThreadInteractorProvider. They return the same object only if that provider
         * reuses its instance.
         */
        @Override
        public SubscribeThreadInteractor subscribeThreadInteractor() {
            return subscribeThreadInteractorProvider.get();
        }

        /**
         * Alias backed by subscribeThreadInteractorProvider. Repointing one alias without the
         * others would split callers across different providers.
         */
        @Override
        public SubscribeThreadInteractor subscribeThreadsInteractor() {
            return subscribeThreadInteractorProvider.get();
        }

        @Override
        public SyncEventsDao syncEventsDao() {
            return chatForSyncDaoProvider.get();
        }

        @Override
        public SyncStickerPacksInteractor syncStickerPacksInteractor() {
            return syncStickerPacksInteractorProvider.get();
        }

        @Override
        public ThemeManager themeManager() {
            return themeManagerProvider.get();
        }

        /**
         * The name differs but the result does not. This is the same SubscribeThreadInteractor
         * source as the two accessors above.
         */
        @Override
        public SubscribeThreadInteractor threadInteractor() {
            return subscribeThreadInteractorProvider.get();
        }

        @Override
        public ThreadsDao threadsDao() {
            return threadsDaoProvider.get();
        }

        @Override
        public ThreadsInteractor threadsInteractor() {
            return threadsInteractorProvider.get();
        }

        @Override
        public ThreadsMetaDao threadsMetaDao() {
            return threadsMetaDaoProvider.get();
        }

        @Override
        public ThreadsSearcher threadsSearcher() {
            return threadsSearcherProvider.get();
        }

        @Override
        public ThreadsSynchronizer threadsSynchronizer() {
            return threadsSynchronizerProvider.get();
        }

        @Override
        public TimberLoggingInterceptor timberLoggingInterceptor() {
            return timberLoggingInterceptorProvider.get();
        }

        /**
         * This accessor is not cached. Every call asks userStateDepsProvider for the TokensStore
         * and throws NullPointerException if it returns null.
         */
        @Override
        public TokensStore tokensStore() {
            return Preconditions.checkNotNullFromComponent(userStateDepsProvider.tokensStore());
        }

        @Override
        public TrafficCounter trafficCounter() {
            return providesTrafficCounterProvider.get();
        }

        @Override
        public TypingEventBus typingEventBus() {
            return typingEventBusProvider.get();
        }

        /**
         * The method name and the returned type differ. The typing-event handler role is served by
         * TypingData from typingDataProvider, not by TypingEventBus.
         */
        @Override
        public TypingData typingEventHandler() {
            return typingDataProvider.get();
        }

        @Override
        public TypingEventSender typingEventSender() {
            return typingEventSenderProvider.get();
        }

        @Override
        public UnreadChatsInteractor unreadChatsInteractor() {
            return unreadChatsInteractorProvider.get();
        }

        /**
         * Both unread-new-users accessors read unreadNewUsersInteractorProvider, so callers of
         * either name see the same provider's result.
         */
        @Override
        public UnreadNewUsersInteractor unreadNewUsersCounterInteractor() {
            return unreadNewUsersInteractor.get();
        }

        @Override
        public UnreadNewUsersInteractor unreadNewUsersInteractor() {
            return unreadNewUsersInteractor.get();
        }

        /**
         * This accessor has no Provider field behind it. Each call passes the current
         * PhoenixClientsManager to the module method. Whether the result is reused is up to
         * DomainUserStateDepsModule.
         */
        @Override
        public UserAuthPhoenixProxyInteractor userAuthPhoenixProxyInteractor() {
            return DomainUserStateDepsModule_UserAuthPhoenixProxyInteractorFactory.userAuthPhoenixProxyInteractor(domainUserStateDepsModule, providePhoenixClientsManagerProvider.get());
        }

        @Override
        public UserAuthRouter userAuthRouter() {
            // The router comes from userStateDepsProvider on each call. A null return throws
            // NullPointerException here instead of reaching the caller.
            return Preconditions.checkNotNullFromComponent(userStateDepsProvider.userAuthRouter());
        }

        @Override
        public UserPhoneListInteractor userPhoneListInteractor() {
            return userPhoneListInteractorProvider.get();
        }

        /**
         * This is a different type from ProfilesInteractor. The module adapts the shared
         * ProfilesInteractor into the feature's UserProfilesInteractor on every call.
         * preloadProfilesInteractor() wraps the same ProfilesInteractor source, so both feature
         * views rest on one underlying interactor.
         */
        @Override
        public UserProfilesInteractor userProfileInteractor() {
            return FeatureUserProfileDepsModule_UserProfilesInteractorFactory.userProfilesInteractor(featureUserProfileDepsModule, profilesInteractorProvider.get());
        }

        @Override
        public UserProfilesApiProvider userProfilesApiProvider() {
            return userProfilesApiProvider.get();
        }

        @Override
        public UserProfilesDao userProfilesDao() {
            return userProfilesDaoProvider.get();
        }

        @Override
        public UserStateManager userStateManager() {
            // This is the same source as the userStateManager() argument inside
            // qrAuthInteractor(). Both re-read userStateDepsProvider, so they agree only as far as
            // that provider returns a stable object.
            return Preconditions.checkNotNullFromComponent(userStateDepsProvider.userStateManager());
        }

    public Provider<PushLogInteractor> pushLogInteractor;

    public Provider<VoExLogger> voExLogger;

    public Provider<AudioPlayer> audioPlayer;

    public Provider<UserStickerPacksInteractor> userStickerPacksInteractor;

    public Provider<AttachmentFileSaver> attachmentFileSaver;

    public Provider<ViewErrorShare> viewErrorShare;

    public Provider<UuidUtil> uuidUtil;

    public Provider<UsersKeysDao> usersKeysDao;

    public Provider<ActivityHolder> activityHolder;

    public Provider<StackDao> stackDao;

    public Provider<AppEventStackDao> appEventStackDao;

    public Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumers;

    public Provider<UserStickerPacksDao> userStickerPacksDao;

    public Provider<SettingsInteractor> settingsInteractor;

    @Override
    public void inject(DebugService service) {
    }

    @Override
    public void inject(FileReportTree fileReportTree) {
      FileReportTree_MembersInjector.injectSetAttachmentFileSaver$app_fenmevioMasterRelease(fileReportTree, attachmentFileSaverProvider.get());
      FileReportTree_MembersInjector.injectSetDeviceInfoHelper$app_fenmevioMasterRelease(fileReportTree, deviceInfoHelper.get());
      FileReportTree_MembersInjector.injectSetLocaleProvider$app_fenmevioMasterRelease(fileReportTree, localeProvider.get());
    }

    @Override
    public void inject(TestService service) {
    }

    @Override
    public void inject(PushServiceDelegate service) {
      PushServiceDelegate_MembersInjector.injectUserStateProvider(service, Preconditions.checkNotNullFromComponent(userStateDepsProvider.userStateProvider()));
      PushServiceDelegate_MembersInjector.injectFcmMessageHandler(service, fcmMessageHandlerProvider.get());
      PushServiceDelegate_MembersInjector.injectFcmSmartAppMessageHandler(service, fcmSmartAppMessageHandlerProvider.get());
      PushServiceDelegate_MembersInjector.injectFcmCallEventHandler(service, fcmCallEventHandlerProvider.get());
      PushServiceDelegate_MembersInjector.injectFcmEventChangedHadler(service, fcmEventChangedHadlerProvider.get());
      PushServiceDelegate_MembersInjector.injectSyncSipInteractor(service, syncSipInteractorProvider.get());
      PushServiceDelegate_MembersInjector.injectCleanUnreadMessagesAndBadgeInteractor(service, cleanUnreadMessagesAndBadgeInteractor.get());
      PushServiceDelegate_MembersInjector.injectVoExLogger(service, voExLoggerProvider.get());
      PushServiceDelegate_MembersInjector.injectPushLogInteractor(service, pushLogInteractorProvider.get());
      PushServiceDelegate_MembersInjector.injectSavePushTokenInteractor(service, pushTokenInteractorProvider.get());
      PushServiceDelegate_MembersInjector.injectEnvelopeParser(service, envelopeParserProvider.get());
      PushServiceDelegate_MembersInjector.injectUuidUtil(service, provideUuidUtilProvider.get());
      PushServiceDelegate_MembersInjector.injectFcmConferencesEventHandler(service, fcmConferencesEventHandlerProvider.get());
    }

    @Override
    public void inject(RoomCallService service) {
      RoomCallService_MembersInjector.injectRoomController(service, roomController.get());
      RoomCallService_MembersInjector.injectAppLifecycleEventBus(service, provideAppLifecycleEventBusProvider.get());
      RoomCallService_MembersInjector.injectActivityHolder(service, provideActivityHolderProvider.get());
      RoomCallService_MembersInjector.injectVibrationService(service, vibrationService.get());
      RoomCallService_MembersInjector.injectGetChatVoInteractor(service, getChatVoInteractor.get());
      RoomCallService_MembersInjector.injectActivityPendingIntentBuilder(service, activityPendingIntentBuilderProvider.get());
      RoomCallService_MembersInjector.injectChatsDao(service, provideChatsDaoProvider.get());
      RoomCallService_MembersInjector.injectActiveConferencesInteractor(service, activeConferencesInteractor.get());
    }

    @Override
    public void inject(MindService service) {
      MindService_MembersInjector.injectMindController(service, mindController.get());
      MindService_MembersInjector.injectAppLifecycleEventBus(service, provideAppLifecycleEventBusProvider.get());
      MindService_MembersInjector.injectActivityHolder(service, provideActivityHolderProvider.get());
    }

    @Override
    public void inject(SipService service) {
      SipService_MembersInjector.injectSipController(service, sipController.get());
      SipService_MembersInjector.injectActivityHolder(service, provideActivityHolderProvider.get());
      SipService_MembersInjector.injectAppLifecycleEventBus(service, provideAppLifecycleEventBusProvider.get());
      SipService_MembersInjector.injectVibrationService(service, vibrationService.get());
    }

    @Override
    public void inject(VinteoService service) {
      VinteoService_MembersInjector.injectVinteoController(service, vinteoController.get());
      VinteoService_MembersInjector.injectAppLifecycleEventBus(service, provideAppLifecycleEventBusProvider.get());
      VinteoService_MembersInjector.injectActivityHolder(service, provideActivityHolderProvider.get());
    }

    @Override
    public void inject(PhonebookChangesObserver observer) {
      PhonebookChangesObserver_MembersInjector.injectPhonebookV4Synchronizer(observer, phonebookV4Synchronizer.get());
    }

    @Override
    public void inject(PlayAudioService service) {
      PlayAudioService_MembersInjector.injectAudioPlayer(service, audioPlayerProvider.get());
      PlayAudioService_MembersInjector.injectUxCallStateInteractor(service, uxCallStateInteractor.get());
    }

    @Override
    public void inject(LoadAttachmentService service) {
      LoadAttachmentService_MembersInjector.injectAttachmentLoadEventBus(service, attachmentLoadEventBusProvider.get());
      LoadAttachmentService_MembersInjector.injectAttachmentLoaderInteractor(service, attachmentLoaderInteractor.get());
      LoadAttachmentService_MembersInjector.injectAttachmentsQueueLoader(service, attachmentsQueueLoader.get());
    }

    @Override
    public void inject(SearchEventsService service) {
      SearchEventsService_MembersInjector.injectEventsSearchEventBus(service, eventsSearchEventBusProvider.get());
      SearchEventsService_MembersInjector.injectPendingIntentBuilder(service, activityPendingIntentBuilderProvider.get());
    }

    @Override
    public void inject(VibrationService service) {
    }

    @Override
    public void inject(SyncService service) {
      SyncService_MembersInjector.injectFirebaseSynchronizer(service, firebaseSynchronizerProvider.get());
      SyncService_MembersInjector.injectActivityPendingIntentBuilder(service, activityPendingIntentBuilderProvider.get());
    }

    @Override
    public void inject(SyncEventsWorker worker) {
      SyncEventsWorker_MembersInjector.injectFirebaseSynchronizer(worker, firebaseSynchronizerProvider.get());
    }

    @Override
    public void inject(ReleaseStackWorker worker) {
      ReleaseStackWorker_MembersInjector.injectStackDao(worker, stackDaoProvider.get());
      ReleaseStackWorker_MembersInjector.injectAppEventStackDao(worker, appEventStackDaoProvider.get());
      ReleaseStackWorker_MembersInjector.injectPhoenixClientsManager(worker, providePhoenixClientsManagerProvider.get());
      ReleaseStackWorker_MembersInjector.injectPhoenixKeepAliveConsumers(worker, callActiveDataProvider.get());
    }

    @Override
    public void inject(VoExActionsReceiver receiver) {
      VoExActionsReceiver_MembersInjector.injectVoExCallStarter(receiver, voExCallStarter.get());
      VoExActionsReceiver_MembersInjector.injectNotificationsPanelEventBus(receiver, provideNotificationsEventBusProvider.get());
    }

    @Override
    public void inject(RoomActionsReceiver receiver) {
      RoomActionsReceiver_MembersInjector.injectRoomController(receiver, roomController.get());
    }

    @Override
    public void inject(SipActionReceiver receiver) {
      SipActionReceiver_MembersInjector.injectSipController(receiver, sipController.get());
    }

    @Override
    public void inject(VinteoActionReceiver receiver) {
      VinteoActionReceiver_MembersInjector.injectVinteoController(receiver, vinteoController.get());
    }

    @Override
    public void inject(NotificationsReceiver receiver) {
      NotificationsReceiver_MembersInjector.injectContext(receiver, Preconditions.checkNotNullFromComponent(mainDepsProvider.applicationContext()));
      NotificationsReceiver_MembersInjector.injectPrefHelper(receiver, Preconditions.checkNotNullFromComponent(keyValueStorageDepsProvider.prefHelper()));
      NotificationsReceiver_MembersInjector.injectAttachmentFileSaver(receiver, attachmentFileSaverProvider.get());
      NotificationsReceiver_MembersInjector.injectChatStarter(receiver, chatStarter.get());
      NotificationsReceiver_MembersInjector.injectSettingsInteractor(receiver, settingsInteractorProvider.get());
      NotificationsReceiver_MembersInjector.injectNotificationsPanelEventBus(receiver, provideNotificationsEventBusProvider.get());
      NotificationsReceiver_MembersInjector.injectSearchEventsInteractor(receiver, searchEventsInteractorProvider.get());
    }

    @Override
    public void inject(TimeChangedReceiver receiver) {
      TimeChangedReceiver_MembersInjector.injectSetStealthModeInteractor(receiver, stealthModeInteractorProvider.get());
    }

    @Override
    public void inject(AudioPlayerActionsReceiver receiver) {
      AudioPlayerActionsReceiver_MembersInjector.injectSetAudioPlayer(receiver, audioPlayerProvider.get());
    }

    @Override
    public UserStateProvider userStateProvider() {
      return Preconditions.checkNotNullFromComponent(userStateDepsProvider.userStateProvider());
    }

    @Override
    public EmojiSearchComponent plus(final EmojiSearchModule module) {
      Preconditions.checkNotNull(module);
      return new EmojiSearchComponentImpl(appComponentImpl, module);
    }

    @Override
    public UserStickersComponent plus(final UserStickersModule module) {
      Preconditions.checkNotNull(module);
      return new UserStickersComponentImpl(appComponentImpl, module);
    }

    @Override
    public UserStickerPacksInteractor userStickerPackInteractor() {
      return userStickerPacksInteractorProvider.get();
    }

    @Override
    public UserStickerPacksDao userStickerPacksDao() {
      return userStickerPacksDaoProvider.get();
    }

    @Override
    public StickersLibraryComponent plus(final StickersLibraryModule module) {
      Preconditions.checkNotNull(module);
      return new StickersLibraryComponentImpl(appComponentImpl, module);
    }

    @Override
    public StickerPopupComponent plus(final StickerPopupModule module) {
      Preconditions.checkNotNull(module);
      return new StickerPopupComponentImpl(appComponentImpl, module);
    }

    @Override
    public UserStickerPacksInteractor userStickerPacksInteractor() {
      return userStickerPacksInteractorProvider.get();
    }

    @Override
    public UserTokenProvider userTokenProvider() {
      return Preconditions.checkNotNullFromComponent(userStateDepsProvider.userTokenProvider());
    }

    @Override
    public UsersKeysDao usersKeysDao() {
      return keysDaoProvider.get();
    }

    @Override
    public UuidUtil uuidUtil() {
      return provideUuidUtilProvider.get();
    }

    @Override
    public UXCallStateInteractor uxCallStateInteractor() {
      return uxCallStateInteractor.get();
    }

    @Override
    public VinteoController vinteoController() {
      return vinteoController.get();
    }

    @Override
    public VibrationService vibrationService() {
      return vibrationService.get();
    }

    @Override
    public ViewErrorShare viewErrorShare() {
      return viewErrorShareProvider.get();
    }

    @Override
    public VoexCallsDao voexCallsDao() {
      return voexCallsDao.get();
    }

    @Override
    public VoExCallStarter voExCallStarter() {
      return voExCallStarter.get();
    }

    @Override
    public VoExLogger voExLogger() {
      return voExLoggerProvider.get();
    }

    /**
     * Adapts NavigationProvider.appScreens() to a raw Provider so it can feed bindings that expect
     * a Provider. No value is stored; every get() calls the dependency again.
     */
    public static final class AppScreensProvider2 implements Provider {
      public final NavigationProvider navigationProvider;

      public AppScreensProvider2(NavigationProvider navigationProvider) {
        this.navigationProvider = navigationProvider;
      }

      @Override
      public Object get() {
        return (AppScreens) Preconditions.checkNotNullFromComponent(navigationProvider.appScreens());
      }
    }

    /**
     * Adapts KeyValueStorageDepsProvider to Provider so factories can take it lazily.
     */
    public static final class PreferencesHelperProvider implements Provider<PreferencesHelper> {
      public final KeyValueStorageDepsProvider keyValueStorageDepsProvider;

      public PreferencesHelperProvider(KeyValueStorageDepsProvider keyValueStorageDepsProvider) {
        this.keyValueStorageDepsProvider = keyValueStorageDepsProvider;
      }

      @Override
      public PreferencesHelper get() {
        // The dependency is called on every get(). Nothing is cached, so each call returns
        // whatever prefHelper() gives at that moment. A null return throws NullPointerException.
        return Preconditions.checkNotNullFromComponent(keyValueStorageDepsProvider.prefHelper());
      }
    }

    /**
     * Reads the encrypted storage from CryptoProvider on every get(). Null is rejected with
     * NullPointerException.
     */
    public static final class EncryptedKeyValueStorageProvider implements Provider<EncryptedKeyValueStorage> {
      public final CryptoProvider cryptoProvider;

      public EncryptedKeyValueStorageProvider(CryptoProvider cryptoProvider) {
        this.cryptoProvider = cryptoProvider;
      }

      @Override
      public EncryptedKeyValueStorage get() {
        return Preconditions.checkNotNullFromComponent(cryptoProvider.encryptedKeyValueStorage());
      }
    }

    /**
     * Reads the key store from CryptoProvider on each get(), with the same null check.
     */
    public static final class MyKeysStoreProvider implements Provider<MyKeysStore> {
      public final CryptoProvider cryptoProvider;

      public MyKeysStoreProvider(CryptoProvider cryptoProvider) {
        this.cryptoProvider = cryptoProvider;
      }

      @Override
      public MyKeysStore get() {
        return Preconditions.checkNotNullFromComponent(cryptoProvider.myKeysStore());
      }
    }

    /**
     * Reads the global router holder from NavigationProvider on each get(). Null is rejected.
     */
    public static final class GlobalCiceroneHolderProvider implements Provider<GlobalCiceroneHolder> {
      public final NavigationProvider navigationProvider;

      public GlobalCiceroneHolderProvider(NavigationProvider navigationProvider) {
        this.navigationProvider = navigationProvider;
      }

      @Override
      public GlobalCiceroneHolder get() {
        return Preconditions.checkNotNullFromComponent(navigationProvider.globalCiceroneHolder());
      }
    }

    /**
     * Each of the next four sources wraps one UserStateDepsProvider method. They are called anew
     * on every get(), and a null result throws.
     */
    public static final class UserStateManagerProvider implements Provider<UserStateManager> {
      public final UserStateDepsProvider userStateDepsProvider;

      public UserStateManagerProvider(UserStateDepsProvider userStateDepsProvider) {
        this.userStateDepsProvider = userStateDepsProvider;
      }

      @Override
      public UserStateManager get() {
        return Preconditions.checkNotNullFromComponent(userStateDepsProvider.userStateManager());
      }
    }

    public static final class UserTokenProviderSource implements Provider<UserTokenProvider> {
      public final UserStateDepsProvider userStateDepsProvider;

      public UserTokenProviderSource(UserStateDepsProvider userStateDepsProvider) {
        this.userStateDepsProvider = userStateDepsProvider;
      }

      @Override
      public UserTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(userStateDepsProvider.userTokenProvider());
      }
    }

    public static final class UserStateProviderSource implements Provider<UserStateProvider> {
      public final UserStateDepsProvider userStateDepsProvider;

      public UserStateProviderSource(UserStateDepsProvider userStateDepsProvider) {
        this.userStateDepsProvider = userStateDepsProvider;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(userStateDepsProvider.userStateProvider());
      }
    }

    public static final class TokensStoreProvider implements Provider<TokensStore> {
      public final UserStateDepsProvider userStateDepsProvider;

      public TokensStoreProvider(UserStateDepsProvider userStateDepsProvider) {
        this.userStateDepsProvider = userStateDepsProvider;
      }

      @Override
      public TokensStore get() {
        return Preconditions.checkNotNullFromComponent(userStateDepsProvider.tokensStore());
      }
    }

    /**
     * The build config is read from MainDepsProvider on each get(). The inject methods call the
     * same method directly rather than through this class.
     */
    public static final class BuildConfigProviderProvider implements Provider<BuildConfigProvider> {
      public final MainDepsProvider mainDepsProvider;

      public BuildConfigProviderProvider(MainDepsProvider mainDepsProvider) {
        this.mainDepsProvider = mainDepsProvider;
      }

      @Override
      public BuildConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(mainDepsProvider.buildConfigProvider());
      }
    }

    /**
     * Supplies the application context from MainDepsProvider, rejecting null.
     */
    public static final class ContextProvider implements Provider<Context> {
      public final MainDepsProvider mainDepsProvider;

      public ContextProvider(MainDepsProvider mainDepsProvider) {
        this.mainDepsProvider = mainDepsProvider;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(mainDepsProvider.applicationContext());
      }
    }
  }

  /**
   * Collects the modules and dependency providers for one component. Fields stay null until set or
   * until build fills in defaults.
   */
  public static final class Builder {
    public AppModule appModule;

    public DatabaseModule databaseModule;

    public NetworkModule networkModule;

    public ManagersModule managersModule;

    public RepositoriesModule repositoriesModule;

    public InteractorsModule interactorsModule;

    public AppDebugModule appDebugModule;

    public FeatureAuthQRDepsModule featureAuthQRDepsModule;

    public FeatureEnterPhoneDepsModule featureEnterPhoneDepsModule;

    public FeatureUserProfileDepsModule featureUserProfileDepsModule;

    public DomainUserStateDepsModule domainUserStateDepsModule;

    public DomainSettingsDepsModule domainSettingsDepsModule;

    public MainDepsProvider mainDepsProvider;

    public KeyValueStorageDepsProvider keyValueStorageDepsProvider;

    public NavigationProvider navigationProvider;

    public UserStateDepsProvider userStateDepsProvider;

    public CryptoProvider cryptoProvider;

    public Builder() {
    }

    /**
     * Each setter rejects null with NullPointerException and replaces any earlier value, so the
     * last call wins.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder managersModule(ManagersModule managersModule) {
      this.managersModule = Preconditions.checkNotNull(managersModule);
      return this;
    }

    public Builder repositoriesModule(RepositoriesModule repositoriesModule) {
      this.repositoriesModule = Preconditions.checkNotNull(repositoriesModule);
      return this;
    }

    public Builder interactorsModule(InteractorsModule interactorsModule) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModule);
      return this;
    }

    public Builder appDebugModule(AppDebugModule appDebugModule) {
      this.appDebugModule = Preconditions.checkNotNull(appDebugModule);
      return this;
    }

    public Builder featureAuthQRDepsModule(FeatureAuthQRDepsModule featureAuthQRDepsModule) {
      this.featureAuthQRDepsModule = Preconditions.checkNotNull(featureAuthQRDepsModule);
      return this;
    }

    public Builder featureEnterPhoneDepsModule(
        FeatureEnterPhoneDepsModule featureEnterPhoneDepsModule) {
      this.featureEnterPhoneDepsModule = Preconditions.checkNotNull(featureEnterPhoneDepsModule);
      return this;
    }

    public Builder featureUserProfileDepsModule(
        FeatureUserProfileDepsModule featureUserProfileDepsModule) {
      this.featureUserProfileDepsModule = Preconditions.checkNotNull(featureUserProfileDepsModule);
      return this;
    }

    public Builder navigationProvider(NavigationProvider navigationProvider) {
      this.navigationProvider = Preconditions.checkNotNull(navigationProvider);
      return this;
    }

    public Builder domainUserStateDepsModule(DomainUserStateDepsModule domainUserStateDepsModule) {
      this.domainUserStateDepsModule = Preconditions.checkNotNull(domainUserStateDepsModule);
      return this;
    }

    public Builder cryptoProvider(CryptoProvider cryptoProvider) {
      this.cryptoProvider = Preconditions.checkNotNull(cryptoProvider);
      return this;
    }

    public Builder domainSettingsDepsModule(DomainSettingsDepsModule domainSettingsDepsModule) {
      this.domainSettingsDepsModule = Preconditions.checkNotNull(domainSettingsDepsModule);
      return this;
    }

    public Builder mainDepsProvider(MainDepsProvider mainDepsProvider) {
      this.mainDepsProvider = Preconditions.checkNotNull(mainDepsProvider);
      return this;
    }

    public Builder keyValueStorageDepsProvider(
        KeyValueStorageDepsProvider keyValueStorageDepsProvider) {
      this.keyValueStorageDepsProvider = Preconditions.checkNotNull(keyValueStorageDepsProvider);
      return this;
    }

    public Builder userStateDepsProvider(UserStateDepsProvider userStateDepsProvider) {
      this.userStateDepsProvider = Preconditions.checkNotNull(userStateDepsProvider);
      return this;
    }

    /**
     * Builds the component after checking its inputs. appModule and the five dependency providers
     * have no fallback: if any is unset, build throws IllegalStateException naming the missing
     * type. Every other module is created here when absent. build writes those defaults back into
     * this builder, so a second build reuses the same module instances instead of creating new
     * ones.
     */
    public AppComponent build() {
      // appModule is checked before any defaults are filled in, so a builder missing both
      // appModule and a provider reports appModule first and is left unchanged.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Modules with no-arg constructors fall back to defaults when not set
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (managersModule == null) {
        this.managersModule = new ManagersModule();
      }
      if (repositoriesModule == null) {
        this.repositoriesModule = new RepositoriesModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      if (appDebugModule == null) {
        this.appDebugModule = new AppDebugModule();
      }
      if (featureAuthQRDepsModule == null) {
        this.featureAuthQRDepsModule = new FeatureAuthQRDepsModule();
      }
      if (featureEnterPhoneDepsModule == null) {
        this.featureEnterPhoneDepsModule = new FeatureEnterPhoneDepsModule();
      }
      if (featureUserProfileDepsModule == null) {
        this.featureUserProfileDepsModule = new FeatureUserProfileDepsModule();
      }
      if (domainUserStateDepsModule == null) {
        this.domainUserStateDepsModule = new DomainUserStateDepsModule();
      }
      if (domainSettingsDepsModule == null) {
        this.domainSettingsDepsModule = new DomainSettingsDepsModule();
      }
      // These component dependencies are checked only after the defaults are filled in. If one of
      // them is missing, the builder keeps the default modules it has just created.
      Preconditions.checkBuilderRequirement(mainDepsProvider, MainDepsProvider.class);
      Preconditions.checkBuilderRequirement(keyValueStorageDepsProvider, KeyValueStorageDepsProvider.class);
      Preconditions.checkBuilderRequirement(navigationProvider, NavigationProvider.class);
      Preconditions.checkBuilderRequirement(userStateDepsProvider, UserStateDepsProvider.class);
      Preconditions.checkBuilderRequirement(cryptoProvider, CryptoProvider.class);
      return new AppComponentImpl(appModule, databaseModule, networkModule, managersModule,
          repositoriesModule, interactorsModule, appDebugModule, featureAuthQRDepsModule,
          featureEnterPhoneDepsModule, featureUserProfileDepsModule, domainUserStateDepsModule,
          domainSettingsDepsModule, mainDepsProvider, keyValueStorageDepsProvider,
          navigationProvider, userStateDepsProvider, cryptoProvider);
    }
  }

  /**
   * One instance serves one emoji content scope. It shares the app component's providers and holds
   * its own cached view model and adapter.
   */
  public static final class EmojiContentComponentImpl implements EmojiContentComponent {
    public final AppComponentImpl appComponentImpl;

    public Provider<EmojiContentViewModel> emojiContentViewModelProvider;

    public Provider<EmojiListAdapter> emojiListAdapterProvider;

    public EmojiContentComponentImpl(AppComponentImpl appComponentImpl,
        EmojiContentModule emojiContentModuleParam) {
      this.appComponentImpl = appComponentImpl;
      // DoubleCheck caches the first view model it builds. Every inject on this component instance
      // therefore gets the same EmojiContentViewModel, and a new component is needed to get a new
      // one. The factory is given the emoji interactor provider rather than a value, so that
      // dependency is resolved only when the view model is first built.
      this.emojiContentViewModelProvider = DoubleCheck.provider(EmojiContentModule_EmojiContentViewModelFactory.create(emojiContentModuleParam, appComponentImpl.frequentlyUsedEmojiInteractorProvider));
      // The adapter is cached the same way: one EmojiListAdapter per component instance, shared by
      // every fragment injected through it.
      this.emojiListAdapterProvider = DoubleCheck.provider(EmojiContentModule_EmojiListAdapterFactory.create(emojiContentModuleParam));
    }

    @Override
    public void inject(EmojiContentFragment emojiContentFragment) {
      // Base-class members are injected before the fragment's own fields. The cached view model is
      // fetched last, so any earlier call that throws leaves the view model unset.
      BaseMviFragment_MembersInjector.injectViewErrorShare(emojiContentFragment, appComponentImpl.viewErrorShareProvider.get());
      // appScreens is fetched from the navigation provider on every inject, not cached. A null
      // result throws NullPointerException instead of being injected.
      BaseMviFragment_MembersInjector.injectAppScreens(emojiContentFragment, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationProvider.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(emojiContentFragment, Preconditions.checkNotNullFromComponent(appComponentImpl.mainDepsProvider.buildConfigProvider()));
      // Both get() calls return the cached instances, so calling inject again on the same fragment
      // or on another fragment assigns the same objects.
      EmojiContentFragment_MembersInjector.injectViewModel(emojiContentFragment, emojiContentViewModelProvider.get());
      EmojiContentFragment_MembersInjector.injectAdapter(emojiContentFragment, emojiListAdapterProvider.get());
    }
  }

  /**
   * Serves the emoji search fragment and shares the app component's context and interactor
   * providers.
   */
  public static final class EmojiSearchComponentImpl implements EmojiSearchComponent {
    public final AppComponentImpl appComponentImpl;

    public Provider<EmojiSearchViewModel> emojiContentViewModelProvider;

    public EmojiSearchComponentImpl(AppComponentImpl appComponentImpl,
        EmojiSearchModule emojiSearchModuleParam) {
      this.appComponentImpl = appComponentImpl;
      // This field holds the EmojiSearchViewModel, cached once per component instance. The context
      // and both interactor providers are resolved only on the first get().
      this.emojiContentViewModelProvider = DoubleCheck.provider(EmojiSearchModule_EmojiContentViewModelFactory.create(emojiSearchModuleParam, appComponentImpl.context, appComponentImpl.frequentlyUsedEmojiInteractorProvider, appComponentImpl.envelopeParserProvider));
    }

    @Override
    public void inject(EmojiSearchFragment emojiSearchFragment) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(emojiSearchFragment, appComponentImpl.viewErrorShareProvider.get());
      BaseMviFragment_MembersInjector.injectAppScreens(emojiSearchFragment, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationProvider.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(emojiSearchFragment, Preconditions.checkNotNullFromComponent(appComponentImpl.mainDepsProvider.buildConfigProvider()));
      EmojiSearchFragment_MembersInjector.injectViewModel(emojiSearchFragment, emojiContentViewModelProvider.get());
    }
  }

  /**
   * Serves the user stickers fragment. It caches a view model built from the app component's
   * sticker DAOs and interactors.
   */
  public static final class UserStickersComponentImpl implements UserStickersComponent {
    public final AppComponentImpl appComponentImpl;

    public Provider<UserStickersViewModel> provideUserStickersViewModelProvider;

    public UserStickersComponentImpl(AppComponentImpl appComponentImpl,
        UserStickersModule userStickersModuleParam) {
      this.appComponentImpl = appComponentImpl;
      // One UserStickersViewModel per component instance. Its six providers are resolved only when
      // the view model is first built, not when this component is created.
      this.provideUserStickersViewModelProvider = DoubleCheck.provider(UserStickersModule_ProvideUserStickersViewModelFactory.create(userStickersModuleParam, appComponentImpl.stickerPacksDaoProvider, appComponentImpl.recentStickersInteractorProvider, appComponentImpl.syncStickerPacksInteractorProvider, appComponentImpl.userStickerPacksInteractorProvider, appComponentImpl.stickersDaoProvider, appComponentImpl.favouriteStickersInteractorProvider));
    }

    @Override
    public void inject(UserStickersFragment userStickersFragment) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(userStickersFragment, appComponentImpl.viewErrorShareProvider.get());
      BaseMviFragment_MembersInjector.injectAppScreens(userStickersFragment, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationProvider.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(userStickersFragment, Preconditions.checkNotNullFromComponent(appComponentImpl.mainDepsProvider.buildConfigProvider()));
      UserStickersFragment_MembersInjector.injectViewModel(userStickersFragment, provideUserStickersViewModelProvider.get());
    }
  }

  /**
   * Serves the stickers library bottom sheet.
   */
  public static final class StickersLibraryComponentImpl implements StickersLibraryComponent {
    public final AppComponentImpl appComponentImpl;

    public Provider<StickersLibraryViewModel> provideStickersLibraryViewModelProvider;

    public StickersLibraryComponentImpl(AppComponentImpl appComponentImpl,
        StickersLibraryModule stickersLibraryModuleParam) {
      this.appComponentImpl = appComponentImpl;
      // One StickersLibraryViewModel per component instance. Its DAO, interactor and mapper
      // dependencies are resolved on the first get().
      this.provideStickersLibraryViewModelProvider = DoubleCheck.provider(StickersLibraryModule_ProvideStickersLibraryViewModelFactory.create(stickersLibraryModuleParam, appComponentImpl.userStickerPacksDaoProvider, appComponentImpl.stickerPacksDaoProvider, appComponentImpl.syncStickerPacksInteractorProvider, appComponentImpl.userStickerPacksInteractorProvider, appComponentImpl.stickerToVOMapper));
    }

    @Override
    public void inject(StickersLibraryDialogFragment stickersLibraryDialogFragment) {
      // This bottom sheet receives only the build config from its base class. No error-share or
      // screens object is injected for it, unlike the MVI fragments.
      BottomSheetMviFragment_MembersInjector.injectBuildConfigProvider(stickersLibraryDialogFragment, Preconditions.checkNotNullFromComponent(appComponentImpl.mainDepsProvider.buildConfigProvider()));
      StickersLibraryDialogFragment_MembersInjector.injectViewModel(stickersLibraryDialogFragment, provideStickersLibraryViewModelProvider.get());
    }
  }

  /**
   * Serves the sticker popup. The popup is injected with its presenter alone.
   */
  public static final class StickerPopupComponentImpl implements StickerPopupComponent {
    public final AppComponentImpl appComponentImpl;

    public Provider<StickerPopupPresenter> provideStickerOptionsPresenterProvider;

    public StickerPopupComponentImpl(AppComponentImpl appComponentImpl,
        StickerPopupModule stickerPopupModuleParam) {
      this.appComponentImpl = appComponentImpl;
      // One StickerPopupPresenter per component instance. Repeated injects through the same
      // component share the same presenter.
      this.provideStickerOptionsPresenterProvider = DoubleCheck.provider(StickerPopupModule_ProvideStickerOptionsPresenterFactory.create(stickerPopupModuleParam, appComponentImpl.favouriteStickersInteractorProvider, appComponentImpl.stickersDaoProvider));
    }

    @Override
    public void inject(StickerPopup stickerPopup) {
      // The popup gets only its presenter. No base-class members are injected here.
      StickerPopup_MembersInjector.injectPresenter(stickerPopup, provideStickerOptionsPresenterProvider.get());
    }
  }
}
