/*
 * Builds a KeyProvider by resolving an ApiProvider, a UserStateProvider and a UserTokenProvider
 * from their providers and handing them to ManagersModule.provideKeyProvider. The instance path
 * through get() and the static create and provideKeyProvider entry points all end in the same null
 * check. A null from the module method therefore fails with NullPointerException instead of being
 * injected.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.domain.managers.KeyProvider;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ManagersModule_ProvideKeyProviderFactory implements Factory<KeyProvider> {
  public final ManagersModule module;

  public final Provider<ApiProvider> apiProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public ManagersModule_ProvideKeyProviderFactory(ManagersModule module,
      Provider<ApiProvider> apiProvider, Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.userStateProvider = userStateProvider;
    this.userTokenProvider = userTokenProvider;
  }

  @Override
  public KeyProvider get() {
    // The three providers are resolved again on each get(), left to right, before the module
    // method runs. This class keeps no built KeyProvider, so the Singleton scope recorded on the
    // class is not enforced here.
    return provideKeyProvider(module, apiProvider.get(), userStateProvider.get(), userTokenProvider.get());
  }

  public static ManagersModule_ProvideKeyProviderFactory create(ManagersModule module,
      Provider<ApiProvider> apiProvider, Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider) {
    return new ManagersModule_ProvideKeyProviderFactory(module, apiProvider, userStateProvider, userTokenProvider);
  }

  public static KeyProvider provideKeyProvider(ManagersModule instance, ApiProvider apiProvider,
      UserStateProvider userStateProvider, UserTokenProvider userTokenProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeyProvider(apiProvider, userStateProvider, userTokenProvider));
  }
}
