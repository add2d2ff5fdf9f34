/*
 * Builds a CallHistoryComponentViewModel by handing fourteen dependencies to a method on a
 * CallHistoryComponentModule instance. The constructor and create only store the module and the
 * fourteen providers. get resolves each provider in argument order and passes the results to the
 * static helper, which calls the module method and refuses a null result. The scope annotation
 * names FragmentScope, but this factory keeps no value: every get call asks every provider again
 * and calls the module method again.
 */
package ru.fenmevio.express.ui.components.call_history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.domain.interactors.call_history.CallHistoryInteractor;
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.GetOrRequestCallChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor;
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor;
import ru.fenmevio.express.domain.interactors.conferences.ConferenceHistoryInteractor;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;

/**
 * Implements Factory, so get is the call that produces a value. Construction has no side effects,
 * because no provider is touched before get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallHistoryComponentModule_CallHistoryComponentViewModel$app_fenmevioMasterReleaseFactory implements Factory<CallHistoryComponentViewModel> {
  // Receiver of the method that actually creates the view model. The same instance serves every
  // get call, so any state it keeps is seen by each call.
  public final CallHistoryComponentModule module;

  // Each provider field maps one-to-one onto a parameter of the module method, in the same
  // position, and get reads them in this declaration order.
  public final Provider<CallHistoryInteractor> callHistoryInteractorProvider;

  public final Provider<ConferenceHistoryInteractor> conferenceHistoryInteractorProvider;

  public final Provider<ActiveConferencesInteractor> activeConferencesInteractorProvider;

  public final Provider<GetOrRequestCallChatInteractor> getOrRequestCallChatInteractorProvider;

  // Despite its name, this field is a Provider of UserStateProvider. get calls its get() to obtain
  // the UserStateProvider itself, just as it does for the other fields.
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<ChatStarter> chatStarterProvider;

  public final Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider;

  public final Provider<RoomController> roomControllerProvider;

  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  public final Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider;

  public final Provider<MissedCallCounterInteractor> missedCallCounterInteractorProvider;

  // Only assignments. No provider is called and none is checked for null, so a missing or null
  // provider fails at the first get call rather than here.
  public CallHistoryComponentModule_CallHistoryComponentViewModel$app_fenmevioMasterReleaseFactory(
      CallHistoryComponentModule module,
      Provider<CallHistoryInteractor> callHistoryInteractorProvider,
      Provider<ConferenceHistoryInteractor> conferenceHistoryInteractorProvider,
      Provider<ActiveConferencesInteractor> activeConferencesInteractorProvider,
      Provider<GetOrRequestCallChatInteractor> getOrRequestCallChatInteractorProvider,
      Provider<UserStateProvider> userStateProvider, Provider<ChatStarter> chatStarterProvider,
      Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider,
      Provider<MissedCallCounterInteractor> missedCallCounterInteractorProvider) {
    this.module = module;
    this.callHistoryInteractorProvider = callHistoryInteractorProvider;
    this.conferenceHistoryInteractorProvider = conferenceHistoryInteractorProvider;
    this.activeConferencesInteractorProvider = activeConferencesInteractorProvider;
    this.getOrRequestCallChatInteractorProvider = getOrRequestCallChatInteractorProvider;
    this.userStateProvider = userStateProvider;
    this.chatStarterProvider = chatStarterProvider;
    this.joinDeepLinkInteractorProvider = joinDeepLinkInteractorProvider;
    this.roomControllerProvider = roomControllerProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.connectionInteractorProvider = connectionInteractorProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
    this.notificationsPanelEventBusProvider = notificationsPanelEventBusProvider;
    this.missedCallCounterInteractorProvider = missedCallCounterInteractorProvider;
  }

  // Java evaluates arguments left to right, so providers run in declaration order,
  // callHistoryInteractor first and missedCallCounterInteractor last. If one throws, the later
  // providers are not called and the module method is never reached.
  @Override
  public CallHistoryComponentViewModel get() {
    return callHistoryComponentViewModel$app_fenmevioMasterRelease(module, callHistoryInteractorProvider.get(), conferenceHistoryInteractorProvider.get(), activeConferencesInteractorProvider.get(), getOrRequestCallChatInteractorProvider.get(), userStateProvider.get(), chatStarterProvider.get(), joinDeepLinkInteractorProvider.get(), roomControllerProvider.get(), featureToggleManagerProvider.get(), connectionInteractorProvider.get(), profilesInteractorProvider.get(), activeRoomsDataProvider.get(), notificationsPanelEventBusProvider.get(), missedCallCounterInteractorProvider.get());
  }

  // Static counterpart of the constructor with an identical parameter order. It returns the
  // concrete factory type, so its public provider fields stay reachable to the caller.
  public static CallHistoryComponentModule_CallHistoryComponentViewModel$app_fenmevioMasterReleaseFactory create(
      CallHistoryComponentModule module,
      Provider<CallHistoryInteractor> callHistoryInteractorProvider,
      Provider<ConferenceHistoryInteractor> conferenceHistoryInteractorProvider,
      Provider<ActiveConferencesInteractor> activeConferencesInteractorProvider,
      Provider<GetOrRequestCallChatInteractor> getOrRequestCallChatInteractorProvider,
      Provider<UserStateProvider> userStateProvider, Provider<ChatStarter> chatStarterProvider,
      Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider,
      Provider<MissedCallCounterInteractor> missedCallCounterInteractorProvider) {
    return new CallHistoryComponentModule_CallHistoryComponentViewModel$app_fenmevioMasterReleaseFactory(module, callHistoryInteractorProvider, conferenceHistoryInteractorProvider, activeConferencesInteractorProvider, getOrRequestCallChatInteractorProvider, userStateProvider, chatStarterProvider, joinDeepLinkInteractorProvider, roomControllerProvider, featureToggleManagerProvider, connectionInteractorProvider, profilesInteractorProvider, activeRoomsDataProvider, notificationsPanelEventBusProvider, missedCallCounterInteractorProvider);
  }

  // Lets a caller that already holds the fourteen resolved objects build the view model directly,
  // without Provider wrappers. The first parameter is the module instance whose method is invoked.
  public static CallHistoryComponentViewModel callHistoryComponentViewModel$app_fenmevioMasterRelease(
      CallHistoryComponentModule instance, CallHistoryInteractor callHistoryInteractor,
      ConferenceHistoryInteractor conferenceHistoryInteractor,
      ActiveConferencesInteractor activeConferencesInteractor,
      GetOrRequestCallChatInteractor getOrRequestCallChatInteractor,
      UserStateProvider userStateProvider, ChatStarter chatStarter,
      JoinDeepLinkInteractor joinDeepLinkInteractor, RoomController roomController,
      FeatureToggleManager featureToggleManager, ConnectionInteractor connectionInteractor,
      ProfilesInteractor profilesInteractor, ActiveRoomsData activeRoomsData,
      NotificationsPanelEventBus notificationsPanelEventBus,
      MissedCallCounterInteractor missedCallCounterInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never returns a null view model. A non-null result passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.callHistoryComponentViewModel$app_fenmevioMasterRelease(callHistoryInteractor, conferenceHistoryInteractor, activeConferencesInteractor, getOrRequestCallChatInteractor, userStateProvider, chatStarter, joinDeepLinkInteractor, roomController, featureToggleManager, connectionInteractor, profilesInteractor, activeRoomsData, notificationsPanelEventBus, missedCallCounterInteractor));
  }
}
