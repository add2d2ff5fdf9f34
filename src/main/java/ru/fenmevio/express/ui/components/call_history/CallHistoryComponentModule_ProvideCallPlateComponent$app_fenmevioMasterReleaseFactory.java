/*
 * Produces a CallPlateComponent by passing nine resolved dependencies to a method of
 * CallHistoryComponentModule; among them are two DAOs, the room controller and the active-room
 * data. The factory stores the module and nine providers at construction, resolves them in
 * argument order on each get, and delegates to the static helper, which rejects a null result.
 * Each get repeats the whole sequence, and no result is kept here.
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
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.data.repository.RoomParticipantsData;
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor;
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallHistoryComponentModule_ProvideCallPlateComponent$app_fenmevioMasterReleaseFactory implements Factory<CallPlateComponent> {
  // Receiver of the provide method. The same instance serves every get call.
  public final CallHistoryComponentModule module;

  // The provider fields line up, in this order, with the module method's parameters, and get reads
  // them in the same order.
  public final Provider<VoExCallStarter> voExCallStarterProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<RoomController> roomControllerProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public final Provider<UXCallStateInteractor> uxCallStateInteractorProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<RoomParticipantsData> roomParticipantsDataProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  // Only assignments. A null module or provider is accepted here and fails later, when get runs.
  public CallHistoryComponentModule_ProvideCallPlateComponent$app_fenmevioMasterReleaseFactory(
      CallHistoryComponentModule module, Provider<VoExCallStarter> voExCallStarterProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RoomParticipantsData> roomParticipantsDataProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<ActiveRoomsData> activeRoomsDataProvider) {
    this.module = module;
    this.voExCallStarterProvider = voExCallStarterProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.roomControllerProvider = roomControllerProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.uxCallStateInteractorProvider = uxCallStateInteractorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.roomParticipantsDataProvider = roomParticipantsDataProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
  }

  // Resolves the nine providers left to right, voExCallStarter first and activeRoomsData last. An
  // exception from one stops the rest, and the module method is not called.
  @Override
  public CallPlateComponent get() {
    return provideCallPlateComponent$app_fenmevioMasterRelease(module, voExCallStarterProvider.get(), chatMembersDaoProvider.get(), roomControllerProvider.get(), permissionsHelperProvider.get(), uxCallStateInteractorProvider.get(), preferencesHelperProvider.get(), roomParticipantsDataProvider.get(), chatsDaoProvider.get(), activeRoomsDataProvider.get());
  }

  // Static counterpart of the constructor, taking the same ten arguments in the same order.
  public static CallHistoryComponentModule_ProvideCallPlateComponent$app_fenmevioMasterReleaseFactory create(
      CallHistoryComponentModule module, Provider<VoExCallStarter> voExCallStarterProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RoomParticipantsData> roomParticipantsDataProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<ActiveRoomsData> activeRoomsDataProvider) {
    return new CallHistoryComponentModule_ProvideCallPlateComponent$app_fenmevioMasterReleaseFactory(module, voExCallStarterProvider, chatMembersDaoProvider, roomControllerProvider, permissionsHelperProvider, uxCallStateInteractorProvider, preferencesHelperProvider, roomParticipantsDataProvider, chatsDaoProvider, activeRoomsDataProvider);
  }

  // Direct path for callers that hold resolved values. It adds nothing but the null check around
  // the module call.
  public static CallPlateComponent provideCallPlateComponent$app_fenmevioMasterRelease(
      CallHistoryComponentModule instance, VoExCallStarter voExCallStarter,
      ChatMembersDao chatMembersDao, RoomController roomController,
      PermissionsHelper permissionsHelper, UXCallStateInteractor uxCallStateInteractor,
      PreferencesHelper preferencesHelper, RoomParticipantsData roomParticipantsData,
      ChatsDao chatsDao, ActiveRoomsData activeRoomsData) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // CallPlateComponent leaving this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCallPlateComponent$app_fenmevioMasterRelease(voExCallStarter, chatMembersDao, roomController, permissionsHelper, uxCallStateInteractor, preferencesHelper, roomParticipantsData, chatsDao, activeRoomsData));
  }
}
