/*
 * Gathers the seven interceptors built by the other NetworkModule factories: logging, error
 * handling, debug statistics, download, upload, gateway and auth. It passes them to
 * NetworkModule.okHttpInterceptorProvider to form one OkHttpInterceptorProvider. Each field holds
 * a provider for one interceptor, and get() resolves them all before the module method runs. The
 * settings and user-profile API factories consume the result together with Gson, so this class
 * joins interceptor construction to API client construction.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import ru.fenmevio.express.api.interceptors.AuthRequestsInterceptor;
import ru.fenmevio.express.api.interceptors.DebugEventsStatisticsInterceptor;
import ru.fenmevio.express.api.interceptors.DownloadFileInterceptor;
import ru.fenmevio.express.api.interceptors.ErrorHandlingInterceptor;
import ru.fenmevio.express.api.interceptors.GatewayRequestsInterceptor;
import ru.fenmevio.express.api.interceptors.UploadFileInterceptor;
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_OkHttpInterceptorProviderFactory implements Factory<OkHttpInterceptorProvider> {
  /**
   * Module instance whose okHttpInterceptorProvider method does the assembly. It is kept for the
   * life of this factory and used on every get().
   */
  public final NetworkModule module;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider;

  public final Provider<DebugEventsStatisticsInterceptor> debugEventsStatisticsInterceptorProvider;

  public final Provider<DownloadFileInterceptor> downloadFileInterceptorProvider;

  public final Provider<UploadFileInterceptor> uploadFileInterceptorProvider;

  public final Provider<GatewayRequestsInterceptor> gatewayRequestsInterceptorProvider;

  public final Provider<AuthRequestsInterceptor> authRequestsInterceptorProvider;

  /**
   * Only stores the providers. No interceptor is built until get() is called, so the wiring can be
   * assembled before any interceptor's own dependencies exist.
   */
  public NetworkModule_OkHttpInterceptorProviderFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider,
      Provider<DebugEventsStatisticsInterceptor> debugEventsStatisticsInterceptorProvider,
      Provider<DownloadFileInterceptor> downloadFileInterceptorProvider,
      Provider<UploadFileInterceptor> uploadFileInterceptorProvider,
      Provider<GatewayRequestsInterceptor> gatewayRequestsInterceptorProvider,
      Provider<AuthRequestsInterceptor> authRequestsInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.errorHandlingInterceptorProvider = errorHandlingInterceptorProvider;
    this.debugEventsStatisticsInterceptorProvider = debugEventsStatisticsInterceptorProvider;
    this.downloadFileInterceptorProvider = downloadFileInterceptorProvider;
    this.uploadFileInterceptorProvider = uploadFileInterceptorProvider;
    this.gatewayRequestsInterceptorProvider = gatewayRequestsInterceptorProvider;
    this.authRequestsInterceptorProvider = authRequestsInterceptorProvider;
  }

  @Override
  public OkHttpInterceptorProvider get() {
    // Resolves the seven interceptors left to right, logging first and auth last. Each of those
    // providers may resolve its own inputs; the gateway one alone pulls eight. So when nothing
    // upstream is cached, one call here can construct a large part of the network graph. An
    // exception in any lookup aborts before the module method is called.
    return okHttpInterceptorProvider(module, loggingInterceptorProvider.get(), errorHandlingInterceptorProvider.get(), debugEventsStatisticsInterceptorProvider.get(), downloadFileInterceptorProvider.get(), uploadFileInterceptorProvider.get(), gatewayRequestsInterceptorProvider.get(), authRequestsInterceptorProvider.get());
  }

  public static NetworkModule_OkHttpInterceptorProviderFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider,
      Provider<DebugEventsStatisticsInterceptor> debugEventsStatisticsInterceptorProvider,
      Provider<DownloadFileInterceptor> downloadFileInterceptorProvider,
      Provider<UploadFileInterceptor> uploadFileInterceptorProvider,
      Provider<GatewayRequestsInterceptor> gatewayRequestsInterceptorProvider,
      Provider<AuthRequestsInterceptor> authRequestsInterceptorProvider) {
    // Equivalent to the constructor, with the same parameter order, which mirrors the module
    // method's.
    return new NetworkModule_OkHttpInterceptorProviderFactory(module, loggingInterceptorProvider, errorHandlingInterceptorProvider, debugEventsStatisticsInterceptorProvider, downloadFileInterceptorProvider, uploadFileInterceptorProvider, gatewayRequestsInterceptorProvider, authRequestsInterceptorProvider);
  }

  public static OkHttpInterceptorProvider okHttpInterceptorProvider(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor,
      ErrorHandlingInterceptor errorHandlingInterceptor,
      DebugEventsStatisticsInterceptor debugEventsStatisticsInterceptor,
      DownloadFileInterceptor downloadFileInterceptor,
      UploadFileInterceptor uploadFileInterceptor,
      GatewayRequestsInterceptor gatewayRequestsInterceptor,
      AuthRequestsInterceptor authRequestsInterceptor) {
    // The seven parameter types are all distinct, so a misordered argument fails to compile rather
    // than silently swapping interceptors. A null result from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.okHttpInterceptorProvider(loggingInterceptor, errorHandlingInterceptor, debugEventsStatisticsInterceptor, downloadFileInterceptor, uploadFileInterceptor, gatewayRequestsInterceptor, authRequestsInterceptor));
  }
}
