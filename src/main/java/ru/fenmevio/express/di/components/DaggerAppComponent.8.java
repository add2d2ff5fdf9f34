package ru.fenmevio.express.di.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper;
import ru.fenmevio.express.core_navigation.NavigationProvider;
import ru.fenmevio.express.data.KeyValueDataMigrator;
import ru.fenmevio.express.data.database.dao.BotXStatusesDao;
import ru.fenmevio.express.di.modules.AppModule;
import ru.fenmevio.express.di.modules.AppModule_ProvideApiErrorHandlerFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideEventHandlerFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideNotificationPanelPresenterFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvidePhoenixExceptionHandlerFactory;
import ru.fenmevio.express.di.modules.AppModule_UserSyncManagerFactory;
import ru.fenmevio.express.di.modules.InteractorsModule;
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
import ru.fenmevio.express.di.modules.ManagersModule;
import ru.fenmevio.express.di.modules.ManagersModule_FirebaseSynchronizerFactory;
import ru.fenmevio.express.di.modules.ManagersModule_FrequentlyUsedEmojiInteractorFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvidePhoenixSynchronizerFactory;
import ru.fenmevio.express.domain.event_bus.OpenidAccessTokenExpiredEventBus;
import ru.fenmevio.express.domain.event_bus.SmartAppEventBus;
import ru.fenmevio.express.domain.handlers.EventHandler;
import ru.fenmevio.express.domain.handlers.PhoenixExceptionHandler;
import ru.fenmevio.express.domain.handlers.common_handler.AddedAdminInChatHandler;
import ru.fenmevio.express.domain.handlers.common_handler.AddedUserToChatHandler;
import ru.fenmevio.express.domain.handlers.common_handler.AppEventHandler;
import ru.fenmevio.express.domain.handlers.common_handler.BotXEventHandler;
import ru.fenmevio.express.domain.handlers.common_handler.ChatChangedHandler;
import ru.fenmevio.express.domain.handlers.common_handler.CommonRoutingChangedHandler;
import ru.fenmevio.express.domain.handlers.common_handler.DeletedUserFromChatHandler;
import ru.fenmevio.express.domain.handlers.common_handler.KickedByCtsLogoutHandler;
import ru.fenmevio.express.domain.handlers.common_handler.RoomSignalingEventHandler;
import ru.fenmevio.express.domain.handlers.common_handler.StealthAppEventHandler;
import ru.fenmevio.express.domain.handlers.common_handler.StealthEventHandler;
import ru.fenmevio.express.domain.interactors.auth.ApiErrorHandler;
import ru.fenmevio.express.domain.interactors.auth.CheckTokenInteractor;
import ru.fenmevio.express.domain.interactors.auth.CtsTokenInteractor;
import ru.fenmevio.express.domain.interactors.chat.DownloadChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor;
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor;
import ru.fenmevio.express.domain.interactors.clean_badge.CleanUnreadMessagesAndBadgeInteractor;
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor;
import ru.fenmevio.express.domain.interactors.emoji.FrequentlyUsedEmojiInteractor;
import ru.fenmevio.express.domain.interactors.keys.KeysChangedInteractor;
import ru.fenmevio.express.domain.interactors.message.MessageMarkReadInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.UserChangedInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer;
import ru.fenmevio.express.domain.interactors.push_service.ActivityPendingIntentBuilder;
import ru.fenmevio.express.domain.interactors.push_service.FcmCallEventHandler;
import ru.fenmevio.express.domain.interactors.push_service.FcmConferencesEventHandler;
import ru.fenmevio.express.domain.interactors.push_service.FcmEventChangedHadler;
import ru.fenmevio.express.domain.interactors.push_service.FcmMessageHandler;
import ru.fenmevio.express.domain.interactors.push_service.GetNotificationInteractor;
import ru.fenmevio.express.domain.interactors.push_service.PushTokenInteractor;
import ru.fenmevio.express.domain.interactors.push_service.SyncSipInteractor;
import ru.fenmevio.express.domain.interactors.system.AlertInteractor;
import ru.fenmevio.express.domain.interactors.system.CleanDataInteractor;
import ru.fenmevio.express.domain.interactors.system.CleanGroupChatsInteractor;
import ru.fenmevio.express.domain.interactors.system.CleanPhonebookInteractor;
import ru.fenmevio.express.domain.interactors.system.MigrationInteractor;
import ru.fenmevio.express.domain.interactors.system.ServerSettingsInteractor;
import ru.fenmevio.express.domain.interactors.threads.ThreadsEventHandler;
import ru.fenmevio.express.domain.interactors.voex.mind.MindController;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain.interactors.voex.room.RoomParticipantsInteractor;
import ru.fenmevio.express.domain.interactors.voex.sip.SipController;
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController;
import ru.fenmevio.express.domain.managers.PhonebookSyncManager;
import ru.fenmevio.express.domain.managers.UserSyncManager;
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper;
import ru.fenmevio.express.domain.mappers.to_db.CommonBotXToStatusDB;
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor;
import ru.fenmevio.express.domain_settings.interactor.settings.RtsSettingsInteractor;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor;
import ru.fenmevio.express.notifications.NotificationPanelPresenter;
import ru.fenmevio.express.services.phoenix_client.FirebaseSynchronizer;
import ru.fenmevio.express.services.phoenix_client.PhoenixSynchronizer;
import ru.fenmevio.express.services.push.PushTokenProvider;

/**
 * Holds the application-wide object graph. Every binding lives in a public provider field of
 * AppComponentImpl and is reached through that field's get().
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * One provider field per binding. Fields are filled in dependency order by
     * initializeProviders. A field read before it is assigned is still null, so its value is only
     * usable after that method returns.
     */
    public static final class AppComponentImpl implements AppComponent {
        public Provider<RoomSignalingEventHandler> roomSignalingEventHandlerProvider;
        public Provider<ActiveConferencesInteractor> activeConferencesInteractorProvider;
        public Provider<CommonBotXToStatusDB> commonBotXToStatusDBProvider;
        public Provider<BotXEventHandler> botXEventHandlerProvider;
        public Provider<MessageMarkReadInteractor> messageMarkReadInteractorProvider;
        public Provider<StealthAppEventHandler> stealthAppEventHandlerProvider;
        public Provider<CleanUnreadMessagesAndBadgeInteractor> cleanUnreadMessagesAndBadgeInteractorProvider;
        public Provider<AppEventHandler> appEventHandlerProvider;
        public Provider<AlertInteractor> alertInteractorProvider;
        public Provider<RoomParticipantsInteractor> roomParticipantsInteractorProvider;
        public Provider<ThreadsEventHandler> threadsEventHandlerProvider;
        public Provider<EventHandler> eventHandlerProvider;
        public Provider<ApiErrorHandler> apiErrorHandlerProvider;
        public Provider<PhoenixExceptionHandler> phoenixExceptionHandlerProvider;
        public Provider<RtsSettingsInteractor> rtsSettingsInteractorProvider;
        public Provider<SmartAppEventBus> smartAppEventBusProvider;
        public Provider<GetNotificationInteractor> getNotificationInteractorProvider;
        public Provider<CtsSettingsInteractor> ctsSettingsInteractorProvider;
        public Provider<ActivityPendingIntentBuilder> activityPendingIntentBuilderProvider;
        public Provider<NotificationPanelPresenter> notificationPanelPresenterProvider;
        public Provider<PushTokenInteractor> pushTokenInteractorProvider;
        public Provider<CtsTokenInteractor> ctsTokenInteractorProvider;
        public Provider<UserSyncManager> userSyncManagerProvider;
        public Provider<OpenidAccessTokenExpiredEventBus> openidAccessTokenExpiredEventBusProvider;
        public Provider<MigrationInteractor> migrationInteractorProvider;
        /**
         * Source for the sixteen ComponentDeps providers below. It must already be assigned when
         * initializeProviders starts, because its value is read at the first statement.
         */
        public Provider<AppComponent> appComponentProvider;
        public Provider<KeyValueDataMigrator> keyValueDataMigratorProvider;
        public Provider<FirebaseSynchronizer> firebaseSynchronizerProvider;
        public Provider<FcmMessageHandler> fcmMessageHandlerProvider;
        public Provider<FcmCallEventHandler> fcmCallEventHandlerProvider;
        public Provider<GetEventsInteractor> getEventsInteractorProvider;
        public Provider<FcmEventChangedHadler> fcmEventChangedHadlerProvider;
        public Provider<SyncSipInteractor> syncSipInteractorProvider;
        /**
         * The sixteen first…sixteenth ComponentDeps fields are separate wrappers around the same
         * appComponentProvider. They differ only in which field a consumer reads.
         */
        public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> firstComponentDepsProvider;
        public Provider<FcmConferencesEventHandler> fcmConferencesEventHandlerProvider;
        public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> secondComponentDepsProvider;
        public Provider<FrequentlyUsedEmojiInteractor> frequentlyUsedEmojiInteractorProvider;
        public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> thirdComponentDepsProvider;
        public Provider<SipController> sipControllerProvider;
        public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> fourthComponentDepsProvider;
        public Provider<DownloadChatInteractor> downloadChatInteractorProvider;
        public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> fifthComponentDepsProvider;
        public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> sixthComponentDepsProvider;
        public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> seventhComponentDepsProvider;
        public Provider<RoomController> roomControllerProvider;
        public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> eighthComponentDepsProvider;
        public Provider<CleanGroupChatsInteractor> cleanGroupChatsInteractorProvider;
        public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> ninthComponentDepsProvider;
        public Provider<MindController> mindControllerProvider;
        public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> tenthComponentDepsProvider;
        public Provider<BotXStatusesDao> botXStatusesDaoProvider;
        public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> eleventhComponentDepsProvider;
        public Provider<VinteoController> vinteoControllerProvider;
        public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> twelfthComponentDepsProvider;
        public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> thirteenthComponentDepsProvider;
        public Provider<PhonebookSyncManager> phonebookSyncManagerProvider;
        public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> fourteenthComponentDepsProvider;
        public Provider<PresencesInteractor> presencesInteractorProvider;
        public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> fifteenthComponentDepsProvider;
        public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> sixteenthComponentDepsProvider;
        public Provider<CheckTokenInteractor> checkTokenInteractorProvider;
        public Provider<PhoenixSynchronizer> phoenixSynchronizerProvider;
        public Provider<CleanDataInteractor> cleanDataInteractorProvider;
        public Provider<UserChangedInteractor> userChangedInteractorProvider;
        public Provider<GetForeignPhonebookInteractor> getForeignPhonebookInteractorProvider;
        public Provider<ServerSettingsInteractor> serverSettingsInteractorProvider;
        public Provider<KeysChangedInteractor> keysChangedInteractorProvider;
        public Provider<PhonebookV4Synchronizer> phonebookV4SynchronizerProvider;
        public Provider<ChatChangedHandler> chatChangedHandlerProvider;
        public Provider<CleanPhonebookInteractor> cleanPhonebookInteractorProvider;
        public Provider<CommonRoutingChangedHandler> commonRoutingChangedHandlerProvider;
        public Provider<ChatDbToVoMapper> chatDbToVoMapperProvider;
        public Provider<AddedUserToChatHandler> addedUserToChatHandlerProvider;
        public Provider<PushTokenProvider> pushTokenProviderProvider;
        public Provider<AddedAdminInChatHandler> addedAdminInChatHandlerProvider;
        public Provider<ClearUserInteractor> clearUserInteractorProvider;
        public Provider<DeletedUserFromChatHandler> deletedUserFromChatHandlerProvider;
        public Provider<PinCodeInteractor> pinCodeInteractorProvider;
        public Provider<KickedByCtsLogoutHandler> kickedByCtsLogoutHandlerProvider;
        public Provider<DeviceInfoHelper> deviceInfoHelperProvider;
        public Provider<StealthEventHandler> stealthEventHandlerProvider;
        /**
         * Set once and never reassigned. Unlike the provider fields, it is not filled by
         * initializeProviders.
         */
        public final NavigationProvider navigationProvider;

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
                    authApiProvider, userStateProvider, userTokenProvider));
            // Receives checkTokenInteractorProvider through the `provider` alias.
            // phoenixSynchronizerProvider is later passed to the FCM call handler, so this line
            // must stay above that one.
            phoenixSynchronizerProvider = DoubleCheck.provider(ManagersModule_ProvidePhoenixSynchronizerFactory.create(managersModule, phoenixChannelsProvider, phoenixSyncStateProvider, phoenixKeepAliveConsumersProvider, fcmMessagesDaoProvider,
                    workersManagerProvider, phonebookV4SynchronizerProvider, provider));
            // This and the handler providers through stealthEventHandlerProvider are all arguments
            // to the event handler built further down. They must stay assigned before that
            // statement.
            cleanDataInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideCleanDataInteractorFactory.create(interactorsModule, cleanGroupChatsInteractorProvider, cleanPhonebookInteractorProvider));
            userChangedInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideUserChangedInteractorFactory.create(interactorsModule, contactsDaoProvider, userProfilesDaoProvider, getForeignPhonebookInteractorProvider));
            serverSettingsInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideServerSettingsInteractorFactory.create(interactorsModule, contextProvider, preferencesHelperProvider, userStateManagerProvider,
                    userStateProvider));
            keysChangedInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideKeysChangedInteractorFactory.create(interactorsModule, chatsDaoProvider, userKeysManagerProvider));
            // The chat-change, routing, member and stealth handlers below all take
            // putChatEventInteractorProvider. Each captures that field's value at the moment of
            // its own create call.
            chatChangedHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideChatChangedHandlerFactory.create(interactorsModule, messagesDaoProvider, chatsDaoProvider, chatDescriptionDaoProvider, commonChatChangedToDBProvider,
                    putChatEventInteractorProvider));
            commonRoutingChangedHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideCommonRoutingChangedHandlerFactory.create(interactorsModule, messagesDaoProvider, commonRoutingChangedToDBProvider,
                    routingInteractorProvider, putChatEventInteractorProvider));
            addedUserToChatHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideAddedToChatHandlerFactory.create(interactorsModule, userStateProvider, messagesDaoProvider, chatsDaoProvider, commonChatMembersChangedToDBProvider,
                    putChatEventInteractorProvider));
            addedAdminInChatHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideAddedAdminInChatHandlerFactory.create(interactorsModule, messagesDaoProvider, chatsDaoProvider, chatMembersDaoProvider,
                    commonChatMembersChangedToDBProvider, putChatEventInteractorProvider));
            deletedUserFromChatHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideDeletedUserFromChatHandlerFactory.create(interactorsModule, userStateProvider, messagesDaoProvider,
                    chatsDaoProvider, commonChatMembersChangedToDBProvider, putChatEventInteractorProvider));
            kickedByCtsLogoutHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideKickedByCtsLogoutHandlerFactory.create(interactorsModule, messagesDaoProvider, commonChatMembersChangedToDBProvider,
                    putChatEventInteractorProvider));
            stealthEventHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideStealthEventHandlerFactory.create(interactorsModule, messagesDaoProvider, chatsDaoProvider, commonStealthToDBProvider, putChatEventInteractorProvider));
            pinMessageHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvidePinMessageHandlerFactory.create(interactorsModule, messagesDaoProvider, commonPinMessageToDBProvider, putChatEventInteractorProvider, pinMessageInteractorProvider));
            roomEventHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideRoomEventHandlerFactory.create(interactorsModule, messagesDaoProvider, stealthModeInteractorProvider, commonRoomCallEventToDBProvider, commonRoomMemberEventToDBProvider,
                    putChatEventInteractorProvider, missedCallCounterInteractorProvider, envelopeParserProvider));
            // Assigned here because both appEventHandlerProvider and eventHandlerProvider take it
            // as an argument. Moving it below either of those lines would hand them a null
            // provider.
            roomSignalingEventHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideRoomSignalingEventHandlerFactory.create(interactorsModule, userStateProvider, envelopeParserProvider,
                    payloadDecryptorProvider, chatsDaoProvider, roomSignalingToDBProvider, roomControllerProvider, putChatEventInteractorProvider, stealthModeInteractorProvider));
            // The raw alias provider1 is the same object as commonBotXToStatusDBProvider. It feeds
            // the BotX handler on the next statement, so this line must precede it.
            Provider provider1 = commonBotXToStatusDBProvider = DoubleCheck.provider(InteractorsModule_ProvideCommonBotXToStatusDBFactory.create(interactorsModule,
                    payloadDecryptorProvider, payloadVerifierProvider));
            // The fifth factory argument is provider1, the CommonBotXToStatusDB provider assigned
            // just above.
            botXEventHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideBotXEventHandlerFactory.create(interactorsModule, botXInteractorProvider, botXStatusesDaoProvider, commonBotXToDBProvider,
                    provider1, putChatEventInteractorProvider, botXStatusInteractorProvider, stealthModeInteractorProvider, updateUnreadCountersInteractorProvider));
            // The alias provider2 is the stealth app handler provider. It is consumed by the app
            // event handler on the following statement.
            Provider provider2 = stealthAppEventHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideStealthAppEventHandlerFactory.create(interactorsModule,
                    updateUnreadCountersInteractorProvider, commonStealthToDBProvider, putChatEventInteractorProvider));
            // Depends on three providers assigned above it: roomSignalingEventHandlerProvider,
            // botXEventHandlerProvider and provider2 (the stealth app handler). In turn it is an
            // argument to eventHandlerProvider, so it must stay above that statement.
            appEventHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideAppEventHandlerFactory.create(interactorsModule, roomSignalingEventHandlerProvider, chatsDaoProvider, botXEventHandlerProvider,
                    provider2, payloadDecryptorProvider, payloadVerifierProvider, smartAppEventBusProvider));
            // provider3 is declared apart from its assignment. It is the same object as
            // threadsEventHandlerProvider and is passed positionally to the event handler.
            Provider provider3;
            threadsEventHandlerProvider = provider3 = DoubleCheck.provider(InteractorsModule_ProvideThreadsEventHandlerFactory.create(interactorsModule,
                    threadsDaoProvider, getEventsInteractorProvider, threadsInteractorProvider, updateUnreadCountersInteractorProvider));
            // The widest binding here. Its factory takes appModule followed by dozens of providers
            // in a fixed positional order, so an argument may only be swapped for one of the same
            // type at the same position. Every handler and interactor field assigned above it in
            // this method must stay above it. provider3 sits between
            // roomParticipantsInteractorProvider and activeConferencesInteractorProvider in the
            // list and is the threads handler.
            eventHandlerProvider = DoubleCheck.provider(AppModule_ProvideEventHandlerFactory.create(appModule, messageEventHandlerProvider, historyIntegrityInteractorProvider, phoenixEventBusProvider, callHangupEventHandlerProvider, downloadChatInteractorProvider, presencesInteractorProvider, clearUserInteractorProvider,
                    cleanDataInteractorProvider, userChangedInteractorProvider, serverSettingsInteractorProvider, pinCodeManagerProvider, unreadCounterInteractorProvider, cleanUnreadMessagesAndBadgeInteractorProvider, keysChangedInteractorProvider, catalogInteractorProvider, appStartEventInteractorProvider, introInteractorProvider, chatChangedHandlerProvider, commonRoutingChangedHandlerProvider, addedUserToChatHandlerProvider, addedAdminInChatHandlerProvider, deletedUserFromChatHandlerProvider, kickedByCtsLogoutHandlerProvider, stealthEventHandlerProvider, pinMessageHandlerProvider, roomEventHandlerProvider, appEventHandlerProvider, preferencesHelperProvider, contactsDaoProvider, catalogDaoProvider, phonebookSyncManagerProvider, mindControllerProvider,
                    settingsInteractorProvider, sipControllerProvider, vinteoControllerProvider, roomControllerProvider, missedCallCounterInteractorProvider, roomSignalingEventHandlerProvider, roomParticipantsInteractorProvider, provider3, activeConferencesInteractorProvider, conferenceHistoryInteractorProvider, watchersDaoProvider, openidAccessTokenExpiredEventBusProvider));
            // Takes clearUserInteractorProvider, which is also an argument to the event handler
            // and the migration interactor. Those bindings receive the same field value and
            // therefore share one instance whenever that field holds a DoubleCheck wrapper.
            apiErrorHandlerProvider = DoubleCheck.provider(AppModule_ProvideApiErrorHandlerFactory.create(appModule, preferencesHelperProvider, apiErrorEventBusProvider, envelopeParserProvider, ctsTokenInteractorProvider, alertInteractorProvider, clearUserInteractorProvider));
            phoenixExceptionHandlerProvider = DoubleCheck.provider(AppModule_ProvidePhoenixExceptionHandlerFactory.create(appModule, phoenixExceptionEventBusProvider, downloadChatInteractorProvider, stackHandlerProvider, chatStackHandlerProvider, chatsDaoProvider));
            // Must stay above the notification panel presenter, which takes
            // getNotificationInteractorProvider as an argument.
            getNotificationInteractorProvider = DoubleCheck.provider(InteractorsModule_GetNotificationInteractorFactory.create(interactorsModule, contextProvider, userStateProvider, chatsDaoProvider, chatMembersDaoProvider,
                    profilesInteractorProvider, markdownInteractorProvider, eventBodyInteractorProvider, envelopeParserProvider, localeProvider));
            Provider provider4;
            // ActivityPendingIntentBuilder comes from PendingIntentBuilderFactory, which needs
            // only the module and no other provider. Its only ordering rule is to stay before the
            // presenter, which receives it as provider4.
            activityPendingIntentBuilderProvider = provider4 = DoubleCheck.provider(InteractorsModule_PendingIntentBuilderFactory.create(interactorsModule));
            // Depends on getNotificationInteractorProvider and provider4, both assigned just
            // above, plus many providers assigned elsewhere. Arguments are positional, as in the
            // event handler factory.
            notificationPanelPresenterProvider = DoubleCheck.provider(AppModule_ProvideNotificationPanelPresenterFactory.create(appModule, contextProvider, notificationsPanelEventBusProvider, chatDbToVoMapperProvider, chatsDaoProvider, messagesDaoProvider,
                    markReadRemoteMessageInteractorProvider, userStateProvider, getNotificationInteractorProvider, pinCodeInteractorProvider, messageMarkReadInteractorProvider, cleanUnreadMessagesAndBadgeInteractorProvider, unreadMessagesCountStorageProvider, settingsInteractorProvider, provider4, sendMessageInteractorProvider, themeManagerProvider, deviceIdProvider));
            // The alias provider5 is the push token interactor provider. The user sync manager on
            // the next statement receives it, so this assignment must precede that one.
            Provider provider5 = pushTokenInteractorProvider = DoubleCheck.provider(InteractorsModule_PushTokenInteractorFactory.create(interactorsModule,
                    pushApiProvider, userStateManagerProvider, userStateProvider, fcmConfigValuesProvider, userTokenProvider, deviceInfoHelperProvider, pushTokenProviderProvider));
            // provider5, the push token interactor, is the ninth provider argument here.
            userSyncManagerProvider = DoubleCheck.provider(AppModule_UserSyncManagerFactory.create(appModule, contextProvider, preferencesHelperProvider, userStateProvider, userKeysManagerProvider, userProfilesDaoProvider, phoenixClientsManagerProvider, rtsSettingsInteractorProvider,
                    provider5, userProfileInteractorProvider, phonebookV4SynchronizerProvider, ctsSettingsInteractorProvider));
            // MigrationInteractor is bound through AppStartInteractorFactory, so search for that
            // name when tracing it.
            migrationInteractorProvider = DoubleCheck.provider(InteractorsModule_AppStartInteractorFactory.create(interactorsModule, apiServiceProvider, preferencesHelperProvider, clearUserInteractorProvider, userStateProvider));
            keyValueDataMigratorProvider = DoubleCheck.provider(InteractorsModule_KeyValueDataMigratorFactory.create(interactorsModule, preferencesHelperProvider, keyValueStorageProvider));
            // The alias provider6 is the Firebase synchronizer provider. It must be assigned
            // before the FCM message handler that takes it.
            Provider provider6 = firebaseSynchronizerProvider = DoubleCheck.provider(ManagersModule_FirebaseSynchronizerFactory.create(managersModule, userStateProvider,
                    fcmMessagesDaoProvider, getEventsInteractorProvider, chatsDaoProvider, messagesDaoProvider, phoenixClientsManagerProvider, phoenixKeepAliveConsumersProvider, workersManagerProvider, notificationsPanelEventBusProvider));
            // FcmMessageHandler is bound through ProvideSyncPushInteractorFactory, not a factory
            // named after the handler. provider6 is its third provider argument.
            fcmMessageHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideSyncPushInteractorFactory.create(interactorsModule, phoenixClientsManagerProvider, phoenixKeepAliveConsumersProvider,
                    provider6, fcmMessagesDaoProvider, notificationsPanelEventBusProvider));
            // Reads phoenixSynchronizerProvider, assigned near the top of this method. The FCM
            // handlers from here down depend on no provider created later in this method, so their
            // relative order is free.
            fcmCallEventHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideFcmCallEventHandlerFactory.create(interactorsModule, userStateProvider, phoenixClientsManagerProvider, phoenixSynchronizerProvider, roomControllerProvider,
                    notificationsPanelEventBusProvider));
            fcmEventChangedHadlerProvider = DoubleCheck.provider(InteractorsModule_ProvideFcmEventChangedHadlerFactory.create(interactorsModule, phoenixClientsManagerProvider, phoenixKeepAliveConsumersProvider));
            syncSipInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideSyncSipInteractorFactory.create(interactorsModule, phoenixClientsManagerProvider, sipControllerProvider));
            fcmConferencesEventHandlerProvider = DoubleCheck.provider(InteractorsModule_ProvideFcmConferencesEventHandlerFactory.create(interactorsModule, notificationsPanelEventBusProvider));
            // The last statement. No binding in this method depends on
            // frequentlyUsedEmojiInteractorProvider, so it can move anywhere without affecting the
            // other assignments.
            frequentlyUsedEmojiInteractorProvider = DoubleCheck.provider(ManagersModule_FrequentlyUsedEmojiInteractorFactory.create(managersModule, preferencesHelperProvider));
        }
    }
}
