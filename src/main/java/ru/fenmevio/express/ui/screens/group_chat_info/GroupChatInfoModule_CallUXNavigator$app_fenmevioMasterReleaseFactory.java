/*
 * Builds the CallUXNavigator for the group chat info screen by resolving six dependencies and
 * handing them to GroupChatInfoModule. The get method pulls each provider in order and calls the
 * static helper, which invokes the module's method and rejects a null result. The binding carries
 * the fragment scope name in its metadata.
 */
package ru.fenmevio.express.ui.screens.group_chat_info;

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
public final class GroupChatInfoModule_CallUXNavigator$app_fenmevioMasterReleaseFactory implements Factory<CallUXNavigator> {
  /**
   * The module instance owns the method that actually builds the navigator. This factory only
   * supplies that method's arguments.
   */
  public final GroupChatInfoModule module;

  public final Provider<VoExCallStarter> voExCallStarterProvider;

  public final Provider<RoomController> roomControllerProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public final Provider<UXCallStateInteractor> uxCallStateInteractorProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  /**
   * Stores the providers as given and resolves nothing yet. Dependencies are fetched only when get
   * is called.
   */
  public GroupChatInfoModule_CallUXNavigator$app_fenmevioMasterReleaseFactory(
      GroupChatInfoModule module, Provider<VoExCallStarter> voExCallStarterProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider) {
    this.module = module;
    this.voExCallStarterProvider = voExCallStarterProvider;
    this.roomControllerProvider = roomControllerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.uxCallStateInteractorProvider = uxCallStateInteractorProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
  }

  @Override
  public CallUXNavigator get() {
    // Arguments are resolved left to right in the module method's parameter order. If one provider
    // throws, the providers after it are never called.
    return callUXNavigator$app_fenmevioMasterRelease(module, voExCallStarterProvider.get(), roomControllerProvider.get(), preferencesHelperProvider.get(), permissionsHelperProvider.get(), uxCallStateInteractorProvider.get(), activeRoomsDataProvider.get());
  }

  /**
   * Only forwards to the constructor, so a graph can be wired without knowing the constructor's
   * signature.
   */
  public static GroupChatInfoModule_CallUXNavigator$app_fenmevioMasterReleaseFactory create(
      GroupChatInfoModule module, Provider<VoExCallStarter> voExCallStarterProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider) {
    return new GroupChatInfoModule_CallUXNavigator$app_fenmevioMasterReleaseFactory(module, voExCallStarterProvider, roomControllerProvider, preferencesHelperProvider, permissionsHelperProvider, uxCallStateInteractorProvider, activeRoomsDataProvider);
  }

  /**
   * Lets callers that already hold all six values build a navigator without providers. It uses the
   * same null check as get.
   */
  public static CallUXNavigator callUXNavigator$app_fenmevioMasterRelease(
      GroupChatInfoModule instance, VoExCallStarter voExCallStarter,
      RoomController roomController, PreferencesHelper preferencesHelper,
      PermissionsHelper permissionsHelper, UXCallStateInteractor uxCallStateInteractor,
      ActiveRoomsData activeRoomsData) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get never hands out a null navigator.
    return Preconditions.checkNotNullFromProvides(instance.callUXNavigator$app_fenmevioMasterRelease(voExCallStarter, roomController, preferencesHelper, permissionsHelper, uxCallStateInteractor, activeRoomsData));
  }
}
