/*
 * Builds the RoomJoiningViewModel by taking one value from each of six providers and passing them,
 * with the module, to the module's provideViewModel method. The constructor only stores the
 * providers, so nothing is fetched until get(); each get() fetches all six again and makes a new
 * view model. DaggerRoomJoiningComponent wraps this factory in DoubleCheck, which limits that to
 * one call per component.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.joining;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoomJoiningModule_ProvideViewModelFactory implements Factory<RoomJoiningViewModel> {
  private final RoomJoiningModule module;

  private final Provider<UserStateProvider> userStateProvider;

  private final Provider<GetChatVoInteractor> getChatVoInteractorProvider;

  private final Provider<RoomController> roomControllerProvider;

  private final Provider<ProfilesInteractor> profilesInteractorProvider;

  private final Provider<ChatMembersDao> chatMembersDaoProvider;

  private final Provider<ChatsDao> chatsDaoProvider;

  // Each provider has a distinct type, so passing them in the wrong order fails to compile rather
  // than mixing up dependencies.
  public RoomJoiningModule_ProvideViewModelFactory(RoomJoiningModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<GetChatVoInteractor> getChatVoInteractorProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider, Provider<ChatsDao> chatsDaoProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.getChatVoInteractorProvider = getChatVoInteractorProvider;
    this.roomControllerProvider = roomControllerProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.chatsDaoProvider = chatsDaoProvider;
  }

  @Override
  public RoomJoiningViewModel get() {
    // Java evaluates these arguments left to right, so every dependency is fetched before the
    // module is called; if one get() throws, the later providers are not asked.
    return provideViewModel(module, userStateProvider.get(), getChatVoInteractorProvider.get(), roomControllerProvider.get(), profilesInteractorProvider.get(), chatMembersDaoProvider.get(), chatsDaoProvider.get());
  }

  public static RoomJoiningModule_ProvideViewModelFactory create(RoomJoiningModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<GetChatVoInteractor> getChatVoInteractorProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider, Provider<ChatsDao> chatsDaoProvider) {
    return new RoomJoiningModule_ProvideViewModelFactory(module, userStateProvider, getChatVoInteractorProvider, roomControllerProvider, profilesInteractorProvider, chatMembersDaoProvider, chatsDaoProvider);
  }

  // Static path that takes ready values instead of providers, for callers that already hold the
  // dependencies.
  public static RoomJoiningViewModel provideViewModel(RoomJoiningModule instance,
      UserStateProvider userStateProvider, GetChatVoInteractor getChatVoInteractor,
      RoomController roomController, ProfilesInteractor profilesInteractor,
      ChatMembersDao chatMembersDao, ChatsDao chatsDao) {
    // A null view model from the module throws NullPointerException here instead of reaching the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(userStateProvider, getChatVoInteractor, roomController, profilesInteractor, chatMembersDao, chatsDao));
  }
}
