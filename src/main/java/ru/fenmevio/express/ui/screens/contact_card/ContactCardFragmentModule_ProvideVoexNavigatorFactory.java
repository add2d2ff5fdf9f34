/*
 * Supplies the CallUXNavigator used for calls from the contact card. The module's
 * provideVoexNavigator builds it from six dependencies: permissions, a call starter, a room
 * controller, preferences, call state and active rooms. The factory holds the module and six
 * providers, resolves them all on each get(), and passes them to a static helper. The helper calls
 * the module and throws if the result is null.
 */
package ru.fenmevio.express.ui.screens.contact_card;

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

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ContactCardFragmentModule_ProvideVoexNavigatorFactory implements Factory<CallUXNavigator> {
  public final ContactCardFragmentModule module;

  /**
   * Provider of the permissions helper the navigator receives; it may be bound to the
   * ContactCardFragmentModule_ProvidePermissionsHelperFactory from this package.
   */
  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public final Provider<VoExCallStarter> voExCallStarterProvider;

  public final Provider<RoomController> roomControllerProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<UXCallStateInteractor> uxCallStateInteractorProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  /**
   * Stores the module and the providers without resolving any of them, so dependency lookup
   * happens only in get().
   */
  public ContactCardFragmentModule_ProvideVoexNavigatorFactory(ContactCardFragmentModule module,
      Provider<PermissionsHelper> permissionsHelperProvider, Provider<VoExCallStarter> voExCallStarterProvider,
      Provider<RoomController> roomControllerProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider) {
    this.module = module;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.voExCallStarterProvider = voExCallStarterProvider;
    this.roomControllerProvider = roomControllerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.uxCallStateInteractorProvider = uxCallStateInteractorProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
  }

  /**
   * Resolves the six providers left to right on every call, so one get() may trigger their own
   * construction chains. Any reuse of the navigator must come from the providers or an outer
   * scope.
   */
  @Override
  public CallUXNavigator get() {
    return provideVoexNavigator(module, permissionsHelperProvider.get(), voExCallStarterProvider.get(), roomControllerProvider.get(), preferencesHelperProvider.get(), uxCallStateInteractorProvider.get(), activeRoomsDataProvider.get());
  }

  public static ContactCardFragmentModule_ProvideVoexNavigatorFactory create(
      ContactCardFragmentModule module, Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<VoExCallStarter> voExCallStarterProvider,
      Provider<RoomController> roomControllerProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider, Provider<ActiveRoomsData> activeRoomsDataProvider) {
    return new ContactCardFragmentModule_ProvideVoexNavigatorFactory(module, permissionsHelperProvider, voExCallStarterProvider, roomControllerProvider, preferencesHelperProvider, uxCallStateInteractorProvider, activeRoomsDataProvider);
  }

  /**
   * Static path for callers that already hold the six dependencies; the parameter order must match
   * the module method's order.
   */
  public static CallUXNavigator provideVoexNavigator(ContactCardFragmentModule instance,
      PermissionsHelper permissionsHelper, VoExCallStarter voExCallStarter,
      RoomController roomController, PreferencesHelper preferencesHelper,
      UXCallStateInteractor uxCallStateInteractor, ActiveRoomsData activeRoomsData) {
    // checkNotNullFromProvides turns a null navigator from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVoexNavigator(permissionsHelper, voExCallStarter, roomController, preferencesHelper, uxCallStateInteractor, activeRoomsData));
  }
}
