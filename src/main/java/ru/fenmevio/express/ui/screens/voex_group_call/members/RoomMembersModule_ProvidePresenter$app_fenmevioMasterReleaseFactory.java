/*
 * Creates a RoomMembersViewModel by resolving seven providers and passing the results to
 * RoomMembersModule.providePresenter$app_fenmevioMasterRelease. DaggerRoomMembersComponent creates
 * it through create and wraps it in DoubleCheck, which is where caching happens. The factory
 * itself builds a new view model on every get.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatDescriptionDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

/**
 * The scope here is only recorded metadata; this class keeps no instance, so one view model per
 * scope depends on the caller's DoubleCheck wrapping.
 */
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomMembersModule_ProvidePresenter$app_fenmevioMasterReleaseFactory implements Factory<RoomMembersViewModel> {
  // The module instance whose provide method does the actual construction; it is kept as given,
  // with no null check in this class.
  public final RoomMembersModule module;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<ChatDescriptionDao> chatDescriptionDaoProvider;

  public final Provider<RoomController> roomControllerProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  // Keeps the module and providers without resolving them, so building the factory does not touch
  // the database daos or services.
  public RoomMembersModule_ProvidePresenter$app_fenmevioMasterReleaseFactory(
      RoomMembersModule module, Provider<ChatsDao> chatsDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ChatDescriptionDao> chatDescriptionDaoProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider) {
    this.module = module;
    this.chatsDaoProvider = chatsDaoProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.chatDescriptionDaoProvider = chatDescriptionDaoProvider;
    this.roomControllerProvider = roomControllerProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.userStateProviderProvider = userStateProviderProvider;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
  }

  // Resolves all seven providers in parameter order on each call, so each call also asks every
  // provider for its value.
  @Override
  public RoomMembersViewModel get() {
    return providePresenter$app_fenmevioMasterRelease(module, chatsDaoProvider.get(), chatMembersDaoProvider.get(), chatDescriptionDaoProvider.get(), roomControllerProvider.get(), profilesInteractorProvider.get(), userStateProviderProvider.get(), phoenixEventSenderProvider.get());
  }

  // Same as the constructor; the static form is what the component calls when it sets up its
  // providers.
  public static RoomMembersModule_ProvidePresenter$app_fenmevioMasterReleaseFactory create(
      RoomMembersModule module, Provider<ChatsDao> chatsDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ChatDescriptionDao> chatDescriptionDaoProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider) {
    return new RoomMembersModule_ProvidePresenter$app_fenmevioMasterReleaseFactory(module, chatsDaoProvider, chatMembersDaoProvider, chatDescriptionDaoProvider, roomControllerProvider, profilesInteractorProvider, userStateProviderProvider, phoenixEventSenderProvider);
  }

  // Lets a caller that already holds the dependencies skip the providers. The check throws
  // NullPointerException if the module method returns null, so a RoomMembersViewModel from here is
  // never null.
  public static RoomMembersViewModel providePresenter$app_fenmevioMasterRelease(
      RoomMembersModule instance, ChatsDao chatsDao, ChatMembersDao chatMembersDao,
      ChatDescriptionDao chatDescriptionDao, RoomController roomController,
      ProfilesInteractor profilesInteractor, UserStateProvider userStateProvider,
      PhoenixEventSender phoenixEventSender) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$app_fenmevioMasterRelease(chatsDao, chatMembersDao, chatDescriptionDao, roomController, profilesInteractor, userStateProvider, phoenixEventSender));
  }
}
