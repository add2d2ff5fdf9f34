package ru.fenmevio.express.di.components;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.core_base.di.MainDepsProvider;
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper;
import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_key_value_storage.di.KeyValueStorageDepsProvider;
import ru.fenmevio.express.core_navigation.NavigationProvider;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.core_network.RetrofitErrorHelper;
import ru.fenmevio.express.core_presentation.domain.ThemeManager;
import ru.fenmevio.express.core_presentation.rxelm.interceptor.TimberLoggingInterceptor;
import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.PinMessagesDao;
import ru.fenmevio.express.data.database.dao.ServersDao;
import ru.fenmevio.express.data.database.dao.SmartAppDao;
import ru.fenmevio.express.data.database.dao.StackDao;
import ru.fenmevio.express.data.database.dao.StealthTimersDao;
import ru.fenmevio.express.data.database.dao.StickerPacksDao;
import ru.fenmevio.express.data.database.dao.SyncEventsDao;
import ru.fenmevio.express.data.database.dao.ThreadsDao;
import ru.fenmevio.express.data.database.dao.ThreadsMetaDao;
import ru.fenmevio.express.data.database.dao.UserProfilesDao;
import ru.fenmevio.express.data.repository.RoomParticipantsData;
import ru.fenmevio.express.data.repository.TypingData;
import ru.fenmevio.express.data.repository.TypingEventBus;
import ru.fenmevio.express.di.modules.proxy.DomainUserStateDepsModule;
import ru.fenmevio.express.di.modules.proxy.DomainUserStateDepsModule_PreloadProfilesInteractorFactory;
import ru.fenmevio.express.di.modules.proxy.DomainUserStateDepsModule_UserAuthPhoenixProxyInteractorFactory;
import ru.fenmevio.express.di.modules.proxy.FeatureAuthQRDepsModule;
import ru.fenmevio.express.di.modules.proxy.FeatureAuthQRDepsModule_QrAuthInteractorFactory;
import ru.fenmevio.express.di.modules.proxy.FeatureEnterPhoneDepsModule;
import ru.fenmevio.express.di.modules.proxy.FeatureEnterPhoneDepsModule_PushTokenProviderFactory;
import ru.fenmevio.express.di.modules.proxy.FeatureUserProfileDepsModule;
import ru.fenmevio.express.di.modules.proxy.FeatureUserProfileDepsModule_UserProfilesInteractorFactory;
import ru.fenmevio.express.domain.event_bus.AppMenuUpdateEventBus;
import ru.fenmevio.express.domain.event_bus.SmartAppEventBus;
import ru.fenmevio.express.domain.handlers.SmartAppContactHandler;
import ru.fenmevio.express.domain.handlers.StackHandler;
import ru.fenmevio.express.domain.interactors.attachments.PreviewInteractor;
import ru.fenmevio.express.domain.interactors.chat.PositionInteractor;
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor;
import ru.fenmevio.express.domain.interactors.chat.ReloadEventInteractor;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.ResolveGapsInteractor;
import ru.fenmevio.express.domain.interactors.debug.PushLogInteractor;
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;
import ru.fenmevio.express.domain.interactors.debug.TrafficCounter;
import ru.fenmevio.express.domain.interactors.event.SubscribeEventMetaInteractor;
import ru.fenmevio.express.domain.interactors.main.UnreadChatsInteractor;
import ru.fenmevio.express.domain.interactors.message.PinMessageChangedInteractor;
import ru.fenmevio.express.domain.interactors.message.PinMessageInteractor;
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.UnreadNewUsersInteractor;
import ru.fenmevio.express.domain.interactors.reply.ReplyInteractor;
import ru.fenmevio.express.domain.interactors.search.SearchEventsInteractor;
import ru.fenmevio.express.domain.interactors.search.SearchEventsMapper;
import ru.fenmevio.express.domain.interactors.search.ThreadsSearcher;
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaInteractor;
import ru.fenmevio.express.domain.interactors.sm_settings.SMSettingsInteractor;
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppSendMessageInteractor;
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor;
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor;
import ru.fenmevio.express.domain.interactors.stickers.RecentStickersInteractor;
import ru.fenmevio.express.domain.interactors.stickers.StickerPacksInteractor;
import ru.fenmevio.express.domain.interactors.stickers.StickerSuggestsInteractor;
import ru.fenmevio.express.domain.interactors.stickers.StickerToVOMapper;
import ru.fenmevio.express.domain.interactors.stickers.SyncStickerPacksInteractor;
import ru.fenmevio.express.domain.interactors.threads.SubscribeThreadInteractor;
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor;
import ru.fenmevio.express.domain.interactors.threads.ThreadsSynchronizer;
import ru.fenmevio.express.domain.interactors.typing.TypingEventSender;
import ru.fenmevio.express.domain.interactors.voex.UserPhoneListInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain.interactors.voex.room.RoomParticipantsInteractor;
import ru.fenmevio.express.domain.interactors.voex.sip.SipController;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain.mappers.to_db.StatusMapper;
import ru.fenmevio.express.domain_settings.data.SettingsDao;
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor;
import ru.fenmevio.express.domain_settings.interactor.settings.RtsSettingsInteractor;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.RoomSettingsInteractor;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider;
import ru.fenmevio.express.domain_user_auth.UserAuthPhoenixProxyInteractor;
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserProfilesApiProvider;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.di.UserStateDepsProvider;
import ru.fenmevio.express.domain_user_state.domain.PreloadProfilesInteractor;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;
import ru.fenmevio.express.feature_auth_qr.domain.QRAuthInteractor;
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor;
import ru.fenmevio.express.feature_user_profile.domain.UserProfilesInteractor;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;
import ru.fenmevio.express.services.push.PushTokenProvider;
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao;
import ru.fenmevio.express.stickers.data.dao.StickersDao;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiContentComponent;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiContentModule;

/**
 * Entry point for the app-wide object graph. AppComponentImpl implements AppComponent: each
 * accessor either reads a stored Provider or assembles its result on the spot.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Accessors come in three kinds. Most return a stored Provider's get(). Some call a module
     * factory directly, so no field holds the result. The rest read a dependency provider through
     * Preconditions.checkNotNullFromComponent. Whether an accessor returns one shared object or a
     * new one on each call depends on the Provider behind it or on the module method.
     */
    public static final class AppComponentImpl implements AppComponent {
        /**
         * These Provider fields are not final and are not assigned in this class body. An accessor
         * that calls get() on a field still null throws NullPointerException, so every field must
         * be set before any accessor is used.
         */
        public Provider<UserPhoneListInteractor> userPhoneListInteractorProvider;
        public Provider<TypingEventSender> typingEventSenderProvider;
        public Provider<StickerSuggestsInteractor> stickerSuggestsInteractorProvider;
        public Provider<RoomParticipantsInteractor> roomParticipantsInteractorProvider;
        public Provider<SubscribeEventMetaInteractor> subscribeEventMetaInteractorProvider;
        public Provider<AppMenuUpdateEventBus> appMenuUpdateEventBusProvider;
        public Provider<ThreadsSearcher> threadsSearcherProvider;
        public Provider<SmartAppsInteractor> smartAppsInteractorProvider;
        public Provider<SyncStickerPacksInteractor> syncStickerPacksInteractorProvider;
        public Provider<RtsSettingsInteractor> rtsSettingsInteractorProvider;
        public Provider<SmartAppEventBus> smartAppEventBusProvider;
        public Provider<CtsSettingsInteractor> ctsSettingsInteractorProvider;
        public Provider<SmartAppContactHandler> smartAppContactHandlerProvider;
        public Provider<UserProfilesApiProvider> userProfilesApiProvider;
        public Provider<StickerToVOMapper> stickerToVOMapperProvider;
        public Provider<SmartAppSendMessageInteractor> smartAppSendMessageInteractorProvider;
        public Provider<TimberLoggingInterceptor> timberLoggingInterceptorProvider;
        public Provider<ReloadEventInteractor> reloadEventInteractorProvider;
        public Provider<SipController> sipControllerProvider;
        public Provider<SharedMediaInteractor> sharedMediaInteractorProvider;
        public Provider<ServersDao> serversDaoProvider;
        public Provider<RoomController> roomControllerProvider;
        public Provider<SearchEventsInteractor> searchEventsInteractorProvider;
        public Provider<SearchEventsMapper> searchEventsMapperProvider;
        public Provider<PresencesInteractor> presencesInteractorProvider;
        public Provider<PreviewInteractor> previewInteractorProvider;
        public Provider<SMSettingsInteractor> sMSettingsInteractorProvider;
        public Provider<UnreadNewUsersInteractor> unreadNewUsersInteractorProvider;
        public Provider<RoomSettingsInteractor> roomSettingsInteractorProvider;
        public Provider<SearchMergedContactsInteractor> searchMergedContactsInteractorProvider;
        public Provider<PushLogInteractor> pushLogInteractorProvider;
        public Provider<RoomParticipantsData> roomParticipantDataProvider;
        public Provider<UnreadChatsInteractor> unreadChatsInteractorProvider;
        public Provider<PushTokenProvider> pushTokenProviderProvider;
        public Provider<PinMessageInteractor> pinMessageInteractorProvider;
        public Provider<PinCodeInteractor> pinCodeInteractorProvider;
        public Provider<DeviceInfoHelper> deviceInfoHelperProvider;
        public Provider<RecentStickersInteractor> recentStickersInteractorProvider;
        /**
         * The component hands this reference to subcomponents such as EmojiContentComponentImpl so
         * they can reach the Provider fields above.
         */
        public final AppComponentImpl appComponent2 = this;
        /**
         * Dependency objects supplied from outside. Their values are fetched again on every
         * accessor call, never stored here. Each returned value passes through
         * checkNotNullFromComponent, so a null from them fails at the accessor.
         */
        public final MainDepsProvider mainDepsProvider;
        public final NavigationProvider navigationProvider;
        public final UserStateDepsProvider userStateDepsProvider;
        public final KeyValueStorageDepsProvider keyValueStorageDepsProvider;
        /**
         * The module instances are kept because the direct-factory accessors below pass them to
         * the static factory methods on every call.
         */
        public final FeatureEnterPhoneDepsModule featureEnterPhoneDepsModule;
        public final DomainUserStateDepsModule domainUserStateDepsModule;
        public final FeatureAuthQRDepsModule featureAuthQRDepsModule;
        public final FeatureUserProfileDepsModule featureUserProfileDepsModule;
        public Provider<ShareLogInteractor> shareLogInteractorProvider;
        public Provider<ThemeManager> themeManagerProvider;
        public Provider<Gson> gsonProvider;
        public Provider<EnvelopeParser> envelopeParserProvider;
        public Provider<TrafficCounter> trafficCounterProvider;
        public Provider<UuidUtil> uuidUtilProvider;
        public Provider<ExpressDatabase> expressDatabaseProvider;
        public Provider<SettingsApiProvider> settingsApiProvider;
        public Provider<AuthApiProvider> authApiProvider;
        public Provider<StealthTimersDao> stealthTimersDaoProvider;
        public Provider<StackDao> stackDaoProvider;
        public Provider<SyncEventsDao> syncEventsDaoProvider;
        public Provider<ApiProvider> apiProvider;
        public Provider<KeysManager> keysManagerProvider;
        public Provider<PhoenixClientsManager> phoenixClientsManagerProvider;
        public Provider<UserProfilesDao> userProfilesDaoProvider;
        public Provider<SettingsDao> settingsDaoProvider;
        public Provider<RecentStickersDao> recentStickersDaoProvider;
        public Provider<SettingsInteractor> settingsInteractorProvider;
        public Provider<ProfilesInteractor> profilesInteractorProvider;
        public Provider<SmartAppDao> smartAppDaoProvider;
        public Provider<RetrofitErrorHelper> retrofitErrorHelperProvider;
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
            return pinCodeInteractorProvider.get();
        }

        @Override
        public PinMessageChangedInteractor pinMessageChangedInteractor() {
            return pinMessageChangedInteractorProvider.get();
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
            return new DaggerAppComponent.EmojiContentComponentImpl(appComponent2, module, null);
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
            return presencesInteractorProvider.get();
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
            return FeatureEnterPhoneDepsModule_PushTokenProviderFactory.pushTokenProvider(featureEnterPhoneDepsModule, pushTokenProviderProvider.get());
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
            return FeatureAuthQRDepsModule_QrAuthInteractorFactory.qrAuthInteractor(featureAuthQRDepsModule, Preconditions.checkNotNullFromComponent(mainDepsProvider.buildConfigProvider()), envelopeParserProvider.get(), keysManagerProvider.get(), gsonProvider.get(), Preconditions.checkNotNullFromComponent(keyValueStorageDepsProvider.prefHelper()), Preconditions.checkNotNullFromComponent(userStateDepsProvider.userStateManager()), Preconditions.checkNotNullFromComponent(userStateDepsProvider.userStateProvider()), deviceInfoHelperProvider.get(), Preconditions.checkNotNullFromComponent(userStateDepsProvider.userTokenProvider()), apiProvider.get(), authApiProvider.get(), retrofitErrorHelperProvider.get(), uuidUtilProvider.get(), userProfilesApiProvider.get(), Preconditions.checkNotNullFromComponent(userStateDepsProvider.tokensStore()), pushTokenProviderProvider.get(), expressDatabaseProvider.get(), ctsSettingsInteractorProvider.get());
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
            return retrofitErrorHelperProvider.get();
        }

        @Override
        public RoomController roomController() {
            return roomControllerProvider.get();
        }

        @Override
        public RoomParticipantsData roomParticipantData() {
            return roomParticipantDataProvider.get();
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
            return rtsSettingsInteractorProvider.get();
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
            return searchMergedContactsInteractorProvider.get();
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
            return sipControllerProvider.get();
        }

        @Override
        public SMSettingsInteractor smSettingsInteractor() {
            return sMSettingsInteractorProvider.get();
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
            return smartAppsInteractorProvider.get();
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
            return stickerPacksInteractorProvider.get();
        }

        @Override
        public StickerSuggestsInteractor stickerSuggestsInteractor() {
            return stickerSuggestsInteractorProvider.get();
        }

        @Override
        public StickerToVOMapper stickerToVOMapper() {
            return stickerToVOMapperProvider.get();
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
            return syncEventsDaoProvider.get();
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
            return trafficCounterProvider.get();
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
            return unreadNewUsersInteractorProvider.get();
        }

        @Override
        public UnreadNewUsersInteractor unreadNewUsersInteractor() {
            return unreadNewUsersInteractorProvider.get();
        }

        /**
         * This accessor has no Provider field behind it. Each call passes the current
         * PhoenixClientsManager to the module method. Whether the result is reused is up to
         * DomainUserStateDepsModule.
         */
        @Override
        public UserAuthPhoenixProxyInteractor userAuthPhoenixProxyInteractor() {
            return DomainUserStateDepsModule_UserAuthPhoenixProxyInteractorFactory.userAuthPhoenixProxyInteractor(domainUserStateDepsModule, phoenixClientsManagerProvider.get());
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
    }
}
