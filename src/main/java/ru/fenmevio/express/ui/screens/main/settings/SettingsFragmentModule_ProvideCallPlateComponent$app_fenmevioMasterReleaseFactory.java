/*
 * Supplies a CallPlateComponent to a Dagger graph by forwarding to SettingsFragmentModule's
 * provideCallPlateComponent$app_fenmevioMasterRelease method. The constructor and create only
 * store the module and nine providers, and nothing is resolved until get() runs. Each get() pulls
 * one instance from every provider in parameter order and hands them to the static provide method,
 * which calls the module and rejects a null result. No built component is cached, so every get()
 * asks the module again.
 */
package ru.fenmevio.express.ui.screens.main.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.data.repository.RoomParticipantsData;
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor;
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent;

/**
 * Names FragmentScope for Dagger's bookkeeping only. This class keeps no reference to a built
 * component, so any reuse of one CallPlateComponent per fragment has to come from whatever wraps
 * this factory.
 */
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SettingsFragmentModule_ProvideCallPlateComponent$app_fenmevioMasterReleaseFactory implements Factory<CallPlateComponent> {
  /**
   * Receiver for the provide call. It is not checked here, so a null module only fails, with a
   * NullPointerException, on the first get().
   */
  public final SettingsFragmentModule module;

  /**
   * Each provider field is kept unresolved and read only inside get(), so building the factory
   * creates none of the helpers, DAOs or interactors.
   */
  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public final Provider<VoExCallStarter> voExCallStarterProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<RoomController> roomControllerProvider;

  public final Provider<UXCallStateInteractor> uxCallStateInteractorProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<RoomParticipantsData> roomParticipantsDataProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  /**
   * Takes the module and providers in the same order as the module method's parameters. It only
   * assigns fields and validates nothing.
   */
  public SettingsFragmentModule_ProvideCallPlateComponent$app_fenmevioMasterReleaseFactory(
      SettingsFragmentModule module, Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<VoExCallStarter> voExCallStarterProvider, Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RoomParticipantsData> roomParticipantsDataProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider) {
    this.module = module;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.voExCallStarterProvider = voExCallStarterProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.roomControllerProvider = roomControllerProvider;
    this.uxCallStateInteractorProvider = uxCallStateInteractorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.roomParticipantsDataProvider = roomParticipantsDataProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
  }

  @Override
  public CallPlateComponent get() {
    // Java evaluates these arguments left to right. If roomControllerProvider (the fourth) throws,
    // the five providers after it are never asked and no component is built. Every parameter type
    // here is distinct, so swapping two arguments fails to compile instead of silently miswiring.
    return provideCallPlateComponent$app_fenmevioMasterRelease(module, permissionsHelperProvider.get(), voExCallStarterProvider.get(), chatMembersDaoProvider.get(), roomControllerProvider.get(), uxCallStateInteractorProvider.get(), preferencesHelperProvider.get(), roomParticipantsDataProvider.get(), chatsDaoProvider.get(), activeRoomsDataProvider.get());
  }

  /**
   * Static way to build the factory with the same arguments as the constructor. Each call returns
   * a separate factory, and factories built from the same providers hold those same provider
   * objects.
   */
  public static SettingsFragmentModule_ProvideCallPlateComponent$app_fenmevioMasterReleaseFactory create(
      SettingsFragmentModule module, Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<VoExCallStarter> voExCallStarterProvider, Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RoomParticipantsData> roomParticipantsDataProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider) {
    return new SettingsFragmentModule_ProvideCallPlateComponent$app_fenmevioMasterReleaseFactory(module, permissionsHelperProvider, voExCallStarterProvider, chatMembersDaoProvider, roomControllerProvider, uxCallStateInteractorProvider, preferencesHelperProvider, roomParticipantsDataProvider, chatsDaoProvider, activeRoomsDataProvider);
  }

  /**
   * Lets a caller that already holds resolved instances build the component without any providers.
   * get() is just this method fed from the stored providers.
   */
  public static CallPlateComponent provideCallPlateComponent$app_fenmevioMasterRelease(
      SettingsFragmentModule instance, PermissionsHelper permissionsHelper,
      VoExCallStarter voExCallStarter, ChatMembersDao chatMembersDao, RoomController roomController,
      UXCallStateInteractor uxCallStateInteractor, PreferencesHelper preferencesHelper,
      RoomParticipantsData roomParticipantsData, ChatsDao chatsDao,
      ActiveRoomsData activeRoomsData) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // neither this method nor get() ever hands out a null component.
    return Preconditions.checkNotNullFromProvides(instance.provideCallPlateComponent$app_fenmevioMasterRelease(permissionsHelper, voExCallStarter, chatMembersDao, roomController, uxCallStateInteractor, preferencesHelper, roomParticipantsData, chatsDao, activeRoomsData));
  }
}
