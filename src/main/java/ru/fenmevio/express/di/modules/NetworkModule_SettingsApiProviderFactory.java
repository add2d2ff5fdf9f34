/*
 * Supplies the SettingsApiProvider through NetworkModule.settingsApiProvider, combining a Gson
 * instance with the OkHttpInterceptorProvider assembled from the seven interceptors. It has the
 * same shape as the user-profile API factory, which takes the same two inputs.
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
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_SettingsApiProviderFactory implements Factory<SettingsApiProvider> {
  public final NetworkModule module;

  public final Provider<Gson> gsonProvider;

  /**
   * Shares its name with the static method below the constructor, but this field holds the
   * Provider, not a resolved OkHttpInterceptorProvider.
   */
  public final Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider;

  public NetworkModule_SettingsApiProviderFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpInterceptorProvider = okHttpInterceptorProvider;
  }

  @Override
  public SettingsApiProvider get() {
    // Gson is resolved before the interceptor provider. Both are fetched on every get(), and the
    // API provider is rebuilt each time because nothing is stored.
    return settingsApiProvider(module, gsonProvider.get(), okHttpInterceptorProvider.get());
  }

  public static NetworkModule_SettingsApiProviderFactory create(NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider) {
    return new NetworkModule_SettingsApiProviderFactory(module, gsonProvider, okHttpInterceptorProvider);
  }

  public static SettingsApiProvider settingsApiProvider(NetworkModule instance, Gson gson,
      OkHttpInterceptorProvider okHttpInterceptorProvider) {
    // A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.settingsApiProvider(gson, okHttpInterceptorProvider));
  }
}
