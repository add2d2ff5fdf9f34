/*
 * Produces a SearchTrustedCtsContactsInteractor from the same five kinds of input as the plain Cts
 * search factory: user state, a UserTokenProvider, an ApiProvider, the chat members DAO and a
 * PhoneEntryToVOMapper. The constructor and create() store the providers, and get() resolves them.
 * The static helper passes them to the module's provideSearchTrustedCtsContactsInteractor and
 * rejects a null result. Both Cts factories feed the merged contacts search factory.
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
import ru.fenmevio.express.domain.interactors.phonebook.SearchTrustedCtsContactsInteractor;
import ru.fenmevio.express.domain.mappers.PhoneEntryToVOMapper;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideSearchTrustedCtsContactsInteractorFactory implements Factory<SearchTrustedCtsContactsInteractor> {
  /**
   * Module instance held for every call; its provideSearchTrustedCtsContactsInteractor method does
   * the building.
   */
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProvider;

  /**
   * Token and user state come from separate providers, so each is fetched on its own when get()
   * runs.
   */
  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<ApiProvider> apiProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<PhoneEntryToVOMapper> phoneEntryToVOMapperProvider;

  public InteractorsModule_ProvideSearchTrustedCtsContactsInteractorFactory(
      InteractorsModule module, Provider<UserStateProvider> userStateProvider,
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
  public SearchTrustedCtsContactsInteractor get() {
    // Providers resolve left to right, user state first and the mapper last; any exception stops
    // the sequence before the module method runs.
    return provideSearchTrustedCtsContactsInteractor(module, userStateProvider.get(), userTokenProvider.get(), apiProvider.get(), chatMembersDaoProvider.get(), phoneEntryToVOMapperProvider.get());
  }

  /**
   * Wiring entry point that only stores its arguments.
   */
  public static InteractorsModule_ProvideSearchTrustedCtsContactsInteractorFactory create(
      InteractorsModule module, Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider, Provider<ApiProvider> apiProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<PhoneEntryToVOMapper> phoneEntryToVOMapperProvider) {
    return new InteractorsModule_ProvideSearchTrustedCtsContactsInteractorFactory(module, userStateProvider, userTokenProvider, apiProvider, chatMembersDaoProvider, phoneEntryToVOMapperProvider);
  }

  public static SearchTrustedCtsContactsInteractor provideSearchTrustedCtsContactsInteractor(
      InteractorsModule instance, UserStateProvider userStateProvider,
      UserTokenProvider userTokenProvider, ApiProvider apiProvider,
      ChatMembersDao chatMembersDao, PhoneEntryToVOMapper phoneEntryToVOMapper) {
    // Parameters pass through in order, and NullPointerException replaces a null return from the
    // module.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchTrustedCtsContactsInteractor(userStateProvider, userTokenProvider, apiProvider, chatMembersDao, phoneEntryToVOMapper));
  }
}
