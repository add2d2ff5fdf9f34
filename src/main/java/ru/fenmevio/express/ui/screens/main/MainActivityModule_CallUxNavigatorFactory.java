/*
 * Builds a CallUXNavigator by calling MainActivityModule.callUxNavigator with values taken from
 * six providers. The constructor and create() only store the module and the providers. Values are
 * fetched in get(), so a provider can be assigned after this factory exists but must not be null
 * by then. Without outside caching, each get() calls the module method again and returns a new
 * result.
 */
package ru.fenmevio.express.ui.screens.main;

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
 * The scope string records activity scope. This factory does not cache anything itself, so the
 * component wraps it in DoubleCheck to get a single navigator.
 */
@ScopeMetadata("ru.fenmevio.express.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_CallUxNavigatorFactory implements Factory<CallUXNavigator> {
  public final MainActivityModule module;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<VoExCallStarter> voExCallStarterProvider;

  public final Provider<RoomController> roomControllerProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public final Provider<UXCallStateInteractor> uxCallStateInteractorProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  public MainActivityModule_CallUxNavigatorFactory(MainActivityModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<VoExCallStarter> voExCallStarterProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.voExCallStarterProvider = voExCallStarterProvider;
    this.roomControllerProvider = roomControllerProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.uxCallStateInteractorProvider = uxCallStateInteractorProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
  }

  // Providers are read in parameter order, preferences first and active rooms last; any of them
  // throwing stops construction before the module is called.
  @Override
  public CallUXNavigator get() {
    return callUxNavigator(module, preferencesHelperProvider.get(), voExCallStarterProvider.get(), roomControllerProvider.get(), permissionsHelperProvider.get(), uxCallStateInteractorProvider.get(), activeRoomsDataProvider.get());
  }

  // Equivalent to the constructor; the component uses this entry point with its own provider
  // fields.
  public static MainActivityModule_CallUxNavigatorFactory create(MainActivityModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<VoExCallStarter> voExCallStarterProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider) {
    return new MainActivityModule_CallUxNavigatorFactory(module, preferencesHelperProvider, voExCallStarterProvider, roomControllerProvider, permissionsHelperProvider, uxCallStateInteractorProvider, activeRoomsDataProvider);
  }

  // Callable without providers when the six values are already at hand. A null returned by the
  // module method throws NullPointerException with a message about the provides method, so callers
  // never receive null.
  public static CallUXNavigator callUxNavigator(MainActivityModule instance,
      PreferencesHelper preferencesHelper, VoExCallStarter voExCallStarter,
      RoomController roomController, PermissionsHelper permissionsHelper,
      UXCallStateInteractor uxCallStateInteractor, ActiveRoomsData activeRoomsData) {
    return Preconditions.checkNotNullFromProvides(instance.callUxNavigator(preferencesHelper, voExCallStarter, roomController, permissionsHelper, uxCallStateInteractor, activeRoomsData));
  }
}
