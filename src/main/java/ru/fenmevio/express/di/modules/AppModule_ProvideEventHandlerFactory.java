/*
 * Supplies an EventHandler to Dagger by collecting an AppModule instance and 44 dependency
 * providers, then handing their resolved values to AppModule.provideEventHandler. The constructor
 * and the static create method only store the providers, and nothing is resolved until get() runs.
 * Each get() asks every provider for its value once, in field order, and passes the results to the
 * static provideEventHandler. That method calls the module and rejects a null result. The stored
 * providers are the only state kept between calls, so every get() produces whatever a fresh module
 * call returns.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.data.database.dao.CatalogDao;
import ru.fenmevio.express.data.database.dao.ContactsDao;
import ru.fenmevio.express.data.repository.TypingData;
import ru.fenmevio.express.domain.event_bus.OpenidAccessTokenExpiredEventBus;
import ru.fenmevio.express.domain.event_bus.PhoenixEventBus;
import ru.fenmevio.express.domain.handlers.EventHandler;
import ru.fenmevio.express.domain.handlers.common_handler.AddedAdminInChatHandler;
import ru.fenmevio.express.domain.handlers.common_handler.AddedUserToChatHandler;
import ru.fenmevio.express.domain.handlers.common_handler.AppEventHandler;
import ru.fenmevio.express.domain.handlers.common_handler.ChatChangedHandler;
import ru.fenmevio.express.domain.handlers.common_handler.CommonRoutingChangedHandler;
import ru.fenmevio.express.domain.handlers.common_handler.DeletedUserFromChatHandler;
import ru.fenmevio.express.domain.handlers.common_handler.KickedByCtsLogoutHandler;
import ru.fenmevio.express.domain.handlers.common_handler.MessageNewHandler;
import ru.fenmevio.express.domain.handlers.common_handler.PinMessageHandler;
import ru.fenmevio.express.domain.handlers.common_handler.RoomEventHandler;
import ru.fenmevio.express.domain.handlers.common_handler.RoomSignalingEventHandler;
import ru.fenmevio.express.domain.handlers.common_handler.StealthEventHandler;
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor;
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor;
import ru.fenmevio.express.domain.interactors.chat.DownloadChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.PositionInteractor;
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor;
import ru.fenmevio.express.domain.interactors.clean_badge.CleanUnreadMessagesAndBadgeInteractor;
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor;
import ru.fenmevio.express.domain.interactors.conferences.ConferenceHistoryInteractor;
import ru.fenmevio.express.domain.interactors.keys.KeysChangedInteractor;
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.UserChangedInteractor;
import ru.fenmevio.express.domain.interactors.system.CleanDataInteractor;
import ru.fenmevio.express.domain.interactors.system.ServerSettingsInteractor;
import ru.fenmevio.express.domain.interactors.threads.ThreadsEventHandler;
import ru.fenmevio.express.domain.interactors.voex.mind.MindController;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain.interactors.voex.room.RoomParticipantsInteractor;
import ru.fenmevio.express.domain.interactors.voex.sip.SipController;
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController;
import ru.fenmevio.express.domain.managers.PhonebookProvider;
import ru.fenmevio.express.domain.managers.PhonebookSyncManager;
import ru.fenmevio.express.domain.mappers.to_common.ToCommonMapper;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

/**
 * Records the Singleton scope as metadata only. Nothing in this class caches its result, so get()
 * runs the module method every time. A single shared EventHandler exists only if the user of this
 * factory keeps and reuses the first result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideEventHandlerFactory implements Factory<EventHandler> {
  // Receiver for the provideEventHandler call. The module method is an instance method, so the
  // factory must carry the exact AppModule it is meant to call.
  public final AppModule module;

  // First of 44 providers. Their order here matches the parameter order of provideEventHandler,
  // and get() reads them in this same order. Adding a dependency therefore means adding a field, a
  // parameter in both the constructor and create, and an argument in get(), all at the same
  // position.
  public final Provider<PhoenixEventBus> phoenixEventBusProvider;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  // catalogDaoProvider and contactsDaoProvider are the two database DAO providers here. Like the
  // rest, they are resolved on every get() call, so whatever it takes to obtain them is repeated
  // each time an EventHandler is built.
  public final Provider<CatalogDao> catalogDaoProvider;

  public final Provider<CatalogInteractor> catalogInteractorProvider;

  public final Provider<DownloadChatInteractor> downloadChatInteractorProvider;

  public final Provider<PresencesInteractor> presencesInteractorProvider;

  public final Provider<ClearUserInteractor> clearUserInteractorProvider;

  public final Provider<CleanDataInteractor> cleanDataInteractorProvider;

  public final Provider<UserChangedInteractor> userChangedInteractorProvider;

  public final Provider<ServerSettingsInteractor> serverSettingsInteractorProvider;

  public final Provider<ChatSettingsInteractor> chatSettingsInteractorProvider;

  public final Provider<PositionInteractor> positionInteractorProvider;

  public final Provider<CleanUnreadMessagesAndBadgeInteractor> cleanUnreadMessagesAndBadgeInteractorProvider;

  public final Provider<KeysChangedInteractor> keysChangedInteractorProvider;

  public final Provider<EventChangedInteractor> eventChangedInteractorProvider;

  // Resolved before the handler providers that follow it, since get() reads fields in order. If
  // obtaining the mapper throws, the build stops before any handler is requested.
  public final Provider<ToCommonMapper> toCommonMapperProvider;

  // This provider and the ones through appEventHandlerProvider, plus
  // roomSignalingEventHandlerProvider, supply types from the common_handler package. They reach
  // the module as ready instances rather than providers, so each is resolved before the
  // EventHandler is built.
  public final Provider<MessageNewHandler> messageNewHandlerProvider;

  public final Provider<ChatChangedHandler> chatChangedHandlerProvider;

  public final Provider<CommonRoutingChangedHandler> commonRoutingChangedHandlerProvider;

  public final Provider<AddedUserToChatHandler> addedUserToChatHandlerProvider;

  public final Provider<AddedAdminInChatHandler> addedAdminInChatHandlerProvider;

  public final Provider<DeletedUserFromChatHandler> deletedUserFromChatHandlerProvider;

  public final Provider<KickedByCtsLogoutHandler> kickedByCtsLogoutHandlerProvider;

  public final Provider<StealthEventHandler> stealthEventHandlerProvider;

  public final Provider<PinMessageHandler> pinMessageHandlerProvider;

  public final Provider<RoomEventHandler> roomEventHandlerProvider;

  public final Provider<AppEventHandler> appEventHandlerProvider;

  // Sole provider from core_key_value_storage. If it throws, the phonebook, controller and
  // conference providers after it are never called in that get().
  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<ContactsDao> contactsDaoProvider;

  // The field carries an extra _Provider suffix, while the matching parameter of
  // provideEventHandler is plain phonebookProvider. Keep the two in step when renaming.
  public final Provider<PhonebookProvider> phonebookProvider_Provider;

  public final Provider<PhonebookSyncManager> phonebookSyncManagerProvider;

  // First of the voex controllers, with sipControllerProvider, vinteoControllerProvider and
  // roomControllerProvider. settingsInteractorProvider sits between them, so the calls in get()
  // interleave the two groups.
  public final Provider<MindController> mindControllerProvider;

  public final Provider<SettingsInteractor> settingsInteractorProvider;

  public final Provider<SipController> sipControllerProvider;

  public final Provider<VinteoController> vinteoControllerProvider;

  public final Provider<RoomController> roomControllerProvider;

  public final Provider<MissedCallCounterInteractor> missedCallCounterInteractorProvider;

  // Also from common_handler, but placed among the room and conference providers. It is therefore
  // resolved after the voex controllers rather than with the other handlers.
  public final Provider<RoomSignalingEventHandler> roomSignalingEventHandlerProvider;

  public final Provider<RoomParticipantsInteractor> roomParticipantsInteractorProvider;

  // Despite its EventHandler suffix, this type is imported from interactors.threads, not
  // common_handler, yet it is passed to the module the same way as the other handlers.
  public final Provider<ThreadsEventHandler> threadsEventHandlerProvider;

  public final Provider<ActiveConferencesInteractor> activeConferencesInteractorProvider;

  public final Provider<ConferenceHistoryInteractor> conferenceHistoryInteractorProvider;

  public final Provider<TypingData> typingDataProvider;

  // Last provider. Because get() evaluates its arguments left to right, this one is resolved after
  // all the others, and it is never reached if an earlier provider throws.
  public final Provider<OpenidAccessTokenExpiredEventBus> openidAccessTokenExpiredEventBusProvider;

  // Stores the module and all 44 providers without null checks and without calling any of them. A
  // null argument goes unnoticed here and fails with a NullPointerException only when get() first
  // dereferences it.
  public AppModule_ProvideEventHandlerFactory(AppModule module,
      Provider<PhoenixEventBus> phoenixEventBusProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<CatalogDao> catalogDaoProvider,
      Provider<CatalogInteractor> catalogInteractorProvider,
      Provider<DownloadChatInteractor> downloadChatInteractorProvider,
      Provider<PresencesInteractor> presencesInteractorProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<CleanDataInteractor> cleanDataInteractorProvider,
      Provider<UserChangedInteractor> userChangedInteractorProvider,
      Provider<ServerSettingsInteractor> serverSettingsInteractorProvider,
      Provider<ChatSettingsInteractor> chatSettingsInteractorProvider,
      Provider<PositionInteractor> positionInteractorProvider,
      Provider<CleanUnreadMessagesAndBadgeInteractor> cleanUnreadMessagesAndBadgeInteractorProvider,
      Provider<KeysChangedInteractor> keysChangedInteractorProvider,
      Provider<EventChangedInteractor> eventChangedInteractorProvider,
      Provider<ToCommonMapper> toCommonMapperProvider,
      Provider<MessageNewHandler> messageNewHandlerProvider,
      Provider<ChatChangedHandler> chatChangedHandlerProvider,
      Provider<CommonRoutingChangedHandler> commonRoutingChangedHandlerProvider,
      Provider<AddedUserToChatHandler> addedUserToChatHandlerProvider,
      Provider<AddedAdminInChatHandler> addedAdminInChatHandlerProvider,
      Provider<DeletedUserFromChatHandler> deletedUserFromChatHandlerProvider,
      Provider<KickedByCtsLogoutHandler> kickedByCtsLogoutHandlerProvider,
      Provider<StealthEventHandler> stealthEventHandlerProvider,
      Provider<PinMessageHandler> pinMessageHandlerProvider,
      Provider<RoomEventHandler> roomEventHandlerProvider,
      Provider<AppEventHandler> appEventHandlerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ContactsDao> contactsDaoProvider,
      Provider<PhonebookProvider> phonebookProvider_Provider,
      Provider<PhonebookSyncManager> phonebookSyncManagerProvider,
      Provider<MindController> mindControllerProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<SipController> sipControllerProvider,
      Provider<VinteoController> vinteoControllerProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<MissedCallCounterInteractor> missedCallCounterInteractorProvider,
      Provider<RoomSignalingEventHandler> roomSignalingEventHandlerProvider,
      Provider<RoomParticipantsInteractor> roomParticipantsInteractorProvider,
      Provider<ThreadsEventHandler> threadsEventHandlerProvider,
      Provider<ActiveConferencesInteractor> activeConferencesInteractorProvider,
      Provider<ConferenceHistoryInteractor> conferenceHistoryInteractorProvider,
      Provider<TypingData> typingDataProvider,
      Provider<OpenidAccessTokenExpiredEventBus> openidAccessTokenExpiredEventBusProvider) {
    // Assignments only: no provider is invoked, so constructing the factory never triggers
    // creation of any dependency, and resolution waits for get().
    this.module = module;
    this.phoenixEventBusProvider = phoenixEventBusProvider;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.catalogDaoProvider = catalogDaoProvider;
    this.catalogInteractorProvider = catalogInteractorProvider;
    this.downloadChatInteractorProvider = downloadChatInteractorProvider;
    this.presencesInteractorProvider = presencesInteractorProvider;
    this.clearUserInteractorProvider = clearUserInteractorProvider;
    this.cleanDataInteractorProvider = cleanDataInteractorProvider;
    this.userChangedInteractorProvider = userChangedInteractorProvider;
    this.serverSettingsInteractorProvider = serverSettingsInteractorProvider;
    this.chatSettingsInteractorProvider = chatSettingsInteractorProvider;
    this.positionInteractorProvider = positionInteractorProvider;
    this.cleanUnreadMessagesAndBadgeInteractorProvider = cleanUnreadMessagesAndBadgeInteractorProvider;
    this.keysChangedInteractorProvider = keysChangedInteractorProvider;
    this.eventChangedInteractorProvider = eventChangedInteractorProvider;
    this.toCommonMapperProvider = toCommonMapperProvider;
    this.messageNewHandlerProvider = messageNewHandlerProvider;
    this.chatChangedHandlerProvider = chatChangedHandlerProvider;
    this.commonRoutingChangedHandlerProvider = commonRoutingChangedHandlerProvider;
    this.addedUserToChatHandlerProvider = addedUserToChatHandlerProvider;
    this.addedAdminInChatHandlerProvider = addedAdminInChatHandlerProvider;
    this.deletedUserFromChatHandlerProvider = deletedUserFromChatHandlerProvider;
    this.kickedByCtsLogoutHandlerProvider = kickedByCtsLogoutHandlerProvider;
    this.stealthEventHandlerProvider = stealthEventHandlerProvider;
    this.pinMessageHandlerProvider = pinMessageHandlerProvider;
    this.roomEventHandlerProvider = roomEventHandlerProvider;
    this.appEventHandlerProvider = appEventHandlerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.contactsDaoProvider = contactsDaoProvider;
    this.phonebookProvider_Provider = phonebookProvider_Provider;
    this.phonebookSyncManagerProvider = phonebookSyncManagerProvider;
    this.mindControllerProvider = mindControllerProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.sipControllerProvider = sipControllerProvider;
    this.vinteoControllerProvider = vinteoControllerProvider;
    this.roomControllerProvider = roomControllerProvider;
    this.missedCallCounterInteractorProvider = missedCallCounterInteractorProvider;
    this.roomSignalingEventHandlerProvider = roomSignalingEventHandlerProvider;
    this.roomParticipantsInteractorProvider = roomParticipantsInteractorProvider;
    this.threadsEventHandlerProvider = threadsEventHandlerProvider;
    this.activeConferencesInteractorProvider = activeConferencesInteractorProvider;
    this.conferenceHistoryInteractorProvider = conferenceHistoryInteractorProvider;
    this.typingDataProvider = typingDataProvider;
    // After this last assignment all 45 fields are set and, being final, never change. The same
    // factory can therefore serve any number of get() calls with identical wiring.
    this.openidAccessTokenExpiredEventBusProvider = openidAccessTokenExpiredEventBusProvider;
  }

  // Builds one EventHandler per call. Java evaluates arguments left to right, so each provider is
  // asked exactly once, in field order, starting with phoenixEventBusProvider and ending with
  // openidAccessTokenExpiredEventBusProvider. If one throws, the later ones are skipped and the
  // module method is not reached. For example, if the tenth provider,
  // serverSettingsInteractorProvider, throws, nine values have already been obtained and are
  // dropped, and no handler is built. Two get() calls make 88 provider calls and two module calls.
  // Whether the two handlers share dependencies depends on what those providers return.
  @Override
  public EventHandler get() {
    // module goes first, as the receiver argument of the static helper. The remaining 44 values
    // follow in the helper's parameter order, and any change to that order must also be made in
    // the helper's signature.
    return provideEventHandler(module, phoenixEventBusProvider.get(), phoenixEventSenderProvider.get(), catalogDaoProvider.get(), catalogInteractorProvider.get(), downloadChatInteractorProvider.get(), presencesInteractorProvider.get(), clearUserInteractorProvider.get(), cleanDataInteractorProvider.get(), userChangedInteractorProvider.get(), serverSettingsInteractorProvider.get(), chatSettingsInteractorProvider.get(), positionInteractorProvider.get(), cleanUnreadMessagesAndBadgeInteractorProvider.get(), keysChangedInteractorProvider.get(), eventChangedInteractorProvider.get(), toCommonMapperProvider.get(), messageNewHandlerProvider.get(), chatChangedHandlerProvider.get(), commonRoutingChangedHandlerProvider.get(), addedUserToChatHandlerProvider.get(), addedAdminInChatHandlerProvider.get(), deletedUserFromChatHandlerProvider.get(), kickedByCtsLogoutHandlerProvider.get(), stealthEventHandlerProvider.get(), pinMessageHandlerProvider.get(), roomEventHandlerProvider.get(), appEventHandlerProvider.get(), preferencesHelperProvider.get(), contactsDaoProvider.get(), phonebookProvider_Provider.get(), phonebookSyncManagerProvider.get(), mindControllerProvider.get(), settingsInteractorProvider.get(), sipControllerProvider.get(), vinteoControllerProvider.get(), roomControllerProvider.get(), missedCallCounterInteractorProvider.get(), roomSignalingEventHandlerProvider.get(), roomParticipantsInteractorProvider.get(), threadsEventHandlerProvider.get(), activeConferencesInteractorProvider.get(), conferenceHistoryInteractorProvider.get(), typingDataProvider.get(), openidAccessTokenExpiredEventBusProvider.get());
  }

  // Takes the same 45 arguments, in the same order, as the constructor and passes them through
  // unchanged. It adds no validation or caching, so two calls give two independent factories.
  public static AppModule_ProvideEventHandlerFactory create(AppModule module,
      Provider<PhoenixEventBus> phoenixEventBusProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<CatalogDao> catalogDaoProvider,
      Provider<CatalogInteractor> catalogInteractorProvider,
      Provider<DownloadChatInteractor> downloadChatInteractorProvider,
      Provider<PresencesInteractor> presencesInteractorProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<CleanDataInteractor> cleanDataInteractorProvider,
      Provider<UserChangedInteractor> userChangedInteractorProvider,
      Provider<ServerSettingsInteractor> serverSettingsInteractorProvider,
      Provider<ChatSettingsInteractor> chatSettingsInteractorProvider,
      Provider<PositionInteractor> positionInteractorProvider,
      Provider<CleanUnreadMessagesAndBadgeInteractor> cleanUnreadMessagesAndBadgeInteractorProvider,
      Provider<KeysChangedInteractor> keysChangedInteractorProvider,
      Provider<EventChangedInteractor> eventChangedInteractorProvider,
      Provider<ToCommonMapper> toCommonMapperProvider,
      Provider<MessageNewHandler> messageNewHandlerProvider,
      Provider<ChatChangedHandler> chatChangedHandlerProvider,
      Provider<CommonRoutingChangedHandler> commonRoutingChangedHandlerProvider,
      Provider<AddedUserToChatHandler> addedUserToChatHandlerProvider,
      Provider<AddedAdminInChatHandler> addedAdminInChatHandlerProvider,
      Provider<DeletedUserFromChatHandler> deletedUserFromChatHandlerProvider,
      Provider<KickedByCtsLogoutHandler> kickedByCtsLogoutHandlerProvider,
      Provider<StealthEventHandler> stealthEventHandlerProvider,
      Provider<PinMessageHandler> pinMessageHandlerProvider,
      Provider<RoomEventHandler> roomEventHandlerProvider,
      Provider<AppEventHandler> appEventHandlerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ContactsDao> contactsDaoProvider,
      Provider<PhonebookProvider> phonebookProvider_Provider,
      Provider<PhonebookSyncManager> phonebookSyncManagerProvider,
      Provider<MindController> mindControllerProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<SipController> sipControllerProvider,
      Provider<VinteoController> vinteoControllerProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<MissedCallCounterInteractor> missedCallCounterInteractorProvider,
      Provider<RoomSignalingEventHandler> roomSignalingEventHandlerProvider,
      Provider<RoomParticipantsInteractor> roomParticipantsInteractorProvider,
      Provider<ThreadsEventHandler> threadsEventHandlerProvider,
      Provider<ActiveConferencesInteractor> activeConferencesInteractorProvider,
      Provider<ConferenceHistoryInteractor> conferenceHistoryInteractorProvider,
      Provider<TypingData> typingDataProvider,
      Provider<OpenidAccessTokenExpiredEventBus> openidAccessTokenExpiredEventBusProvider) {
    // The provider objects are passed by reference, so factories made by separate calls still
    // resolve through the same providers.
    return new AppModule_ProvideEventHandlerFactory(module, phoenixEventBusProvider, phoenixEventSenderProvider, catalogDaoProvider, catalogInteractorProvider, downloadChatInteractorProvider, presencesInteractorProvider, clearUserInteractorProvider, cleanDataInteractorProvider, userChangedInteractorProvider, serverSettingsInteractorProvider, chatSettingsInteractorProvider, positionInteractorProvider, cleanUnreadMessagesAndBadgeInteractorProvider, keysChangedInteractorProvider, eventChangedInteractorProvider, toCommonMapperProvider, messageNewHandlerProvider, chatChangedHandlerProvider, commonRoutingChangedHandlerProvider, addedUserToChatHandlerProvider, addedAdminInChatHandlerProvider, deletedUserFromChatHandlerProvider, kickedByCtsLogoutHandlerProvider, stealthEventHandlerProvider, pinMessageHandlerProvider, roomEventHandlerProvider, appEventHandlerProvider, preferencesHelperProvider, contactsDaoProvider, phonebookProvider_Provider, phonebookSyncManagerProvider, mindControllerProvider, settingsInteractorProvider, sipControllerProvider, vinteoControllerProvider, roomControllerProvider, missedCallCounterInteractorProvider, roomSignalingEventHandlerProvider, roomParticipantsInteractorProvider, threadsEventHandlerProvider, activeConferencesInteractorProvider, conferenceHistoryInteractorProvider, typingDataProvider, openidAccessTokenExpiredEventBusProvider);
  }

  // Builds the handler from values that are already resolved, so code holding concrete instances
  // can obtain an EventHandler without any providers. get() is simply this call fed by the
  // providers. instance is the module to call, and the other 44 parameters are forwarded
  // positionally.
  public static EventHandler provideEventHandler(AppModule instance,
      PhoenixEventBus phoenixEventBus, PhoenixEventSender phoenixEventSender, CatalogDao catalogDao,
      CatalogInteractor catalogInteractor, DownloadChatInteractor downloadChatInteractor,
      PresencesInteractor presencesInteractor, ClearUserInteractor clearUserInteractor,
      CleanDataInteractor cleanDataInteractor, UserChangedInteractor userChangedInteractor,
      ServerSettingsInteractor serverSettingsInteractor,
      ChatSettingsInteractor chatSettingsInteractor, PositionInteractor positionInteractor,
      CleanUnreadMessagesAndBadgeInteractor cleanUnreadMessagesAndBadgeInteractor,
      KeysChangedInteractor keysChangedInteractor, EventChangedInteractor eventChangedInteractor,
      ToCommonMapper toCommonMapper, MessageNewHandler messageNewHandler,
      ChatChangedHandler chatChangedHandler, CommonRoutingChangedHandler commonRoutingChangedHandler,
      AddedUserToChatHandler addedUserToChatHandler,
      AddedAdminInChatHandler addedAdminInChatHandler,
      DeletedUserFromChatHandler deletedUserFromChatHandler,
      KickedByCtsLogoutHandler kickedByCtsLogoutHandler, StealthEventHandler stealthEventHandler,
      PinMessageHandler pinMessageHandler, RoomEventHandler roomEventHandler,
      AppEventHandler appEventHandler, PreferencesHelper preferencesHelper, ContactsDao contactsDao,
      PhonebookProvider phonebookProvider, PhonebookSyncManager phonebookSyncManager,
      MindController mindController, SettingsInteractor settingsInteractor,
      SipController sipController, VinteoController vinteoController, RoomController roomController,
      MissedCallCounterInteractor missedCallCounterInteractor,
      RoomSignalingEventHandler roomSignalingEventHandler,
      RoomParticipantsInteractor roomParticipantsInteractor,
      ThreadsEventHandler threadsEventHandler,
      ActiveConferencesInteractor activeConferencesInteractor,
      ConferenceHistoryInteractor conferenceHistoryInteractor, TypingData typingData,
      OpenidAccessTokenExpiredEventBus openidAccessTokenExpiredEventBus) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws a NullPointerException when it is null. A provides method that returns null therefore
    // fails here, at creation, rather than later at first use. A null instance fails even earlier,
    // on the method call itself.
    return Preconditions.checkNotNullFromProvides(instance.provideEventHandler(phoenixEventBus, phoenixEventSender, catalogDao, catalogInteractor, downloadChatInteractor, presencesInteractor, clearUserInteractor, cleanDataInteractor, userChangedInteractor, serverSettingsInteractor, chatSettingsInteractor, positionInteractor, cleanUnreadMessagesAndBadgeInteractor, keysChangedInteractor, eventChangedInteractor, toCommonMapper, messageNewHandler, chatChangedHandler, commonRoutingChangedHandler, addedUserToChatHandler, addedAdminInChatHandler, deletedUserFromChatHandler, kickedByCtsLogoutHandler, stealthEventHandler, pinMessageHandler, roomEventHandler, appEventHandler, preferencesHelper, contactsDao, phonebookProvider, phonebookSyncManager, mindController, settingsInteractor, sipController, vinteoController, roomController, missedCallCounterInteractor, roomSignalingEventHandler, roomParticipantsInteractor, threadsEventHandler, activeConferencesInteractor, conferenceHistoryInteractor, typingData, openidAccessTokenExpiredEventBus));
  }
}
