/*
 * Assembles a SearchCtsContactsInteractor from five collaborators: user state, a
 * UserTokenProvider, an ApiProvider, the chat members DAO and a PhoneEntryToVOMapper. Each is held
 * as a provider and resolved only inside get(). The static helper then passes them, with the
 * module instance, to provideSearchCtsContactsInteractor and checks the result for null. The
 * Singleton scope metadata is descriptive only; the factory itself calls the module again on each
 * get().
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.domain.interactors.phonebook.SearchCtsContactsInteractor;
import ru.fenmevio.express.domain.mappers.PhoneEntryToVOMapper;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideSearchCtsContactsInteractorFactory implements Factory<SearchCtsContactsInteractor> {
  /**
   * Module instance shared by every get(); it supplies the provideSearchCtsContactsInteractor
   * method.
   */
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<ApiProvider> apiProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<PhoneEntryToVOMapper> phoneEntryToVOMapperProvider;

  public InteractorsModule_ProvideSearchCtsContactsInteractorFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider, Provider<ApiProvider> apiProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<PhoneEntryToVOMapper> phoneEntryToVOMapperProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.userTokenProvider = userTokenProvider;
    this.apiProvider = apiProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.phoneEntryToVOMapperProvider = phoneEntryToVOMapperProvider;
  }

  @Override
  public SearchCtsContactsInteractor get() {
    // Arguments resolve left to right, user state first and the mapper last; an exception from any
    // provider ends the call before the module method runs.
    return provideSearchCtsContactsInteractor(module, userStateProvider.get(), userTokenProvider.get(), apiProvider.get(), chatMembersDaoProvider.get(), phoneEntryToVOMapperProvider.get());
  }

  /**
   * Entry point for wiring: it keeps the module and the five providers and resolves none of them.
   */
  public static InteractorsModule_ProvideSearchCtsContactsInteractorFactory create(
      InteractorsModule module, Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider, Provider<ApiProvider> apiProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<PhoneEntryToVOMapper> phoneEntryToVOMapperProvider) {
    return new InteractorsModule_ProvideSearchCtsContactsInteractorFactory(module, userStateProvider, userTokenProvider, apiProvider, chatMembersDaoProvider, phoneEntryToVOMapperProvider);
  }

  public static SearchCtsContactsInteractor provideSearchCtsContactsInteractor(
      InteractorsModule instance, UserStateProvider userStateProvider,
      UserTokenProvider userTokenProvider, ApiProvider apiProvider,
      ChatMembersDao chatMembersDao, PhoneEntryToVOMapper phoneEntryToVOMapper) {
    // Arguments reach the module in parameter order; a null return is turned into
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchCtsContactsInteractor(userStateProvider, userTokenProvider, apiProvider, chatMembersDao, phoneEntryToVOMapper));
  }
}
