/*
 * Supplies the ApiProvider binding by passing a Gson instance and an OkHttpInterceptorProvider to
 * NetworkModule.apiProvider. Both stay unresolved until get() runs. The ApiProvider type is one of
 * the four inputs that ManagersModule.providePhonebookProvider takes. The static apiProvider
 * method offers the same call for callers with instances in hand.
 */
package ru.fenmevio.express.di.modules;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ApiProviderFactory implements Factory<ApiProvider> {
  public final NetworkModule module;

  public final Provider<Gson> gsonProvider;

  /**
   * Holds the interceptor source that this factory and the AuthApiProvider factory both take as a
   * Provider.
   */
  public final Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider;

  public NetworkModule_ApiProviderFactory(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpInterceptorProvider = okHttpInterceptorProvider;
  }

  @Override
  public ApiProvider get() {
    // Gson is resolved before the interceptor provider, in argument order. A null ApiProvider from
    // the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.apiProvider(gsonProvider.get(), okHttpInterceptorProvider.get()));
  }

  public static NetworkModule_ApiProviderFactory create(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider) {
    return new NetworkModule_ApiProviderFactory(module, gsonProvider, okHttpInterceptorProvider);
  }

  /** Proxies {@link NetworkModule#apiProvider(Gson, OkHttpInterceptorProvider)}. */
  public static ApiProvider apiProvider(
      NetworkModule instance, Gson gson, OkHttpInterceptorProvider okHttpInterceptorProvider) {
    // Same module call with caller-supplied Gson and interceptor provider, and the same null rule.
    return Preconditions.checkNotNullFromProvides(
        instance.apiProvider(gson, okHttpInterceptorProvider));
  }
}
