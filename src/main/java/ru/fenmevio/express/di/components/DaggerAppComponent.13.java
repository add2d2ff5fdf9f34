package ru.fenmevio.express.di.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.fenmevio.express.analytics.FileReportTree;
import ru.fenmevio.express.analytics.FileReportTree_MembersInjector;
import ru.fenmevio.express.core_base.di.MainDepsProvider;
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper;
import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_key_value_storage.di.KeyValueStorageDepsProvider;
import ru.fenmevio.express.core_navigation.NavigationProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.domain.ActivityHolder;
import ru.fenmevio.express.core_presentation.domain.AppLifecycleEventBus;
import ru.fenmevio.express.data.database.dao.AppEventStackDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.StackDao;
import ru.fenmevio.express.data.database.dao.VoexCallsDao;
import ru.fenmevio.express.debug.DebugService;
import ru.fenmevio.express.di.modules.AppDebugModule;
import ru.fenmevio.express.di.modules.proxy.DomainUserStateDepsModule;
import ru.fenmevio.express.di.modules.proxy.FeatureEnterPhoneDepsModule;
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentsQueueLoader;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor;
import ru.fenmevio.express.domain.interactors.clean_badge.CleanUnreadMessagesAndBadgeInteractor;
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor;
import ru.fenmevio.express.domain.interactors.debug.PushLogInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer;
import ru.fenmevio.express.domain.interactors.push_service.ActivityPendingIntentBuilder;
import ru.fenmevio.express.domain.interactors.push_service.FcmCallEventHandler;
import ru.fenmevio.express.domain.interactors.push_service.FcmConferencesEventHandler;
import ru.fenmevio.express.domain.interactors.push_service.FcmEventChangedHadler;
import ru.fenmevio.express.domain.interactors.push_service.FcmMessageHandler;
import ru.fenmevio.express.domain.interactors.push_service.FcmSmartAppMessageHandler;
import ru.fenmevio.express.domain.interactors.push_service.NotificationsReceiver;
import ru.fenmevio.express.domain.interactors.push_service.NotificationsReceiver_MembersInjector;
import ru.fenmevio.express.domain.interactors.push_service.PushTokenInteractor;
import ru.fenmevio.express.domain.interactors.push_service.SyncSipInteractor;
import ru.fenmevio.express.domain.interactors.search.EventsSearchEventBus;
import ru.fenmevio.express.domain.interactors.search.SearchEventsInteractor;
import ru.fenmevio.express.domain.interactors.search.SearchEventsService;
import ru.fenmevio.express.domain.interactors.search.SearchEventsService_MembersInjector;
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor;
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor;
import ru.fenmevio.express.domain.interactors.system.TimeChangedReceiver;
import ru.fenmevio.express.domain.interactors.system.TimeChangedReceiver_MembersInjector;
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor;
import ru.fenmevio.express.domain.interactors.voex.VoExActionsReceiver;
import ru.fenmevio.express.domain.interactors.voex.VoExActionsReceiver_MembersInjector;
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter;
import ru.fenmevio.express.domain.interactors.voex.VoExLogger;
import ru.fenmevio.express.domain.interactors.voex.mind.MindController;
import ru.fenmevio.express.domain.interactors.voex.room.RoomActionsReceiver;
import ru.fenmevio.express.domain.interactors.voex.room.RoomActionsReceiver_MembersInjector;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain.interactors.voex.sip.SipActionReceiver;
import ru.fenmevio.express.domain.interactors.voex.sip.SipActionReceiver_MembersInjector;
import ru.fenmevio.express.domain.interactors.voex.sip.SipController;
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoActionReceiver;
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoActionReceiver_MembersInjector;
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController;
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.di.UserStateDepsProvider;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;
import ru.fenmevio.express.services.attachment.LoadAttachmentService;
import ru.fenmevio.express.services.attachment.LoadAttachmentService_MembersInjector;
import ru.fenmevio.express.services.media.PlayAudioService;
import ru.fenmevio.express.services.media.PlayAudioService_MembersInjector;
import ru.fenmevio.express.services.phoenix_client.FirebaseSynchronizer;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers;
import ru.fenmevio.express.services.phonebook.PhonebookChangesObserver;
import ru.fenmevio.express.services.phonebook.PhonebookChangesObserver_MembersInjector;
import ru.fenmevio.express.services.push.PushServiceDelegate;
import ru.fenmevio.express.services.push.PushServiceDelegate_MembersInjector;
import ru.fenmevio.express.services.push.SyncService;
import ru.fenmevio.express.services.push.SyncService_MembersInjector;
import ru.fenmevio.express.services.test.TestService;
import ru.fenmevio.express.services.vibration.VibrationService;
import ru.fenmevio.express.services.voex.MindService;
import ru.fenmevio.express.services.voex.MindService_MembersInjector;
import ru.fenmevio.express.services.voex.RoomCallService;
import ru.fenmevio.express.services.voex.RoomCallService_MembersInjector;
import ru.fenmevio.express.services.voex.SipService;
import ru.fenmevio.express.services.voex.SipService_MembersInjector;
import ru.fenmevio.express.services.voex.VinteoService;
import ru.fenmevio.express.services.voex.VinteoService_MembersInjector;
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchComponent;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchModule;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.UserStickersComponent;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.UserStickersModule;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library.StickersLibraryComponent;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library.StickersLibraryModule;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopupComponent;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopupModule;
import ru.fenmevio.express.utils.media.AudioPlayer;
import ru.fenmevio.express.utils.media.AudioPlayerActionsReceiver;
import ru.fenmevio.express.utils.media.AudioPlayerActionsReceiver_MembersInjector;
import ru.fenmevio.express.workers.ReleaseStackWorker;
import ru.fenmevio.express.workers.ReleaseStackWorker_MembersInjector;
import ru.fenmevio.express.workers.SyncEventsWorker;
import ru.fenmevio.express.workers.SyncEventsWorker_MembersInjector;

/**
 * Holder class for the component implementation. Nothing here builds an AppComponentImpl, so
 * instances come from elsewhere.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Implements AppComponent by handing out bindings and filling the members of objects it did not
   * construct. Each Provider field below is non-final and must be assigned before any inject or
   * accessor call; calling get() on an unassigned field throws a NullPointerException. Whether
   * get() returns a shared instance or a fresh one depends on how the binding is scoped, not on
   * this class.
   */
  public static final class AppComponentImpl implements AppComponent {
    public Provider<ActiveConferencesInteractor> activeConferencesInteractor;

    public Provider<CleanUnreadMessagesAndBadgeInteractor> cleanUnreadMessagesAndBadgeInteractor;

    public Provider<ActivityPendingIntentBuilder> activityPendingIntentBuilder;

    public Provider<FcmSmartAppMessageHandler> fcmSmartAppMessageHandler;

    public Provider<PushTokenInteractor> pushTokenInteractor;

    public Provider<ChatStarter> chatStarter;

    public Provider<FirebaseSynchronizer> firebaseSynchronizer;

    public Provider<FcmMessageHandler> fcmMessageHandler;

    public Provider<FcmCallEventHandler> fcmCallEventHandler;

    public Provider<FcmEventChangedHadler> fcmEventChangedHandler;

    public Provider<SyncSipInteractor> syncSipInteractor;

    public Provider<FcmConferencesEventHandler> fcmConferencesEventHandler;

    public Provider<SipController> sipController;

    public Provider<RoomController> roomController;

    public Provider<MindController> mindController;

    public Provider<VinteoController> vinteoController;

    public Provider<EventsSearchEventBus> eventsSearchEventBusProvider;

    public Provider<VoExCallStarter> voExCallStarter;

    public Provider<SearchEventsInteractor> searchEventsInteractorProvider;

    public Provider<UXCallStateInteractor> uxCallStateInteractor;

    public Provider<PushLogInteractor> pushLogInteractor;

    public Provider<VoExLogger> voExLogger;

    public Provider<PhonebookV4Synchronizer> phonebookV4Synchronizer;

    public Provider<AudioPlayer> audioPlayer;

    public Provider<GetChatVoInteractor> getChatVoInteractor;

    public Provider<VoexCallsDao> voexCallsDao;

    public Provider<DeviceInfoHelper> deviceInfoHelper;

    public Provider<UserStickerPacksInteractor> userStickerPacksInteractor;

    /**
     * Self-reference passed to every subcomponent built in the plus methods, so child components
     * resolve parent bindings through this same instance rather than through a copy.
     */
    public final AppComponentImpl appComponentImpl = this;

    /**
     * The final fields are component dependencies and modules fixed at construction. Their methods
     * are called again on every request, not cached here.
     */
    public final MainDepsProvider mainDepsProvider;

    public final NavigationProvider navigationProvider;

    public final UserStateDepsProvider userStateDepsProvider;

    public final AppDebugModule appDebugModule;

    public final KeyValueStorageDepsProvider keyValueStorageDepsProvider;

    public final FeatureEnterPhoneDepsModule featureEnterPhoneDepsModule;

    public final DomainUserStateDepsModule domainUserStateDepsModule;

    public Provider<AttachmentFileSaver> attachmentFileSaver;

    public Provider<ViewErrorShare> viewErrorShare;

    public Provider<EnvelopeParser> envelopeParser;

    public Provider<UuidUtil> uuidUtil;

    public Provider<UsersKeysDao> usersKeysDao;

    public Provider<ActivityHolder> activityHolder;

    public Provider<NotificationsPanelEventBus> notificationsPanelEventBus;

    public Provider<StackDao> stackDao;

    public Provider<AppEventStackDao> appEventStackDao;

    public Provider<ChatsDao> chatsDao;

    public Provider<AppLifecycleEventBus> appLifecycleEventBus;

    public Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumers;

    public Provider<PhoenixClientsManager> phoenixClientsManager;

    public Provider<UserStickerPacksDao> userStickerPacksDao;

    public Provider<SettingsInteractor> settingsInteractor;

    public Provider<AttachmentLoadEventBus> attachmentLoadEventBus;

    public Provider<LocaleProvider> localeProvider;

    public Provider<StealthModeInteractor> stealthModeInteractor;

    public Provider<AttachmentLoaderInteractor> attachmentLoaderInteractor;

    public Provider<AttachmentsQueueLoader> attachmentsQueueLoader;

    public Provider<VibrationService> vibrationService;

    @Override
    public void inject(DebugService service) {
    }

    @Override
    public void inject(FileReportTree fileReportTree) {
      FileReportTree_MembersInjector.injectSetAttachmentFileSaver$app_fenmevioMasterRelease(fileReportTree, attachmentFileSaver.get());
      FileReportTree_MembersInjector.injectSetDeviceInfoHelper$app_fenmevioMasterRelease(fileReportTree, deviceInfoHelper.get());
      FileReportTree_MembersInjector.injectSetLocaleProvider$app_fenmevioMasterRelease(fileReportTree, localeProvider.get());
    }

    @Override
    public void inject(TestService service) {
    }

    @Override
    public void inject(PushServiceDelegate service) {
      PushServiceDelegate_MembersInjector.injectUserStateProvider(service, Preconditions.checkNotNullFromComponent(userStateDepsProvider.userStateProvider()));
      PushServiceDelegate_MembersInjector.injectFcmMessageHandler(service, fcmMessageHandler.get());
      PushServiceDelegate_MembersInjector.injectFcmSmartAppMessageHandler(service, fcmSmartAppMessageHandler.get());
      PushServiceDelegate_MembersInjector.injectFcmCallEventHandler(service, fcmCallEventHandler.get());
      PushServiceDelegate_MembersInjector.injectFcmEventChangedHadler(service, fcmEventChangedHandler.get());
      PushServiceDelegate_MembersInjector.injectSyncSipInteractor(service, syncSipInteractor.get());
      PushServiceDelegate_MembersInjector.injectCleanUnreadMessagesAndBadgeInteractor(service, cleanUnreadMessagesAndBadgeInteractor.get());
      PushServiceDelegate_MembersInjector.injectVoExLogger(service, voExLogger.get());
      PushServiceDelegate_MembersInjector.injectPushLogInteractor(service, pushLogInteractor.get());
      PushServiceDelegate_MembersInjector.injectSavePushTokenInteractor(service, pushTokenInteractor.get());
      PushServiceDelegate_MembersInjector.injectEnvelopeParser(service, envelopeParser.get());
      PushServiceDelegate_MembersInjector.injectUuidUtil(service, uuidUtil.get());
      PushServiceDelegate_MembersInjector.injectFcmConferencesEventHandler(service, fcmConferencesEventHandler.get());
    }

    @Override
    public void inject(RoomCallService service) {
      RoomCallService_MembersInjector.injectRoomController(service, roomController.get());
      RoomCallService_MembersInjector.injectAppLifecycleEventBus(service, appLifecycleEventBus.get());
      RoomCallService_MembersInjector.injectActivityHolder(service, activityHolder.get());
      RoomCallService_MembersInjector.injectVibrationService(service, vibrationService.get());
      RoomCallService_MembersInjector.injectGetChatVoInteractor(service, getChatVoInteractor.get());
      RoomCallService_MembersInjector.injectActivityPendingIntentBuilder(service, activityPendingIntentBuilder.get());
      RoomCallService_MembersInjector.injectChatsDao(service, chatsDao.get());
      RoomCallService_MembersInjector.injectActiveConferencesInteractor(service, activeConferencesInteractor.get());
    }

    @Override
    public void inject(MindService service) {
      MindService_MembersInjector.injectMindController(service, mindController.get());
      MindService_MembersInjector.injectAppLifecycleEventBus(service, appLifecycleEventBus.get());
      MindService_MembersInjector.injectActivityHolder(service, activityHolder.get());
    }

    @Override
    public void inject(SipService service) {
      SipService_MembersInjector.injectSipController(service, sipController.get());
      SipService_MembersInjector.injectActivityHolder(service, activityHolder.get());
      SipService_MembersInjector.injectAppLifecycleEventBus(service, appLifecycleEventBus.get());
      SipService_MembersInjector.injectVibrationService(service, vibrationService.get());
    }

    @Override
    public void inject(VinteoService service) {
      VinteoService_MembersInjector.injectVinteoController(service, vinteoController.get());
      VinteoService_MembersInjector.injectAppLifecycleEventBus(service, appLifecycleEventBus.get());
      VinteoService_MembersInjector.injectActivityHolder(service, activityHolder.get());
    }

    @Override
    public void inject(PhonebookChangesObserver observer) {
      PhonebookChangesObserver_MembersInjector.injectPhonebookV4Synchronizer(observer, phonebookV4Synchronizer.get());
    }

    @Override
    public void inject(PlayAudioService service) {
      PlayAudioService_MembersInjector.injectAudioPlayer(service, audioPlayer.get());
      PlayAudioService_MembersInjector.injectUxCallStateInteractor(service, uxCallStateInteractor.get());
    }

    @Override
    public void inject(LoadAttachmentService service) {
      LoadAttachmentService_MembersInjector.injectAttachmentLoadEventBus(service, attachmentLoadEventBus.get());
      LoadAttachmentService_MembersInjector.injectAttachmentLoaderInteractor(service, attachmentLoaderInteractor.get());
      LoadAttachmentService_MembersInjector.injectAttachmentsQueueLoader(service, attachmentsQueueLoader.get());
    }

    @Override
    public void inject(SearchEventsService service) {
      SearchEventsService_MembersInjector.injectEventsSearchEventBus(service, eventsSearchEventBusProvider.get());
      SearchEventsService_MembersInjector.injectPendingIntentBuilder(service, activityPendingIntentBuilder.get());
    }

    @Override
    public void inject(VibrationService service) {
    }

    @Override
    public void inject(SyncService service) {
      SyncService_MembersInjector.injectFirebaseSynchronizer(service, firebaseSynchronizer.get());
      SyncService_MembersInjector.injectActivityPendingIntentBuilder(service, activityPendingIntentBuilder.get());
    }

    @Override
    public void inject(SyncEventsWorker worker) {
      SyncEventsWorker_MembersInjector.injectFirebaseSynchronizer(worker, firebaseSynchronizer.get());
    }

    @Override
    public void inject(ReleaseStackWorker worker) {
      ReleaseStackWorker_MembersInjector.injectStackDao(worker, stackDao.get());
      ReleaseStackWorker_MembersInjector.injectAppEventStackDao(worker, appEventStackDao.get());
      ReleaseStackWorker_MembersInjector.injectPhoenixClientsManager(worker, phoenixClientsManager.get());
      ReleaseStackWorker_MembersInjector.injectPhoenixKeepAliveConsumers(worker, phoenixKeepAliveConsumers.get());
    }

    @Override
    public void inject(VoExActionsReceiver receiver) {
      VoExActionsReceiver_MembersInjector.injectVoExCallStarter(receiver, voExCallStarter.get());
      VoExActionsReceiver_MembersInjector.injectNotificationsPanelEventBus(receiver, notificationsPanelEventBus.get());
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
      NotificationsReceiver_MembersInjector.injectAttachmentFileSaver(receiver, attachmentFileSaver.get());
      NotificationsReceiver_MembersInjector.injectChatStarter(receiver, chatStarter.get());
      NotificationsReceiver_MembersInjector.injectSettingsInteractor(receiver, settingsInteractor.get());
      NotificationsReceiver_MembersInjector.injectNotificationsPanelEventBus(receiver, notificationsPanelEventBus.get());
      NotificationsReceiver_MembersInjector.injectSearchEventsInteractor(receiver, searchEventsInteractorProvider.get());
    }

    @Override
    public void inject(TimeChangedReceiver receiver) {
      TimeChangedReceiver_MembersInjector.injectSetStealthModeInteractor(receiver, stealthModeInteractor.get());
    }

    @Override
    public void inject(AudioPlayerActionsReceiver receiver) {
      AudioPlayerActionsReceiver_MembersInjector.injectSetAudioPlayer(receiver, audioPlayer.get());
    }

    @Override
    public UserStateProvider userStateProvider() {
      return Preconditions.checkNotNullFromComponent(userStateDepsProvider.userStateProvider());
    }

    @Override
    public EmojiSearchComponent plus(final EmojiSearchModule module) {
      Preconditions.checkNotNull(module);
      return new EmojiSearchComponentImpl(appComponentImpl, module, null);
    }

    @Override
    public UserStickersComponent plus(final UserStickersModule module) {
      Preconditions.checkNotNull(module);
      return new UserStickersComponentImpl(appComponentImpl, module, null);
    }

    @Override
    public UserStickerPacksInteractor userStickerPackInteractor() {
      return userStickerPacksInteractor.get();
    }

    @Override
    public UserStickerPacksDao userStickerPacksDao() {
      return userStickerPacksDao.get();
    }

    @Override
    public StickersLibraryComponent plus(final StickersLibraryModule module) {
      Preconditions.checkNotNull(module);
      return new StickersLibraryComponentImpl(appComponentImpl, module, null);
    }

    @Override
    public StickerPopupComponent plus(final StickerPopupModule module) {
      Preconditions.checkNotNull(module);
      return new StickerPopupComponentImpl(appComponentImpl, module, null);
    }

    @Override
    public UserStickerPacksInteractor userStickerPacksInteractor() {
      return userStickerPacksInteractor.get();
    }

    @Override
    public UserTokenProvider userTokenProvider() {
      return Preconditions.checkNotNullFromComponent(userStateDepsProvider.userTokenProvider());
    }

    @Override
    public UsersKeysDao usersKeysDao() {
      return usersKeysDao.get();
    }

    @Override
    public UuidUtil uuidUtil() {
      return uuidUtil.get();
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
      return viewErrorShare.get();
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
      return voExLogger.get();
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
     * Holds a NavigationProvider reference only. It defines no get() of its own.
     */
    public static final class GlobalCiceroneHolderProvider implements Provider {
      public final NavigationProvider navigationProvider;

      public GlobalCiceroneHolderProvider(NavigationProvider navigationProvider) {
        this.navigationProvider = navigationProvider;
      }
    }
  }
}
