package ru.fenmevio.express.di.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.data.database.dao.BotXStatusesDao;
import ru.fenmevio.express.data.database.dao.CatalogDao;
import ru.fenmevio.express.data.database.dao.ConferenceDao;
import ru.fenmevio.express.data.database.dao.MessagesStatusesDao;
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao;
import ru.fenmevio.express.data.database.dao.ServersDao;
import ru.fenmevio.express.di.modules.AppModule;
import ru.fenmevio.express.di.modules.AppModule_ProvideAudioPlayerAdapterFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideAudioPlayerFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvidePushLogInteractorFactory;
import ru.fenmevio.express.di.modules.AppModule_ProvideVoExLoggerFactory;
import ru.fenmevio.express.di.modules.DatabaseModule;
import ru.fenmevio.express.di.modules.DatabaseModule_MessagesStatusesDaoFactory;
import ru.fenmevio.express.di.modules.DatabaseModule_ServersDaoFactory;
import ru.fenmevio.express.di.modules.InteractorsModule;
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
import ru.fenmevio.express.di.modules.ManagersModule;
import ru.fenmevio.express.di.modules.ManagersModule_EventsSearchEventBusFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideOpenidAccessTokenExpiredEventBusFactory;
import ru.fenmevio.express.di.modules.ManagersModule_ProvideSmartAppEventBusFactory;
import ru.fenmevio.express.domain.event_bus.OpenidAccessTokenExpiredEventBus;
import ru.fenmevio.express.domain.event_bus.SmartAppEventBus;
import ru.fenmevio.express.domain.handlers.SmartAppContactHandler;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentDeleteInteractor;
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor;
import ru.fenmevio.express.domain.interactors.auth.CtsTokenInteractor;
import ru.fenmevio.express.domain.interactors.botx.BotXInteractor;
import ru.fenmevio.express.domain.interactors.botx.BotxCommandsInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatSearchInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetServersInfoInteractor;
import ru.fenmevio.express.domain.interactors.conferences.CreateConferenceInteractor;
import ru.fenmevio.express.domain.interactors.event.SubscribeEventMetaInteractor;
import ru.fenmevio.express.domain.interactors.push_service.FcmSmartAppMessageHandler;
import ru.fenmevio.express.domain.interactors.reply.ClickOnReplyInteractor;
import ru.fenmevio.express.domain.interactors.resource_by_type.ChatBackgroundInteractor;
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppSendMessageInteractor;
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor;
import ru.fenmevio.express.domain.interactors.stickers.StickerSuggestsInteractor;
import ru.fenmevio.express.domain.interactors.stickers.StickerToVOMapper;
import ru.fenmevio.express.domain.interactors.stickers.SyncStickerPacksInteractor;
import ru.fenmevio.express.domain.interactors.typing.TypingEventSender;
import ru.fenmevio.express.domain.interactors.voex.UserPhoneListInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomParticipantsInteractor;
import ru.fenmevio.express.domain.mappers.MembersToNodesMapper;
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;
import ru.fenmevio.express.utils.icalendar.ICalendarFilesManager;

/**
 * Outer holder class for the AppComponent implementation. It has no state of its own.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Implementation of AppComponent that holds one Provider field per binding. The fields are null
   * until the wiring methods have run, so calling an accessor earlier fails with a
   * NullPointerException. Every provider wrapped by DoubleCheck builds its object on the first
   * get() and then returns that same object for the lifetime of this component instance.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * For a field declared here but assigned outside initializeInteractors, its assignment has to
     * run before initializeInteractors reads it.
     */
    public Provider<ICalendarFilesManager> iCalendarFilesManagerProvider;
    public Provider<UserPhoneListInteractor> userPhoneListInteractorProvider;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider37;
    public Provider<TypingEventSender> typingEventSenderProvider;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider38;
    public Provider<ClickOnReplyInteractor> clickOnReplyInteractorProvider;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider39;
    public Provider<ChatSearchInteractor> chatSearchInteractorProvider;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider40;
    public Provider<StickerSuggestsInteractor> stickerSuggestsInteractorProvider;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider41;
    public Provider<RoomParticipantsInteractor> roomParticipantsInteractorProvider;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider42;
    public Provider<SubscribeEventMetaInteractor> subscribeEventMetaInteractorProvider;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider43;
    public Provider<CreateConferenceInteractor> createConferenceInteractorProvider;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider44;
    public Provider<SmartAppsInteractor> smartAppsInteractorProvider;
    public Provider<SyncStickerPacksInteractor> syncStickerPacksInteractorProvider;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider45;
    public Provider<SmartAppEventBus> smartAppEventBusProvider;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider46;
    public Provider<SmartAppContactHandler> smartAppContactHandlerProvider;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider47;
    public Provider<FcmSmartAppMessageHandler> fcmSmartAppMessageHandlerProvider;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider48;
    public Provider<StickerToVOMapper> stickerToVOMapperProvider;
    public Provider<SmartAppSendMessageInteractor> smartAppSendMessageInteractorProvider;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider49;
    public Provider<CtsTokenInteractor> ctsTokenInteractorProvider;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider50;
    public Provider<ConferenceDao> conferenceDaoProvider;
    public Provider<OpenidAccessTokenExpiredEventBus> openidAccessTokenExpiredEventBusProvider;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider51;
    public Provider<AppComponent> appComponentProvider;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider52;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider1;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider53;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider2;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider54;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider3;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider55;
    public Provider<GetEventsInteractor> getEventsInteractorProvider;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider4;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider56;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider5;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider57;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider6;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider7;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider8;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider9;
    public Provider<ContactSaveInteractor> contactSaveInteractorProvider;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider10;
    public Provider<AttachmentDeleteInteractor> attachmentDeleteInteractorProvider;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider11;
    public Provider<ServersDao> serversDaoProvider;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider12;
    public Provider<GetServersInfoInteractor> getServersInfoInteractorProvider;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider13;
    public Provider<MembersToNodesMapper> membersToNodesMapperProvider;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider14;
    public Provider<PhoneEntriesDao> phoneEntriesDaoProvider;
    public Provider<MessagesStatusesDao> messagesStatusesDaoProvider;
    public Provider<ru.fenmevio.express.core_base.di.ComponentDeps> componentDepsProvider15;
    public Provider<ChatBackgroundInteractor> chatBackgroundInteractorProvider;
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
          interactorsModule, activityHolderProvider, phoneNumberUtilsProvider));
      // Assigned here because the event-edit factory further down takes
      // attachmentDeleteInteractorProvider as an argument.
      attachmentDeleteInteractorProvider = DoubleCheck.provider(
          InteractorsModule_ProvideAttachmentDeleteInteractorFactory.create(interactorsModule, userStateProvider,
              userTokenProvider, attachmentsDaoProvider, apiProvider));
      // The chained assignment stores one DoubleCheck provider in both the field and the local
      // variable, so later lines may pass either and still share one ServersDao. This must come
      // before the next line, which passes it to the servers-info factory.
      Provider serversDao = serversDaoProvider = DoubleCheck.provider(
          DatabaseModule_ServersDaoFactory.create(databaseModule, expressDatabaseProvider));
      Provider getServersInfoInteractor = getServersInfoInteractorProvider = DoubleCheck.provider(
          InteractorsModule_ProvideGetServersInfoInteractorFactory.create(interactorsModule,
              phoenixEventSenderProvider, serversDao));
      // This receives serversDaoProvider and getServersInfoInteractor, which are both assigned
      // just above. Moving this step above them would hand the factory unset providers.
      membersToNodesMapperProvider = DoubleCheck.provider(
          InteractorsModule_ProvideGetChatInfoVoInteractorFactory.create(interactorsModule, contextProvider,
              userStateProvider, serversDaoProvider, nodeDaoProvider, getServersInfoInteractor,
              profilesInteractorProvider));
      messagesStatusesDaoProvider = DoubleCheck.provider(
          DatabaseModule_MessagesStatusesDaoFactory.create(databaseModule, expressDatabaseProvider));
      chatBackgroundInteractorProvider = DoubleCheck.provider(
          InteractorsModule_ProvideChatBackgroundInteractorFactory.create(interactorsModule, userStateProvider,
              themeManagerProvider));
      // eventsSearchEventBusProvider is assigned inside the argument list, so it is set before the
      // search factory receives it. Any other reader of the field gets the same bus instance as
      // the search interactor.
      searchEventsInteractorProvider = DoubleCheck.provider(InteractorsModule_SearchEventsInteractorFactory.create(
          interactorsModule,
          eventsSearchEventBusProvider = DoubleCheck.provider(ManagersModule_EventsSearchEventBusFactory.create(managersModule)),
          messagesDaoProvider, chatsDaoProvider, messageEventMapperProvider, stackEventsInteractorProvider));
      searchEventsMapperProvider = DoubleCheck.provider(InteractorsModule_SearchEventsMapperFactory.create(
          interactorsModule, getNameAvatarInteractorProvider, markdownInteractorProvider, profilesInteractorProvider,
          userStateProvider));
      // previewInteractorProvider has to be set before the link-attachment loader below, which
      // passes it on.
      previewInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvidePreviewInteractorFactory.create(
          interactorsModule, apiProvider, userStateProvider, userTokenProvider, previewDaoProvider));
      // Kept in a local variable so that the link-attachment loader on the next step gets the same
      // event-edit provider.
      Provider eventEditInteractor = eventEditInteractorProvider = DoubleCheck.provider(
          InteractorsModule_ProvideEventEditInteractorFactory.create(interactorsModule, chatInteractorProvider,
              payloadEncryptorProvider, messageEventMapperProvider, messagesDaoProvider, attachmentsDaoProvider,
              messageEventBusProvider, eventBodyInteractorProvider, payloadDecryptorProvider,
              attachmentDeleteInteractorProvider, attachmentPushInteractorProvider));
      // The last argument is the event-edit provider built just above. Both the loader and anyone
      // reading eventEditInteractorProvider therefore share one event-edit interactor.
      eventLinkAttachmentLoaderProvider = DoubleCheck.provider(
          InteractorsModule_ProvideEventLinkAttachmentLoaderFactory.create(interactorsModule, messagesDaoProvider,
              attachmentsDaoProvider, attachmentSaveInteractorProvider, attachmentsDownloaderProvider,
              messageEventBusProvider, previewInteractorProvider, connectionInteractorProvider,
              attachmentOpenInteractorProvider, messagesLockDaoProvider, linksDaoProvider,
              chatHistoryLoaderInteractorProvider, eventEditInteractor));
      forwardMessageInteractorProvider = DoubleCheck.provider(
          InteractorsModule_ProvideForwardMessageInteractorFactory.create(interactorsModule, messagesDaoProvider,
              attachmentsDaoProvider, eventsInfoInteractorProvider, sendMessageInteractorProvider,
              createChatInteractorProvider, stickersRepositoryProvider, stickersDaoProvider, userStateProvider));
      smSettingsInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideSMSettingsInteractorFactory.create(
          interactorsModule, chatsDaoProvider, phoenixEventSenderProvider));
      roomSettingsInteractorProvider = DoubleCheck.provider(InteractorsModule_RoomSettingsInteractorFactory.create(
          interactorsModule, settingsInteractorProvider));
      pushLogInteractorProvider = DoubleCheck.provider(AppModule_ProvidePushLogInteractorFactory.create(appModule,
          contextProvider));
      // This one takes only the module and no other provider, so its position among these steps
      // does not matter.
      voExLoggerProvider = DoubleCheck.provider(AppModule_ProvideVoExLoggerFactory.create(appModule));
      // The audio player must exist as a provider before the adapter on the next step, which wraps
      // it. Because of DoubleCheck, the adapter and direct users of audioPlayerProvider get the
      // same player.
      Provider audioPlayer = audioPlayerProvider = DoubleCheck.provider(AppModule_ProvideAudioPlayerFactory.create(
          appModule, contextProvider));
      audioPlayerAdapterProvider = DoubleCheck.provider(AppModule_ProvideAudioPlayerAdapterFactory.create(appModule,
          contextProvider, audioPlayer));
      unreadChatsInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideUnreadChatsInteractorFactory.create(
          interactorsModule, chatsDaoProvider));
      pinMessageInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvidePinMessageInteractorFactory.create(
          interactorsModule, chatsDaoProvider, pinnedMessagesDaoProvider, profilesInteractorProvider,
          markdownInteractorProvider, phoenixEventSenderProvider, userStateProvider));
      botxCommandsInteractorProvider = DoubleCheck.provider(
          InteractorsModule_ProvideBotxCommandsInteractorFactory.create(interactorsModule, botXInteractorProvider));
      // Sticker settings must be assigned before the recent and favourite sticker interactors,
      // since both receive it. The favourite factory passes the field instead of the local, but
      // both hold the same provider object.
      Provider stickerSettingsInteractor = stickerSettingsInteractorProvider = DoubleCheck.provider(
          InteractorsModule_StickerSettingsInteractorFactory.create(interactorsModule, settingsInteractorProvider,
              userStickerPacksDaoProvider, recentStickersDaoProvider, favouriteStickersDaoProvider));
      recentStickersInteractorProvider = DoubleCheck.provider(InteractorsModule_RecentStickersInteractorFactory.create(
          interactorsModule, recentStickersDaoProvider, stickersDaoProvider, favouriteStickersDaoProvider,
          stickerSettingsInteractor, stickerToVOMapperProvider));
      // The favourite interactor is kept in a local variable because the user-sticker-packs
      // factory below takes it as an argument.
      Provider favouriteStickersInteractor = favouriteStickersInteractorProvider = DoubleCheck.provider(
          InteractorsModule_FavouriteStickersInteractorFactory.create(interactorsModule, favouriteStickersDaoProvider,
              stickersDaoProvider, recentStickersDaoProvider, stickerSettingsInteractorProvider,
              stickerToVOMapperProvider));
      // This depends on recentStickersInteractorProvider and the favourite interactor, which are
      // both assigned above. It must in turn come before the sticker-pack sync step, which
      // receives userStickerPacksInteractorProvider.
      userStickerPacksInteractorProvider = DoubleCheck.provider(
          InteractorsModule_UserStickerPacksInteractorFactory.create(interactorsModule, userStickerPacksDaoProvider,
              stickerPacksDaoProvider, stickersDaoProvider, stickerSettingsInteractorProvider,
              recentStickersInteractorProvider, favouriteStickersInteractor, stickerToVOMapperProvider));
      userPhoneListInteractorProvider = DoubleCheck.provider(InteractorsModule_UserPhoneListInteractorFactory.create(
          interactorsModule, phoneEntriesDaoProvider, contactsDaoProvider, profilesInteractorProvider,
          userStateProvider));
      typingEventSenderProvider = DoubleCheck.provider(InteractorsModule_TypingEventSenderFactory.create(
          interactorsModule, phoenixEventSenderProvider));
      // getEventsInteractorProvider is not assigned in this method, so it must be set before this
      // method is called.
      clickOnReplyInteractorProvider = DoubleCheck.provider(InteractorsModule_ClickOnReplyInteractorFactory.create(
          interactorsModule, chatsDaoProvider, messagesDaoProvider, getEventsInteractorProvider));
      chatSearchInteractorProvider = DoubleCheck.provider(InteractorsModule_ChatSearchInteractorFactory.create(
          interactorsModule, messagesDaoProvider, attachmentsDaoProvider, parseMentionsInteractorProvider));
      stickerSuggestsInteractorProvider = DoubleCheck.provider(
          InteractorsModule_StickerSuggestsInteractorFactory.create(interactorsModule, stickersDaoProvider,
              stickerPacksDaoProvider, stickerToVOMapperProvider));
      roomParticipantsInteractorProvider = DoubleCheck.provider(
          InteractorsModule_RoomParticipantsInteractorFactory.create(interactorsModule, roomParticipantsDataProvider,
              queuedEventSenderProvider, connectionInteractorProvider, activeRoomsDataProvider));
      subscribeEventMetaInteractorProvider = DoubleCheck.provider(
          InteractorsModule_ProvideSubscribeEventMetaInteractorFactory.create(interactorsModule,
              phoenixEventSenderProvider));
      // conferenceDaoProvider and iCalendarFilesManagerProvider come from outside this method and
      // must already be assigned when it runs.
      createConferenceInteractorProvider = DoubleCheck.provider(
          InteractorsModule_ProvideCreateConferenceInteractorFactory.create(interactorsModule, contextProvider,
              userStateProvider, phoenixEventSenderProvider, conferenceDaoProvider,
              conferencesShareEntriesDaoProvider, iCalendarFilesManagerProvider));
      // This must follow the user-sticker-packs step, since its last argument is that provider.
      syncStickerPacksInteractorProvider = DoubleCheck.provider(
          InteractorsModule_SyncStickerPacksInteractorFactory.create(interactorsModule, apiProvider,
              userStateProvider, userTokenProvider, stickersDaoProvider, stickerPacksDaoProvider,
              userStickerPacksInteractorProvider));
      smartAppEventBusProvider = DoubleCheck.provider(ManagersModule_ProvideSmartAppEventBusFactory.create(
          managersModule));
      smartAppContactHandlerProvider = DoubleCheck.provider(InteractorsModule_SmartAppContactHandlerFactory.create(
          interactorsModule, getPhoneEntriesVoInteractorProvider, createChatInteractorProvider));
      // smartAppsInteractorProvider is passed but not assigned here, so it has to be set before
      // this method runs.
      fcmSmartAppMessageHandlerProvider = DoubleCheck.provider(
          InteractorsModule_ProvideSmartAppMessageHandlerFactory.create(interactorsModule,
              notificationsPanelEventBusProvider, smartAppsInteractorProvider, smartAppDaoProvider));
      smartAppSendMessageInteractorProvider = DoubleCheck.provider(
          InteractorsModule_ProvideSmartAppSendMessageInteractorFactory.create(interactorsModule,
              sendMessageInteractorProvider, createChatInteractorProvider, chatsDaoProvider, userStateProvider,
              profilesInteractorProvider));
      ctsTokenInteractorProvider = DoubleCheck.provider(InteractorsModule_ProvideCtsInteractorFactory.create(
          interactorsModule, userStateProvider, userTokenProvider, tokensStoreProvider, retrofitErrorHelperProvider,
          authApiProvider, clearUserInteractorProvider, gsonProvider));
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
      return catalogDaoProvider.get();
    }

    @Override
    public BotXInteractor botXInteractor() {
      return botXInteractorProvider.get();
    }

    /**
     * This accessor and botxStatusesDao() below both read botXStatusesDaoProvider, so callers of
     * either one get the same DAO object.
     */
    @Override
    public BotXStatusesDao botXStatusesDao() {
      return botXStatusesDaoProvider.get();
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
      return botXStatusesDaoProvider.get();
    }

    /**
     * This is not cached here; each call goes back to coreDependencies. checkNotNullFromComponent
     * throws a NullPointerException when that dependency returns null, so the method never returns
     * null.
     */
    @Override
    public BuildConfigProvider buildConfigProvider() {
      return Preconditions.checkNotNullFromComponent(coreDependencies.buildConfigProvider());
    }
  }
}
