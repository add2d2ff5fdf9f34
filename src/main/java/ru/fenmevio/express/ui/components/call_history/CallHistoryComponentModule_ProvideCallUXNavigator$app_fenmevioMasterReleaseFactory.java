/*
 * Produces a CallUXNavigator from six dependencies through a method of CallHistoryComponentModule.
 * Construction records the module and providers, get resolves the providers in argument order, and
 * the static helper calls the module and rejects null. The six inputs are a subset of the nine
 * used for CallPlateComponent, without the two DAOs and the room participants data.
 */
package ru.fenmevio.express.ui.components.call_history;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallHistoryComponentModule_ProvideCallUXNavigator$app_fenmevioMasterReleaseFactory implements Factory<CallUXNavigator> {
  // Receiver of the provide method, shared by every get call on this factory.
  public final CallHistoryComponentModule module;

  public final Provider<VoExCallStarter> voExCallStarterProvider;

  public final Provider<RoomController> roomControllerProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<UXCallStateInteractor> uxCallStateInteractorProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  // The parameter order differs from the CallPlateComponent factory: here preferencesHelper comes
  // before uxCallStateInteractor, so that argument list cannot be reused unchanged.
  public CallHistoryComponentModule_ProvideCallUXNavigator$app_fenmevioMasterReleaseFactory(
      CallHistoryComponentModule module, Provider<VoExCallStarter> voExCallStarterProvider,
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

  // Providers are resolved left to right, voExCallStarter first and activeRoomsData last. One that
  // throws stops the rest before the module method is called.
  @Override
  public CallUXNavigator get() {
    return provideCallUXNavigator$app_fenmevioMasterRelease(module, voExCallStarterProvider.get(), roomControllerProvider.get(), permissionsHelperProvider.get(), preferencesHelperProvider.get(), uxCallStateInteractorProvider.get(), activeRoomsDataProvider.get());
  }

  // Static counterpart of the constructor with the same parameter order.
  public static CallHistoryComponentModule_ProvideCallUXNavigator$app_fenmevioMasterReleaseFactory create(
      CallHistoryComponentModule module, Provider<VoExCallStarter> voExCallStarterProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider) {
    return new CallHistoryComponentModule_ProvideCallUXNavigator$app_fenmevioMasterReleaseFactory(module, voExCallStarterProvider, roomControllerProvider, permissionsHelperProvider, preferencesHelperProvider, uxCallStateInteractorProvider, activeRoomsDataProvider);
  }

  // Lets a caller with already-resolved values get a navigator without Provider wrappers, still
  // through the module method.
  public static CallUXNavigator provideCallUXNavigator$app_fenmevioMasterRelease(
      CallHistoryComponentModule instance, VoExCallStarter voExCallStarter,
      RoomController roomController, PermissionsHelper permissionsHelper,
      PreferencesHelper preferencesHelper, UXCallStateInteractor uxCallStateInteractor,
      ActiveRoomsData activeRoomsData) {
    // Turns a null returned by the module method into a NullPointerException, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideCallUXNavigator$app_fenmevioMasterRelease(voExCallStarter, roomController, permissionsHelper, preferencesHelper, uxCallStateInteractor, activeRoomsData));
  }
}
