/*
 * Provides VoExCallAuthorizer instances by feeding a UserStateProvider, a UserTokenProvider, an
 * ApiProvider and a RetrofitErrorHelper to InteractorsModule.provideVoExCallAuthorizer. The four
 * dependencies are held as Providers and resolved only inside get(), once per call. The module's
 * result is checked for null before it is returned.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.core_network.RetrofitErrorHelper;
import ru.fenmevio.express.domain.interactors.voex.VoExCallAuthorizer;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InteractorsModule_ProvideVoExCallAuthorizerFactory implements Factory<VoExCallAuthorizer> {
  public final InteractorsModule module;

  // Wraps a UserStateProvider, not user state itself; calling get() on it yields the
  // UserStateProvider object passed to the module.
  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<UserTokenProvider> userTokenProviderProvider;

  public final Provider<ApiProvider> apiProviderProvider;

  public final Provider<RetrofitErrorHelper> retrofitErrorHelperProvider;

  // Keeps the four Providers without querying them, so no dependency is touched until get().
  public InteractorsModule_ProvideVoExCallAuthorizerFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<UserTokenProvider> userTokenProviderProvider, Provider<ApiProvider> apiProviderProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider) {
    this.module = module;
    this.userStateProviderProvider = userStateProviderProvider;
    this.userTokenProviderProvider = userTokenProviderProvider;
    this.apiProviderProvider = apiProviderProvider;
    this.retrofitErrorHelperProvider = retrofitErrorHelperProvider;
  }

  @Override
  public VoExCallAuthorizer get() {
    // Resolves the user state, token, API and error helper Providers in that order on every call;
    // nothing is reused between calls.
    return provideVoExCallAuthorizer(module, userStateProviderProvider.get(),
        userTokenProviderProvider.get(), apiProviderProvider.get(), retrofitErrorHelperProvider.get());
  }

  public static InteractorsModule_ProvideVoExCallAuthorizerFactory create(InteractorsModule module,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<UserTokenProvider> userTokenProviderProvider, Provider<ApiProvider> apiProviderProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider) {
    return new InteractorsModule_ProvideVoExCallAuthorizerFactory(module, userStateProviderProvider,
        userTokenProviderProvider, apiProviderProvider, retrofitErrorHelperProvider);
  }

  // Static entry that skips the Providers. If the module returns null, checkNotNullFromProvides
  // throws a NullPointerException.
  public static VoExCallAuthorizer provideVoExCallAuthorizer(InteractorsModule instance,
      UserStateProvider userStateProvider, UserTokenProvider userTokenProvider, ApiProvider apiProvider,
      RetrofitErrorHelper retrofitErrorHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideVoExCallAuthorizer(userStateProvider,
        userTokenProvider, apiProvider, retrofitErrorHelper));
  }
}
