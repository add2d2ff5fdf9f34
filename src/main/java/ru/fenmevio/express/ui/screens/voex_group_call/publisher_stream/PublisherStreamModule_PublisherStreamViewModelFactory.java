/*
 * Produces a PublisherStreamViewModel by fetching four dependencies from their providers and
 * passing them to the module's publisherStreamViewModel method. The factory keeps no result
 * between calls, so each get() creates a new view model. The publisher-stream component gets one
 * shared instance only because it wraps this factory in DoubleCheck.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PublisherStreamModule_PublisherStreamViewModelFactory implements Factory<PublisherStreamViewModel> {
  public final PublisherStreamModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<RoomController> roomControllerProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  /**
   * The module and providers are stored without null checks. Any null surfaces later, at the first
   * get().
   */
  public PublisherStreamModule_PublisherStreamViewModelFactory(PublisherStreamModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.roomControllerProvider = roomControllerProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
  }

  @Override
  public PublisherStreamViewModel get() {
    // All four dependencies are fetched on every get(), in the order user state, room controller,
    // profiles interactor, chat members DAO. If any lookup throws, the module method is never
    // reached.
    return publisherStreamViewModel(module, userStateProvider.get(), roomControllerProvider.get(), profilesInteractorProvider.get(), chatMembersDaoProvider.get());
  }

  /**
   * This is the entry point the component uses. It matches the constructor's parameter order
   * exactly, so swapping two providers of different types would fail to compile.
   */
  public static PublisherStreamModule_PublisherStreamViewModelFactory create(
      PublisherStreamModule module, Provider<UserStateProvider> userStateProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider) {
    return new PublisherStreamModule_PublisherStreamViewModelFactory(module, userStateProvider, roomControllerProvider, profilesInteractorProvider, chatMembersDaoProvider);
  }

  public static PublisherStreamViewModel publisherStreamViewModel(PublisherStreamModule instance,
      UserStateProvider userStateProvider, RoomController roomController,
      ProfilesInteractor profilesInteractor, ChatMembersDao chatMembersDao) {
    // A null return from the module method becomes a NullPointerException here, so the component's
    // cached provider never holds null.
    return Preconditions.checkNotNullFromProvides(instance.publisherStreamViewModel(userStateProvider, roomController, profilesInteractor, chatMembersDao));
  }
}
