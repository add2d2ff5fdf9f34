/*
 * Produces a UserTokenProvider by combining a UserStateProvider and a TokensStore through the
 * module's userTokenProvider method. On each call, get() resolves the state provider and then the
 * store, and it keeps no instance itself. The component wraps this factory in a DoubleCheck, so it
 * shares the state provider with the auth router and the store with tokensStore().
 */
package ru.fenmevio.express.domain_user_state.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserStateModule_UserTokenProviderFactory implements Factory<UserTokenProvider> {
  public final UserStateModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<TokensStore> tokensStoreProvider;

  public UserStateModule_UserTokenProviderFactory(UserStateModule module,
      Provider<UserStateProvider> userStateProvider, Provider<TokensStore> tokensStoreProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.tokensStoreProvider = tokensStoreProvider;
  }

  @Override
  public UserTokenProvider get() {
    // A first call can create both upstream products, because each provider here builds its
    // product on first request.
    return userTokenProvider(module, userStateProvider.get(), tokensStoreProvider.get());
  }

  // Keeps both providers as given, so the caller must pass already assigned providers; a null
  // passed here is only noticed at get().
  public static UserStateModule_UserTokenProviderFactory create(UserStateModule module,
      Provider<UserStateProvider> userStateProvider, Provider<TokensStore> tokensStoreProvider) {
    return new UserStateModule_UserTokenProviderFactory(module, userStateProvider, tokensStoreProvider);
  }

  // Throws a NullPointerException if the module's userTokenProvider returns null.
  public static UserTokenProvider userTokenProvider(UserStateModule instance,
      UserStateProvider userStateProvider, TokensStore tokensStore) {
    return Preconditions.checkNotNullFromProvides(instance.userTokenProvider(userStateProvider, tokensStore));
  }
}
