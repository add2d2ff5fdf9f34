/*
 * Supplies the AuthApiProvider binding by passing Gson and an OkHttpInterceptorProvider to
 * NetworkModule.authApiProvider. It takes the same two dependency types as the ApiProvider factory
 * but calls a different module method and returns a different type. Both dependencies are resolved
 * only when get() runs. The static authApiProvider method makes the module call with instances the
 * caller passes in.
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
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_AuthApiProviderFactory implements Factory<AuthApiProvider> {
  public final NetworkModule module;

  public final Provider<Gson> gsonProvider;

  /**
   * Kept as a Provider so the interceptor source is looked up per get() call rather than when the
   * factory is created.
   */
  public final Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider;

  public NetworkModule_AuthApiProviderFactory(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpInterceptorProvider = okHttpInterceptorProvider;
  }

  @Override
  public AuthApiProvider get() {
    // Resolves Gson, then the interceptor provider, then calls the module. A null result makes
    // checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.authApiProvider(gsonProvider.get(), okHttpInterceptorProvider.get()));
  }

  public static NetworkModule_AuthApiProviderFactory create(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider) {
    return new NetworkModule_AuthApiProviderFactory(module, gsonProvider, okHttpInterceptorProvider);
  }

  /** Proxies {@link NetworkModule#authApiProvider(Gson, OkHttpInterceptorProvider)}. */
  public static AuthApiProvider authApiProvider(
      NetworkModule instance, Gson gson, OkHttpInterceptorProvider okHttpInterceptorProvider) {
    // Bypasses both Provider handles and uses the given instances directly; the null rule still
    // holds.
    return Preconditions.checkNotNullFromProvides(
        instance.authApiProvider(gson, okHttpInterceptorProvider));
  }
}
