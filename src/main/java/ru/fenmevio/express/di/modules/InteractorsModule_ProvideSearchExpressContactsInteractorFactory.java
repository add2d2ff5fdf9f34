/*
 * Yields a SearchExpressContactsInteractor that draws on user state, the chats and chat members
 * DAOs, a ProfilesInteractor and a PhoneEntryToVOMapper. The constructor and create() only capture
 * providers. get() resolves all five and hands them, with the module, to the static
 * provideSearchExpressContactsInteractor, which calls the module and null-checks its output.
 * Unlike the Cts search factories, it takes no ApiProvider or UserTokenProvider among its inputs.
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
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.SearchExpressContactsInteractor;
import ru.fenmevio.express.domain.mappers.PhoneEntryToVOMapper;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideSearchExpressContactsInteractorFactory implements Factory<SearchExpressContactsInteractor> {
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProvider;

  /**
   * The two DAO providers have distinct types, so they cannot be swapped by mistake in the
   * constructor or create().
   */
  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  /**
   * Resolving this provider in get() can trigger construction of the profiles interactor and its
   * dependencies at that moment.
   */
  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<PhoneEntryToVOMapper> phoneEntryToVOMapperProvider;

  public InteractorsModule_ProvideSearchExpressContactsInteractorFactory(
      InteractorsModule module, Provider<UserStateProvider> userStateProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<PhoneEntryToVOMapper> phoneEntryToVOMapperProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.phoneEntryToVOMapperProvider = phoneEntryToVOMapperProvider;
  }

  @Override
  public SearchExpressContactsInteractor get() {
    // Resolution order is user state, chats DAO, chat members DAO, profiles interactor, then
    // mapper; a failure in any one leaves the rest unresolved.
    return provideSearchExpressContactsInteractor(module, userStateProvider.get(), chatsDaoProvider.get(), chatMembersDaoProvider.get(), profilesInteractorProvider.get(), phoneEntryToVOMapperProvider.get());
  }

  public static InteractorsModule_ProvideSearchExpressContactsInteractorFactory create(
      InteractorsModule module, Provider<UserStateProvider> userStateProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<PhoneEntryToVOMapper> phoneEntryToVOMapperProvider) {
    return new InteractorsModule_ProvideSearchExpressContactsInteractorFactory(module, userStateProvider, chatsDaoProvider, chatMembersDaoProvider, profilesInteractorProvider, phoneEntryToVOMapperProvider);
  }

  public static SearchExpressContactsInteractor provideSearchExpressContactsInteractor(
      InteractorsModule instance, UserStateProvider userStateProvider, ChatsDao chatsDao,
      ChatMembersDao chatMembersDao, ProfilesInteractor profilesInteractor,
      PhoneEntryToVOMapper phoneEntryToVOMapper) {
    // NullPointerException is thrown if the module returns null, so callers always receive a
    // non-null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchExpressContactsInteractor(userStateProvider, chatsDao, chatMembersDao, profilesInteractor, phoneEntryToVOMapper));
  }
}
