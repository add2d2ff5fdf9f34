package ru.fenmevio.express.di.components;

import android.content.Context;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.fenmevio.express.ExpressApp;
import ru.fenmevio.express.ExpressApp_MembersInjector;
import ru.fenmevio.express.core_base.di.MainDepsProvider;
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper;
import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_key_value_storage.di.KeyValueStorageDepsProvider;
import ru.fenmevio.express.core_markdown.MarkdownInteractor;
import ru.fenmevio.express.core_navigation.NavigationProvider;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider;
import ru.fenmevio.express.core_presentation.domain.AppLifecycleEventBus;
import ru.fenmevio.express.data.KeyValueDataMigrator;
import ru.fenmevio.express.data.database.dao.ConferenceDao;
import ru.fenmevio.express.data.database.dao.ConferencesShareEntriesDao;
import ru.fenmevio.express.data.database.dao.ContactsDao;
import ru.fenmevio.express.data.database.dao.EventBufferDao;
import ru.fenmevio.express.data.database.dao.FcmMessagesDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao;
import ru.fenmevio.express.data.database.dao.MessagesStatusesDao;
import ru.fenmevio.express.data.database.dao.MessagesWithStickerDao;
import ru.fenmevio.express.data.database.dao.NewUsersDao;
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao;
import ru.fenmevio.express.di.modules.AppDebugModule;
import ru.fenmevio.express.di.modules.AppDebugModule_FullDebugInteractorFactory;
import ru.fenmevio.express.domain.event_bus.MessageEventBus;
import ru.fenmevio.express.domain.event_bus.OpenidAccessTokenExpiredEventBus;
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus;
import ru.fenmevio.express.domain.handlers.EventHandler;
import ru.fenmevio.express.domain.handlers.PhoenixExceptionHandler;
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger;
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor;
import ru.fenmevio.express.domain.interactors.auth.ApiErrorHandler;
import ru.fenmevio.express.domain.interactors.auth.CtsTokenInteractor;
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetOrRequestCallChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.EventInfoRequestHelper;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryLoadingEventBus;
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor;
import ru.fenmevio.express.domain.interactors.chat_list.PinChatInteractor;
import ru.fenmevio.express.domain.interactors.conferences.ConferenceHistoryInteractor;
import ru.fenmevio.express.domain.interactors.conferences.CreateConferenceInteractor;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor;
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor;
import ru.fenmevio.express.domain.interactors.message.EventEditInteractor;
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader;
import ru.fenmevio.express.domain.interactors.message.ForwardMessageInteractor;
import ru.fenmevio.express.domain.interactors.message.MessageMarkReadInteractor;
import ru.fenmevio.express.domain.interactors.message.MessageSoundInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.GetContactCardVoInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.GetPhoneEntriesVoInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer;
import ru.fenmevio.express.domain.interactors.push_service.FcmSmartAppMessageHandler;
import ru.fenmevio.express.domain.interactors.search.EventsSearchEventBus;
import ru.fenmevio.express.domain.interactors.stickers.MessagesWithStickerInteractor;
import ru.fenmevio.express.domain.interactors.system.MigrationInteractor;
import ru.fenmevio.express.domain.interactors.voex.mind.MindController;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain.managers.PhonebookProvider;
import ru.fenmevio.express.domain.managers.UserSyncManager;
import ru.fenmevio.express.domain.mappers.EventDbToStateMapper;
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper;
import ru.fenmevio.express.domain.mappers.MembersToNodesMapper;
import ru.fenmevio.express.domain.mappers.MentionMapper;
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;
import ru.fenmevio.express.domain_crypto.CryptoInteractor;
import ru.fenmevio.express.domain_crypto.di.CryptoProvider;
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore;
import ru.fenmevio.express.domain_debug.FullDebugInteractor;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.notifications.NotificationPanelPresenter;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway;
import ru.fenmevio.express.services.phoenix_client.PhoenixSynchronizer;
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao;
import ru.fenmevio.express.ui.screens.chat.domain.JoinDeepLinkMapper;
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateInteractor;
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateMapper;
import ru.fenmevio.express.utils.location.LocationProvider;

/**
 * Component holding the application-wide dependency graph. All the state lives in the nested
 * AppComponentImpl. Accessors either unwrap a stored Provider or forward to one of the dependency
 * objects held in final fields.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Each non-final Provider field must be assigned before any accessor or inject is called. If a
   * field is still null, its accessor throws NullPointerException at the get() call. Whether
   * repeated calls return one shared instance or a new one is decided by the Provider stored in
   * the field, not by this class.
   */
  public static final class AppComponentImpl implements AppComponent {
    public Provider<CryptoInteractor> cryptoInteractorProvider;

    public Provider<PinChatInteractor> pinChatInteractorProvider;

    /**
     * Named without the "Provider" suffix but still a Provider; messageMarkReadInteractor() calls
     * get() on it.
     */
    public Provider<MessageMarkReadInteractor> messageMarkReadInteractor;

    public Provider<EventHandler> eventHandlerProvider;

    public Provider<CreateConferenceInteractor> createConferenceInteractorProvider;

    public Provider<ApiErrorHandler> apiErrorHandlerProvider;

    public Provider<PhoenixExceptionHandler> phoenixExceptionHandlerProvider;

    public Provider<CtsSettingsInteractor> ctsSettingsInteractorProvider;

    /**
     * Also a Provider despite the name. fcmSmartAppMessageHandler() resolves it on every call.
     */
    public Provider<FcmSmartAppMessageHandler> fcmSmartAppMessageHandler;

    public Provider<NotificationPanelPresenter> notificationPanelPresenterProvider;

    public Provider<MentionMapper> mentionMapperProvider;

    public Provider<MessageStateInteractor> messageStateInteractorProvider;

    public Provider<CtsTokenInteractor> ctsTokenInteractor;

    public Provider<UserSyncManager> userSyncManagerProvider;

    public Provider<ConferenceDao> conferenceDao;

    public Provider<OpenidAccessTokenExpiredEventBus> openidAccessTokenExpiredEventBus;

    public Provider<MigrationInteractor> migrationInteractorProvider;

    public Provider<JoinDeepLinkMapper> joinDeepLinkMapperProvider;

    public Provider<KeyValueDataMigrator> keyValueDataMigratorProvider;

    public Provider<MessageStateMapper> messageStateMapperProvider;

    public Provider<EventDbToStateMapper> eventDbToStateMapperProvider;

    public Provider<GetEventsInteractor> getEventsInteractor;

    public Provider<GetContactCardVoInteractor> getContactCardVoInteractorProvider;

    public Provider<ContactSaveInteractor> contactSaveInteractorProvider;

    public Provider<MembersToNodesMapper> membersToNodesMapperProvider;

    public Provider<PhoneEntriesDao> phoneEntriesDao;

    public Provider<MindController> mindController;

    public Provider<MessagesStatusesDao> messagesStatusesDaoProvider;

    public Provider<PhoneNumberUtils> phoneNumberUtils;

    public Provider<EventsSearchEventBus> eventsSearchEventBusProvider;

    public Provider<PhonebookProgressEventBus> phonebookProgressEventBusProvider;

    public Provider<EventEditInteractor> eventEditInteractorProvider;

    public Provider<GetPhoneEntriesVoInteractor> getPhoneEntriesVoInteractor;

    public Provider<EventLinkAttachmentLoader> eventLinkAttachmentLoader;

    public Provider<ForwardMessageInteractor> forwardMessageInteractor;

    public Provider<PhoenixSynchronizer> phoenixSynchronizer;

    public Provider<NewUsersDao> newUsersDao;

    public Provider<GetForeignPhonebookInteractor> getForeignPhonebookInteractor;

    public Provider<PhonebookV4Synchronizer> phonebookV4Synchronizer;

    public Provider<JoinDeepLinkInteractor> joinDeepLinkInteractor;

    public Provider<GetChatVoInteractor> getChatVoInteractor;

    public Provider<ClearUserInteractor> clearUserInteractor;

    public Provider<GetOrRequestCallChatInteractor> getOrRequestCallChatInteractorProvider;

    public Provider<DeviceInfoHelper> deviceInfoHelper;

    public Provider<ConferenceHistoryInteractor> conferenceHistoryInteractor;

    public Provider<ConferencesShareEntriesDao> conferencesShareEntriesDao;

    /**
     * These five objects are fixed for the component's lifetime. Accessors backed by them call the
     * dependency on every request and keep no copy, so any caching is up to the dependency itself.
     */
    public final MainDepsProvider mainDepsProvider;

    public final NavigationProvider navigationProvider;

    public final AppDebugModule appDebugModule;

    public final KeyValueStorageDepsProvider keyValueStorageDepsProvider;

    public final CryptoProvider cryptoProvider;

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

    public Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider;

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

    public Provider<DeleteAndLeaveChatInteractor> deleteAndLeaveChatInteractor;

    public Provider<LocaleProvider> localeProvider;

    public Provider<LocationProvider> locationProvider;

    public Provider<FeatureToggleManager> featureToggleManager;

    public Provider<MessagesWithStickerDao> messagesWithStickerDao;

    public Provider<MessagesWithStickerInteractor> messagesWithStickerInteractor;

    public Provider<ConnectionInteractor> connectionInteractor;

    public Provider<MarkdownInteractor> markdownInteractor;

    public Provider<EventBufferDao> eventBufferDao;

    public Provider<MessageSoundInteractor> messageSoundInteractor;

    public Provider<EventInfoRequestHelper> eventInfoRequestHelper;

    public Provider<EventDeleteInteractor> eventDeleteInteractor;

    public Provider<HistoryLoadingEventBus> historyLoadingEventBus;

    public Provider<CreateChatInteractor> createChatInteractor;

    public Provider<MissedCallCounterInteractor> missedCallCounterInteractor;

    public Provider<ParseMentionsInteractor> parseMentionsInteractor;

    public Provider<EventDbToVoMapper> eventDbToVoMapper;

    public Provider<GetNameAvatarInteractor> getNameAvatarInteractor;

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
      return contactsDao.get();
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
      return ctsTokenInteractor.get();
    }

    @Override
    public DeleteAndLeaveChatInteractor deleteAndLeaveChatInteractor() {
      return deleteAndLeaveChatInteractor.get();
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
      return envelopeParser.get();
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
      return eventLinkAttachmentLoader.get();
    }

    @Override
    public EventsSearchEventBus eventsSearchEventBus() {
      return eventsSearchEventBusProvider.get();
    }

    @Override
    public FavouriteStickersDao favouriteStickersDao() {
      return favouriteStickersDao.get();
    }

    @Override
    public FcmMessagesDao fcmMessagesDao() {
      return fcmMessagesDao.get();
    }

    @Override
    public FcmSmartAppMessageHandler fcmSmartAppMessageHandler() {
      return fcmSmartAppMessageHandler.get();
    }

    @Override
    public FeatureToggleManager featureToggleManager() {
      return featureToggleManager.get();
    }

    @Override
    public FileHelper fileHelper() {
      return fileHelper.get();
    }

    @Override
    public FileServiceLogger fileServiceLogger() {
      return fileServiceLogger.get();
    }

    @Override
    public ForwardMessageInteractor forwardMessageInteractor() {
      return forwardMessageInteractor.get();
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
      return getChatInteractor.get();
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
      return gson.get();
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
      ExpressApp_MembersInjector.injectAppLifecycleEventManager(expressApp, appLifecycleEventBus);
      ExpressApp_MembersInjector.injectPhoenixSynchronizer(expressApp, phoenixSynchronizer);
      ExpressApp_MembersInjector.injectPhoenixClientsManager(expressApp, phoenixClientsManager);
      ExpressApp_MembersInjector.injectEventHandler(expressApp, eventHandlerProvider);
      ExpressApp_MembersInjector.injectApiErrorHandler(expressApp, apiErrorHandlerProvider);
      ExpressApp_MembersInjector.injectPhoenixExceptionHandler(expressApp, phoenixExceptionHandlerProvider);
      ExpressApp_MembersInjector.injectClearUserInteractor(expressApp, clearUserInteractor);
      ExpressApp_MembersInjector.injectPrefHelper(expressApp, preferencesHelper);
      ExpressApp_MembersInjector.injectUserStateProvider(expressApp, userStateProvider);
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
      return keysManager.get();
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
      return messageEventBus.get();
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
      return messagesDao.get();
    }

    @Override
    public MessagesForSilentResponseDao messagesForSilentResponseDao() {
      return messagesForSilentResponseDao.get();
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
      return notificationsPanelEventBus.get();
    }

    /**
     * Shares its Provider with notificationPanelEventBus(). Replacing one field assignment changes
     * both accessors.
     */
    @Override
    public NotificationsPanelEventBus notificationsPanelEventBus() {
      return notificationsPanelEventBus.get();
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
      return openidAccessTokenExpiredEventBus.get();
    }

    @Override
    public ParseMentionsInteractor parseMentionsInteractor() {
      return parseMentionsInteractor.get();
    }

    @Override
    public PhoenixClientsManager phoenixClientsManager() {
      return phoenixClientsManager.get();
    }

    @Override
    public PhoenixEventSender phoenixEventSender() {
      return phoenixEventSender.get();
    }

    @Override
    public PhoenixEventSenderGateway phoenixEventSenderGateway() {
      return phoenixEventSenderGateway.get();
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
      return phonebookProvider.get();
    }

    @Override
    public PhonebookV4Synchronizer phonebookV4Synchronizer() {
      return phonebookV4Synchronizer.get();
    }

    @Override
    public PinChatInteractor pinChatInteractor() {
      return pinChatInteractorProvider.get();
    }
  }
}
