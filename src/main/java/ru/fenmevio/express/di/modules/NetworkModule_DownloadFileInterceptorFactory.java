/*
 * Supplies a DownloadFileInterceptor from NetworkModule, passing in a LoadProgressEventBus and a
 * FileServiceLogger. The upload interceptor factory takes the same two inputs, so both file
 * interceptors report through the same bus whenever its provider hands out one instance. The
 * result feeds the OkHttpInterceptorProvider factory.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.interceptors.DownloadFileInterceptor;
import ru.fenmevio.express.domain.event_bus.LoadProgressEventBus;
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_DownloadFileInterceptorFactory implements Factory<DownloadFileInterceptor> {
  public final NetworkModule module;

  public final Provider<LoadProgressEventBus> busProvider;

  public final Provider<FileServiceLogger> loggerProvider;

  public NetworkModule_DownloadFileInterceptorFactory(NetworkModule module,
      Provider<LoadProgressEventBus> busProvider, Provider<FileServiceLogger> loggerProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DownloadFileInterceptor get() {
    // Arguments are evaluated left to right, so the bus is resolved before the logger. Each call
    // builds a fresh interceptor because no result is stored.
    return downloadFileInterceptor(module, busProvider.get(), loggerProvider.get());
  }

  public static NetworkModule_DownloadFileInterceptorFactory create(NetworkModule module,
      Provider<LoadProgressEventBus> busProvider, Provider<FileServiceLogger> loggerProvider) {
    return new NetworkModule_DownloadFileInterceptorFactory(module, busProvider, loggerProvider);
  }

  public static DownloadFileInterceptor downloadFileInterceptor(NetworkModule instance,
      LoadProgressEventBus bus, FileServiceLogger logger) {
    // Lets callers that already hold a bus and a logger skip the providers. A null from the module
    // method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.downloadFileInterceptor(bus, logger));
  }
}
