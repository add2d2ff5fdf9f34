/*
 * Supplies an ErrorHandlingInterceptor that NetworkModule builds around an ApiErrorEventBus. The
 * gateway interceptor factory receives the same bus type, and the interceptor built here is passed
 * on to the OkHttpInterceptorProvider factory.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.interceptors.ErrorHandlingInterceptor;
import ru.fenmevio.express.core_network.ApiErrorEventBus;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ErrorHandlingInterceptorFactory implements Factory<ErrorHandlingInterceptor> {
  public final NetworkModule module;

  public final Provider<ApiErrorEventBus> busProvider;

  public NetworkModule_ErrorHandlingInterceptorFactory(NetworkModule module,
      Provider<ApiErrorEventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public ErrorHandlingInterceptor get() {
    // The bus is fetched from its provider on every call. The interceptor is never stored, so
    // repeated calls build new ones.
    return errorHandlingInterceptor(module, busProvider.get());
  }

  public static NetworkModule_ErrorHandlingInterceptorFactory create(NetworkModule module,
      Provider<ApiErrorEventBus> busProvider) {
    return new NetworkModule_ErrorHandlingInterceptorFactory(module, busProvider);
  }

  public static ErrorHandlingInterceptor errorHandlingInterceptor(NetworkModule instance,
      ApiErrorEventBus bus) {
    // Rejects a null module result with a NullPointerException rather than passing it on.
    return Preconditions.checkNotNullFromProvides(instance.errorHandlingInterceptor(bus));
  }
}
