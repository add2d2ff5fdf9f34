/*
 * Builds a CallPlateComponent by passing eight dependencies, each taken from its own Provider, to
 * a provide method on a ChatsComponentModule instance. get() resolves the providers and calls the
 * static provide method, which delegates to the module and rejects a null result. The factory
 * keeps no built instance, so every get() repeats the whole build.
 */
package ru.fenmevio.express.ui.components.chats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.data.repository.RoomParticipantsData;
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor;
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent;

/**
 * FragmentScope is recorded here only as metadata. Nothing in this class caches, so
 * one-per-fragment reuse depends on how the factory is wrapped where it is used.
 */
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatsComponentModule_ProvideCallPlateComponent$app_fenmevioMasterReleaseFactory implements Factory<CallPlateComponent> {
  /**
   * The module is held directly rather than through a Provider because its provide method is
   * called on it each time. A null module fails only inside the static provide method.
   */
  public final ChatsComponentModule module;

  public final Provider<VoExCallStarter> voExCallStarterProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<RoomController> roomControllerProvider;

  public final Provider<UXCallStateInteractor> uxCallStateInteractorProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<RoomParticipantsData> roomParticipantsDataProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  /**
   * Constructing the factory resolves nothing: the providers are only stored, so their
   * dependencies are not created until the first get().
   */
  public ChatsComponentModule_ProvideCallPlateComponent$app_fenmevioMasterReleaseFactory(
      ChatsComponentModule module, Provider<VoExCallStarter> voExCallStarterProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RoomParticipantsData> roomParticipantsDataProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<ActiveRoomsData> activeRoomsDataProvider) {
    this.module = module;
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
    // Providers are read left to right in the order of the module method's parameters. If one
    // throws, the providers after it are not asked and no component is returned.
    return provideCallPlateComponent$app_fenmevioMasterRelease(module, voExCallStarterProvider.get(), chatMembersDaoProvider.get(), roomControllerProvider.get(), uxCallStateInteractorProvider.get(), preferencesHelperProvider.get(), roomParticipantsDataProvider.get(), chatsDaoProvider.get(), activeRoomsDataProvider.get());
  }

  /**
   * Returns the concrete factory type and takes the same nine arguments in the same order as the
   * constructor.
   */
  public static ChatsComponentModule_ProvideCallPlateComponent$app_fenmevioMasterReleaseFactory create(
      ChatsComponentModule module, Provider<VoExCallStarter> voExCallStarterProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RoomParticipantsData> roomParticipantsDataProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<ActiveRoomsData> activeRoomsDataProvider) {
    return new ChatsComponentModule_ProvideCallPlateComponent$app_fenmevioMasterReleaseFactory(module, voExCallStarterProvider, chatMembersDaoProvider, roomControllerProvider, uxCallStateInteractorProvider, preferencesHelperProvider, roomParticipantsDataProvider, chatsDaoProvider, activeRoomsDataProvider);
  }

  /**
   * Lets a caller that already holds the eight values build the component without any Provider,
   * going through the same null check as get().
   */
  public static CallPlateComponent provideCallPlateComponent$app_fenmevioMasterRelease(
      ChatsComponentModule instance, VoExCallStarter voExCallStarter,
      ChatMembersDao chatMembersDao, RoomController roomController,
      UXCallStateInteractor uxCallStateInteractor, PreferencesHelper preferencesHelper,
      RoomParticipantsData roomParticipantsData, ChatsDao chatsDao,
      ActiveRoomsData activeRoomsData) {
    // checkNotNullFromProvides throws a NullPointerException if the module's method returns null,
    // so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideCallPlateComponent$app_fenmevioMasterRelease(voExCallStarter, chatMembersDao, roomController, uxCallStateInteractor, preferencesHelper, roomParticipantsData, chatsDao, activeRoomsData));
  }
}
