/*
 * Builds a CallPlateComponent by taking nine dependencies from their providers and handing them,
 * together with a ContactsComponentModule, to the module's own construction method. get() resolves
 * every provider on each call and passes the values to the static provision method. That method
 * forwards them in the same order and turns a null result into an exception. The factory keeps no
 * instance between calls, so each get() builds through the module again. Several of the same types
 * also feed the view model factory in this package: ChatMembersDao, ChatsDao and ActiveRoomsData.
 * PermissionsHelper also goes into the fragment injector.
 */
package ru.fenmevio.express.ui.components.contacts;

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
public final class ContactsComponentModule_CallPlateComponent$app_fenmevioMasterReleaseFactory implements Factory<CallPlateComponent> {
  /**
   * Module whose method does the actual construction; the same module object is used by every
   * get() call.
   */
  public final ContactsComponentModule module;

  public final Provider<VoExCallStarter> voExCallStarterProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<RoomController> roomControllerProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public final Provider<UXCallStateInteractor> uxCallStateInteractorProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<RoomParticipantsData> roomParticipantsDataProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  /**
   * Only stores the module and providers; no dependency is resolved here, so building the factory
   * has no side effects.
   */
  public ContactsComponentModule_CallPlateComponent$app_fenmevioMasterReleaseFactory(
      ContactsComponentModule module, Provider<VoExCallStarter> voExCallStarterProvider,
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

  @Override
  public CallPlateComponent get() {
    // Java evaluates arguments left to right, so the nine get() calls run from voExCallStarter
    // through activeRoomsData. If one throws, the providers after it are never asked and no
    // component is built.
    return callPlateComponent$app_fenmevioMasterRelease(module, voExCallStarterProvider.get(), chatMembersDaoProvider.get(), roomControllerProvider.get(), permissionsHelperProvider.get(), uxCallStateInteractorProvider.get(), preferencesHelperProvider.get(), roomParticipantsDataProvider.get(), chatsDaoProvider.get(), activeRoomsDataProvider.get());
  }

  /**
   * Thin wrapper over the constructor, taking the same ten arguments in the same order.
   */
  public static ContactsComponentModule_CallPlateComponent$app_fenmevioMasterReleaseFactory create(
      ContactsComponentModule module, Provider<VoExCallStarter> voExCallStarterProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RoomParticipantsData> roomParticipantsDataProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<ActiveRoomsData> activeRoomsDataProvider) {
    return new ContactsComponentModule_CallPlateComponent$app_fenmevioMasterReleaseFactory(module, voExCallStarterProvider, chatMembersDaoProvider, roomControllerProvider, permissionsHelperProvider, uxCallStateInteractorProvider, preferencesHelperProvider, roomParticipantsDataProvider, chatsDaoProvider, activeRoomsDataProvider);
  }

  /**
   * Lets a caller that already holds the nine values build the component without Provider
   * wrappers. The arguments must keep this exact order because they are forwarded unchanged.
   */
  public static CallPlateComponent callPlateComponent$app_fenmevioMasterRelease(
      ContactsComponentModule instance, VoExCallStarter voExCallStarter,
      ChatMembersDao chatMembersDao, RoomController roomController,
      PermissionsHelper permissionsHelper, UXCallStateInteractor uxCallStateInteractor,
      PreferencesHelper preferencesHelper, RoomParticipantsData roomParticipantsData,
      ChatsDao chatsDao, ActiveRoomsData activeRoomsData) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.callPlateComponent$app_fenmevioMasterRelease(voExCallStarter, chatMembersDao, roomController, permissionsHelper, uxCallStateInteractor, preferencesHelper, roomParticipantsData, chatsDao, activeRoomsData));
  }
}
