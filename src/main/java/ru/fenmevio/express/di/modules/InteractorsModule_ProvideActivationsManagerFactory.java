/*
 * Builds an ActivationsManager by passing the auth API, user token and user state dependencies to
 * InteractorsModule.provideActivationsManager. The constructor or create stores the module and
 * three providers. Each get() asks those providers for their values and hands the results to the
 * static provideActivationsManager, which rejects a null result. Nothing is cached here, so every
 * get() runs the module method again.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain_user_auth.ActivationsManager;
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;

/**
 * The scope annotation is metadata for the component; this class keeps no instance between get()
 * calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideActivationsManagerFactory implements Factory<ActivationsManager> {
  /**
   * The module instance whose provideActivationsManager method does the real construction; it is
   * shared by every get() on this factory.
   */
  public final InteractorsModule module;

  public final Provider<AuthApiProvider> authApiProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public InteractorsModule_ProvideActivationsManagerFactory(InteractorsModule module,
      Provider<AuthApiProvider> authApiProvider, Provider<UserTokenProvider> userTokenProvider,
      Provider<UserStateProvider> userStateProvider) {
    this.module = module;
    this.authApiProvider = authApiProvider;
    this.userTokenProvider = userTokenProvider;
    this.userStateProvider = userStateProvider;
  }

  @Override
  public ActivationsManager get() {
    // Java evaluates arguments left to right, so the token provider is asked only after the auth
    // API provider returns. An exception from any provider ends the call before the module method
    // runs.
    return provideActivationsManager(module, authApiProvider.get(), userTokenProvider.get(), userStateProvider.get());
  }

  public static InteractorsModule_ProvideActivationsManagerFactory create(InteractorsModule module,
      Provider<AuthApiProvider> authApiProvider, Provider<UserTokenProvider> userTokenProvider,
      Provider<UserStateProvider> userStateProvider) {
    return new InteractorsModule_ProvideActivationsManagerFactory(module, authApiProvider, userTokenProvider, userStateProvider);
  }

  public static ActivationsManager provideActivationsManager(InteractorsModule instance,
      AuthApiProvider authApiProvider, UserTokenProvider userTokenProvider,
      UserStateProvider userStateProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null ActivationsManager.
    return Preconditions.checkNotNullFromProvides(instance.provideActivationsManager(authApiProvider, userTokenProvider, userStateProvider));
  }
}
