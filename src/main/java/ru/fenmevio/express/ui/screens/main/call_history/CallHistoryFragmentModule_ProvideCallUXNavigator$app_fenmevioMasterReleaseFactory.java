/*
 * Supplies the CallUXNavigator used by the call history fragment, built by the module from six
 * dependencies. get() resolves the providers in parameter order and hands the instances to the
 * static provideCallUXNavigator$app_fenmevioMasterRelease, which calls the module and refuses a
 * null result. In the component, the permissionsHelperProvider passed in is the
 * DoubleCheck-wrapped module provider. As a result, the navigator and the fragment's
 * permissionsHelper field receive the same PermissionsHelper instance within one component.
 */
package ru.fenmevio.express.ui.screens.main.call_history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor;
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator;

/**
 * Records FragmentScope only; reuse of one navigator comes from the DoubleCheck wrapper the
 * component applies around this factory.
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
public final class CallHistoryFragmentModule_ProvideCallUXNavigator$app_fenmevioMasterReleaseFactory implements Factory<CallUXNavigator> {
  public final CallHistoryFragmentModule module;

  public final Provider<VoExCallStarter> voExCallStarterProvider;

  // The component passes the same RoomController provider it gives the view model factory. Since
  // that provider does not cache, each get() asks SubFeatureCallHistoryDeps again.
  public final Provider<RoomController> roomControllerProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<UXCallStateInteractor> uxCallStateInteractorProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  // Stores the module and six providers as given, with no null checks; nothing is resolved until
  // get().
  public CallHistoryFragmentModule_ProvideCallUXNavigator$app_fenmevioMasterReleaseFactory(
      CallHistoryFragmentModule module, Provider<VoExCallStarter> voExCallStarterProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider) {
    this.module = module;
    this.voExCallStarterProvider = voExCallStarterProvider;
    this.roomControllerProvider = roomControllerProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.uxCallStateInteractorProvider = uxCallStateInteractorProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
  }

  // Calls each provider once per invocation, voExCallStarterProvider first and
  // activeRoomsDataProvider last. A failure inside any provider stops construction before the
  // module method runs.
  @Override
  public CallUXNavigator get() {
    return provideCallUXNavigator$app_fenmevioMasterRelease(module, voExCallStarterProvider.get(), roomControllerProvider.get(), permissionsHelperProvider.get(), preferencesHelperProvider.get(), uxCallStateInteractorProvider.get(), activeRoomsDataProvider.get());
  }

  // Same as the constructor; the component reaches this factory only through here.
  public static CallHistoryFragmentModule_ProvideCallUXNavigator$app_fenmevioMasterReleaseFactory create(
      CallHistoryFragmentModule module, Provider<VoExCallStarter> voExCallStarterProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider) {
    return new CallHistoryFragmentModule_ProvideCallUXNavigator$app_fenmevioMasterReleaseFactory(module, voExCallStarterProvider, roomControllerProvider, permissionsHelperProvider, preferencesHelperProvider, uxCallStateInteractorProvider, activeRoomsDataProvider);
  }

  // Builds the navigator from instances the caller already resolved, without touching any
  // provider.
  public static CallUXNavigator provideCallUXNavigator$app_fenmevioMasterRelease(
      CallHistoryFragmentModule instance, VoExCallStarter voExCallStarter,
      RoomController roomController, PermissionsHelper permissionsHelper,
      PreferencesHelper preferencesHelper, UXCallStateInteractor uxCallStateInteractor,
      ActiveRoomsData activeRoomsData) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // navigator being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideCallUXNavigator$app_fenmevioMasterRelease(voExCallStarter, roomController, permissionsHelper, preferencesHelper, uxCallStateInteractor, activeRoomsData));
  }
}
