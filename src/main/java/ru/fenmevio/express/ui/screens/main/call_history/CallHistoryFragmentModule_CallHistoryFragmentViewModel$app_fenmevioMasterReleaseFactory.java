/*
 * Builds the call history screen's view model from nine dependencies plus the module instance.
 * Each dependency arrives as a Provider and is resolved only when get() runs, in the order the
 * module method lists its parameters. The resolved values go to the static
 * callHistoryFragmentViewModel$app_fenmevioMasterRelease method, which invokes the module's method
 * and rejects a null result. The factory keeps no result, so every get() call produces a new view
 * model; DaggerCallHistoryFragmentComponent wraps it in DoubleCheck so that one instance is reused
 * per component.
 */
package ru.fenmevio.express.ui.screens.main.call_history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor;
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor;
import ru.fenmevio.express.domain.interactors.conferences.CreateConferenceInteractor;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;

/**
 * The scope annotation only records FragmentScope as metadata. Nothing in this class caches, so
 * scoping depends on the wrapping provider the component applies.
 */
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CallHistoryFragmentModule_CallHistoryFragmentViewModel$app_fenmevioMasterReleaseFactory implements Factory<CallHistoryFragmentViewModel> {
  // Module instance whose callHistoryFragmentViewModel$app_fenmevioMasterRelease method constructs
  // the view model; get() passes it in as the receiver.
  public final CallHistoryFragmentModule module;

  // The provider fields are stored untouched and not read until get(), so a provider that cannot
  // supply its value fails only at that point, not at construction.
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public final Provider<CreateConferenceInteractor> createConferenceInteractorProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider;

  public final Provider<RoomController> roomControllerProvider;

  public final Provider<NotificationsPanelEventBus> notificationPanelEventBusProvider;

  public final Provider<MissedCallCounterInteractor> missedCallCounterInteractorProvider;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  // Stores the module and the nine providers without null checks; a null here surfaces as a
  // NullPointerException on the first get().
  public CallHistoryFragmentModule_CallHistoryFragmentViewModel$app_fenmevioMasterReleaseFactory(
      CallHistoryFragmentModule module, Provider<UserStateProvider> userStateProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<CreateConferenceInteractor> createConferenceInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<NotificationsPanelEventBus> notificationPanelEventBusProvider,
      Provider<MissedCallCounterInteractor> missedCallCounterInteractorProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.createConferenceInteractorProvider = createConferenceInteractorProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.joinDeepLinkInteractorProvider = joinDeepLinkInteractorProvider;
    this.roomControllerProvider = roomControllerProvider;
    this.notificationPanelEventBusProvider = notificationPanelEventBusProvider;
    this.missedCallCounterInteractorProvider = missedCallCounterInteractorProvider;
    this.connectionInteractorProvider = connectionInteractorProvider;
  }

  // Resolves every provider exactly once per call, left to right. Because the component's adapters
  // do not cache, userStateProvider.get() asks SubFeatureCallHistoryDeps.userStateProvider() again
  // each time this runs.
  @Override
  public CallHistoryFragmentViewModel get() {
    return callHistoryFragmentViewModel$app_fenmevioMasterRelease(module, userStateProvider.get(), featureToggleManagerProvider.get(), createConferenceInteractorProvider.get(), profilesInteractorProvider.get(), joinDeepLinkInteractorProvider.get(), roomControllerProvider.get(), notificationPanelEventBusProvider.get(), missedCallCounterInteractorProvider.get(), connectionInteractorProvider.get());
  }

  // Equivalent to calling the constructor. DaggerCallHistoryFragmentComponent builds this factory
  // through here and then wraps it with DoubleCheck.provider.
  public static CallHistoryFragmentModule_CallHistoryFragmentViewModel$app_fenmevioMasterReleaseFactory create(
      CallHistoryFragmentModule module, Provider<UserStateProvider> userStateProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<CreateConferenceInteractor> createConferenceInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<NotificationsPanelEventBus> notificationPanelEventBusProvider,
      Provider<MissedCallCounterInteractor> missedCallCounterInteractorProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider) {
    return new CallHistoryFragmentModule_CallHistoryFragmentViewModel$app_fenmevioMasterReleaseFactory(module, userStateProvider, featureToggleManagerProvider, createConferenceInteractorProvider, profilesInteractorProvider, joinDeepLinkInteractorProvider, roomControllerProvider, notificationPanelEventBusProvider, missedCallCounterInteractorProvider, connectionInteractorProvider);
  }

  // Builds the view model from already-resolved instances, bypassing the providers, so it can be
  // called without constructing a factory.
  public static CallHistoryFragmentViewModel callHistoryFragmentViewModel$app_fenmevioMasterRelease(
      CallHistoryFragmentModule instance, UserStateProvider userStateProvider,
      FeatureToggleManager featureToggleManager,
      CreateConferenceInteractor createConferenceInteractor,
      ProfilesInteractor profilesInteractor, JoinDeepLinkInteractor joinDeepLinkInteractor,
      RoomController roomController, NotificationsPanelEventBus notificationPanelEventBus,
      MissedCallCounterInteractor missedCallCounterInteractor,
      ConnectionInteractor connectionInteractor) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null view model never reaches the fragment field.
    return Preconditions.checkNotNullFromProvides(instance.callHistoryFragmentViewModel$app_fenmevioMasterRelease(userStateProvider, featureToggleManager, createConferenceInteractor, profilesInteractor, joinDeepLinkInteractor, roomController, notificationPanelEventBus, missedCallCounterInteractor, connectionInteractor));
  }
}
