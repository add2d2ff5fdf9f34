/*
 * Builds a CtsTokenInteractor from seven dependencies, which the InteractorsModule turns into the
 * interactor. These are the user state, the user token provider, the token store, the auth API
 * provider, the Retrofit error helper, the clear-user interactor and the Phoenix clients manager.
 * Each one is held as a provider and resolved only inside get, which passes the results to the
 * static provideCtsInteractor. That static method is the single place where the module is invoked
 * and its result is checked for null.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.RetrofitErrorHelper;
import ru.fenmevio.express.domain.interactors.auth.CtsTokenInteractor;
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;

/**
 * The Singleton scope annotation carries metadata only. get itself builds a fresh result through
 * the module on every call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideCtsInteractorFactory implements Factory<CtsTokenInteractor> {
  public final InteractorsModule module;

  /**
   * userStateProvider and userTokenProvider are separate providers, so each get resolves them
   * independently of each other.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<TokensStore> tokensStoreProvider;

  public final Provider<AuthApiProvider> authApiProvider;

  public final Provider<RetrofitErrorHelper> retrofitErrorHelperProvider;

  public final Provider<ClearUserInteractor> clearUserInteractorProvider;

  public final Provider<PhoenixClientsManager> phoenixClientsManagerProvider;

  /**
   * The constructor stores all eight references and resolves nothing. A provider that would fail
   * is not noticed until get is called.
   */
  public InteractorsModule_ProvideCtsInteractorFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider, Provider<TokensStore> tokensStoreProvider,
      Provider<AuthApiProvider> authApiProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<PhoenixClientsManager> phoenixClientsManagerProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.userTokenProvider = userTokenProvider;
    this.tokensStoreProvider = tokensStoreProvider;
    this.authApiProvider = authApiProvider;
    this.retrofitErrorHelperProvider = retrofitErrorHelperProvider;
    this.clearUserInteractorProvider = clearUserInteractorProvider;
    this.phoenixClientsManagerProvider = phoenixClientsManagerProvider;
  }

  /**
   * This resolves eight values left to right, starting with the user state and ending with the
   * Phoenix clients manager. A failure partway leaves the earlier values resolved but unused, and
   * the module is not called.
   */
  @Override
  public CtsTokenInteractor get() {
    return provideCtsInteractor(module, userStateProvider.get(), userTokenProvider.get(), tokensStoreProvider.get(), authApiProvider.get(), retrofitErrorHelperProvider.get(), clearUserInteractorProvider.get(), phoenixClientsManagerProvider.get());
  }

  /**
   * This mirrors the constructor argument for argument. There is no validation, so the order of
   * the providers must match the parameter types exactly, and a null provider fails only on get.
   */
  public static InteractorsModule_ProvideCtsInteractorFactory create(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider, Provider<TokensStore> tokensStoreProvider,
      Provider<AuthApiProvider> authApiProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<PhoenixClientsManager> phoenixClientsManagerProvider) {
    return new InteractorsModule_ProvideCtsInteractorFactory(module, userStateProvider, userTokenProvider, tokensStoreProvider, authApiProvider, retrofitErrorHelperProvider, clearUserInteractorProvider, phoenixClientsManagerProvider);
  }

  /**
   * Every dependency arrives already resolved, so this can be used without providers. A null from
   * instance.provideCtsInteractor makes checkNotNullFromProvides throw a NullPointerException
   * rather than return null.
   */
  public static CtsTokenInteractor provideCtsInteractor(InteractorsModule instance,
      UserStateProvider userStateProvider, UserTokenProvider userTokenProvider,
      TokensStore tokensStore, AuthApiProvider authApiProvider,
      RetrofitErrorHelper retrofitErrorHelper, ClearUserInteractor clearUserInteractor,
      PhoenixClientsManager phoenixClientsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCtsInteractor(userStateProvider, userTokenProvider, tokensStore, authApiProvider, retrofitErrorHelper, clearUserInteractor, phoenixClientsManager));
  }
}
