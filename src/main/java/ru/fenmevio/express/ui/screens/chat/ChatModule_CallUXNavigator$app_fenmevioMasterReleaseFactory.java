/*
 * Supplies the CallUXNavigator for a chat by handing a VoExCallStarter, a RoomController, a
 * PreferencesHelper, a PermissionsHelper, the UXCallStateInteractor and ActiveRoomsData to
 * ChatModule.callUXNavigator$app_fenmevioMasterRelease. get() resolves the six providers in
 * argument order and delegates to the static method, which refuses a null result. The navigator it
 * yields is the type of one of ChatFragment's injected fields and one of the inputs to the
 * CallPlateComponent factory.
 */
package ru.fenmevio.express.ui.screens.chat;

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
 * The fragment scope is only recorded here, not enforced. Every get() builds through the module
 * again, with no stored result.
 */
@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatModule_CallUXNavigator$app_fenmevioMasterReleaseFactory implements Factory<CallUXNavigator> {
  public final ChatModule module;

  public final Provider<VoExCallStarter> voExCallStarterProvider;

  public final Provider<RoomController> roomControllerProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public final Provider<UXCallStateInteractor> uxCallStateInteractorProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  /**
   * Assignment only. The six providers stay untouched until get() is called, so construction
   * cannot fail on a missing dependency.
   */
  public ChatModule_CallUXNavigator$app_fenmevioMasterReleaseFactory(ChatModule module,
      Provider<VoExCallStarter> voExCallStarterProvider,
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
    // Arguments are resolved left to right. If roomControllerProvider throws, for instance, the
    // PreferencesHelper and the later values are never requested and the module method does not
    // run.
    return callUXNavigator$app_fenmevioMasterRelease(module, voExCallStarterProvider.get(), roomControllerProvider.get(), preferencesHelperProvider.get(), permissionsHelperProvider.get(), uxCallStateInteractorProvider.get(), activeRoomsDataProvider.get());
  }

  /**
   * Same as the constructor; it performs no null checks on the providers it receives.
   */
  public static ChatModule_CallUXNavigator$app_fenmevioMasterReleaseFactory create(
      ChatModule module, Provider<VoExCallStarter> voExCallStarterProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider) {
    return new ChatModule_CallUXNavigator$app_fenmevioMasterReleaseFactory(module, voExCallStarterProvider, roomControllerProvider, preferencesHelperProvider, permissionsHelperProvider, uxCallStateInteractorProvider, activeRoomsDataProvider);
  }

  public static CallUXNavigator callUXNavigator$app_fenmevioMasterRelease(ChatModule instance,
      VoExCallStarter voExCallStarter, RoomController roomController,
      PreferencesHelper preferencesHelper, PermissionsHelper permissionsHelper,
      UXCallStateInteractor uxCallStateInteractor, ActiveRoomsData activeRoomsData) {
    // Throws a NullPointerException if the module returns null. The PermissionsHelper passed here
    // and the one injected straight into ChatFragment come from separate Provider calls, so
    // whether they are the same object depends on how that binding is scoped.
    return Preconditions.checkNotNullFromProvides(instance.callUXNavigator$app_fenmevioMasterRelease(voExCallStarter, roomController, preferencesHelper, permissionsHelper, uxCallStateInteractor, activeRoomsData));
  }
}
