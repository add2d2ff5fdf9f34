/*
 * Supplies the UserProfilesApiProvider by passing a Gson instance and the assembled
 * OkHttpInterceptorProvider to NetworkModule.userProfilesApiProvider. Its shape matches the
 * settings API factory, so both API providers depend on the same kind of interceptor provider.
 */
package ru.fenmevio.express.di.modules;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider;
import ru.fenmevio.express.domain_user_state.UserProfilesApiProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_UserProfilesApiProviderFactory implements Factory<UserProfilesApiProvider> {
  public final NetworkModule module;

  public final Provider<Gson> gsonProvider;

  /**
   * Holds the Provider rather than the resolved value, so the interceptor provider is not built
   * until get() runs.
   */
  public final Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider;

  public NetworkModule_UserProfilesApiProviderFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpInterceptorProvider = okHttpInterceptorProvider;
  }

  @Override
  public UserProfilesApiProvider get() {
    // Each call resolves Gson and then the interceptor provider, and through it possibly all seven
    // interceptors, before the module builds a new API provider.
    return userProfilesApiProvider(module, gsonProvider.get(), okHttpInterceptorProvider.get());
  }

  public static NetworkModule_UserProfilesApiProviderFactory create(NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider) {
    return new NetworkModule_UserProfilesApiProviderFactory(module, gsonProvider, okHttpInterceptorProvider);
  }

  public static UserProfilesApiProvider userProfilesApiProvider(NetworkModule instance, Gson gson,
      OkHttpInterceptorProvider okHttpInterceptorProvider) {
    // A null result from the module is turned into a NullPointerException, so injection sites
    // never get null.
    return Preconditions.checkNotNullFromProvides(instance.userProfilesApiProvider(gson, okHttpInterceptorProvider));
  }
}
