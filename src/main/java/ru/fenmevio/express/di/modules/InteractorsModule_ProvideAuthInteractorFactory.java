/*
 * Supplies a CheckTokenInteractor by calling InteractorsModule.provideAuthInteractor with an
 * AuthApiProvider, a UserStateProvider and a UserTokenProvider. Like the other factories here, it
 * holds Providers and resolves them only inside get(). The module's result is passed through
 * Preconditions.checkNotNullFromProvides, so a null return becomes a NullPointerException.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.auth.CheckTokenInteractor;
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideAuthInteractorFactory implements Factory<CheckTokenInteractor> {
  public final InteractorsModule module;

  public final Provider<AuthApiProvider> authApiProviderProvider;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<UserTokenProvider> userTokenProviderProvider;

  /**
   * Keeps the three Providers and the module unresolved. Nulls are not checked until get().
   */
  public InteractorsModule_ProvideAuthInteractorFactory(InteractorsModule module,
      Provider<AuthApiProvider> authApiProviderProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<UserTokenProvider> userTokenProviderProvider) {
    this.module = module;
    this.authApiProviderProvider = authApiProviderProvider;
    this.userStateProviderProvider = userStateProviderProvider;
    this.userTokenProviderProvider = userTokenProviderProvider;
  }

  @Override
  public CheckTokenInteractor get() {
    // The bound type is CheckTokenInteractor, even though the module method called is
    // provideAuthInteractor. Both the return type and the call are fixed by the module.
    return provideAuthInteractor(module, authApiProviderProvider.get(), userStateProviderProvider.get(), userTokenProviderProvider.get());
  }

  public static InteractorsModule_ProvideAuthInteractorFactory create(InteractorsModule module,
      Provider<AuthApiProvider> authApiProviderProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<UserTokenProvider> userTokenProviderProvider) {
    return new InteractorsModule_ProvideAuthInteractorFactory(module, authApiProviderProvider, userStateProviderProvider, userTokenProviderProvider);
  }

  public static CheckTokenInteractor provideAuthInteractor(InteractorsModule instance,
      AuthApiProvider authApiProvider, UserStateProvider userStateProvider,
      UserTokenProvider userTokenProvider) {
    // Parameter order matches the module method: API provider, user state, user token.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInteractor(authApiProvider, userStateProvider, userTokenProvider));
  }
}
