/*
 * Supplies a GetNameAvatarInteractor to Dagger by fetching five dependencies from their Providers
 * and handing them to InteractorsModule.getNameAvatarInteractor: user state, the chats and
 * chat-member DAOs, the profiles interactor and the event mapper. Control runs from get() to the
 * static getNameAvatarInteractor, then to the module method, then through a null check. The
 * factory keeps only the module and the providers, never a built interactor. Every get() call
 * therefore asks the module again, and the Singleton scope metadata only takes effect if the
 * caller wraps the factory in a caching provider.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_GetNameAvatarInteractorFactory implements Factory<GetNameAvatarInteractor> {
  /**
   * This module instance's provides method does the actual construction. If it is null, get()
   * fails with a NullPointerException when that method is invoked.
   */
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<EventDbToVoMapper> eventDbToVoMapperProvider;

  /**
   * The constructor only stores references and calls no provider, so creating the factory builds
   * none of its dependencies.
   */
  public InteractorsModule_GetNameAvatarInteractorFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<EventDbToVoMapper> eventDbToVoMapperProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.eventDbToVoMapperProvider = eventDbToVoMapperProvider;
  }

  @Override
  public GetNameAvatarInteractor get() {
    // Java evaluates these provider calls left to right, so dependencies resolve in parameter
    // order before the module runs. If any provider throws, the module method is never reached.
    return getNameAvatarInteractor(module, userStateProvider.get(), chatsDaoProvider.get(), chatMembersDaoProvider.get(), profilesInteractorProvider.get(), eventDbToVoMapperProvider.get());
  }

  /**
   * This does the same as the constructor and gives component wiring a static entry point.
   */
  public static InteractorsModule_GetNameAvatarInteractorFactory create(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<EventDbToVoMapper> eventDbToVoMapperProvider) {
    return new InteractorsModule_GetNameAvatarInteractorFactory(module, userStateProvider, chatsDaoProvider, chatMembersDaoProvider, profilesInteractorProvider, eventDbToVoMapperProvider);
  }

  /**
   * This is for callers that already hold the dependency objects and want the same null-checked
   * module call without going through providers.
   */
  public static GetNameAvatarInteractor getNameAvatarInteractor(InteractorsModule instance,
      UserStateProvider userStateProvider, ChatsDao chatsDao, ChatMembersDao chatMembersDao,
      ProfilesInteractor profilesInteractor, EventDbToVoMapper eventDbToVoMapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so every
    // injection site receives a non-null interactor.
    return Preconditions.checkNotNullFromProvides(instance.getNameAvatarInteractor(userStateProvider, chatsDao, chatMembersDao, profilesInteractor, eventDbToVoMapper));
  }
}
