/*
 * Supplies an UploadFileInterceptor from NetworkModule using a LoadProgressEventBus and a
 * FileServiceLogger, the same two inputs the download interceptor factory takes. The interceptor
 * becomes one of the arguments of the OkHttpInterceptorProvider factory.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.interceptors.UploadFileInterceptor;
import ru.fenmevio.express.domain.event_bus.LoadProgressEventBus;
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_UploadFileInterceptorFactory implements Factory<UploadFileInterceptor> {
  public final NetworkModule module;

  public final Provider<LoadProgressEventBus> busProvider;

  public final Provider<FileServiceLogger> loggerProvider;

  public NetworkModule_UploadFileInterceptorFactory(NetworkModule module,
      Provider<LoadProgressEventBus> busProvider, Provider<FileServiceLogger> loggerProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UploadFileInterceptor get() {
    // The bus is resolved first, then the logger, on each call. No interceptor is retained between
    // calls.
    return uploadFileInterceptor(module, busProvider.get(), loggerProvider.get());
  }

  public static NetworkModule_UploadFileInterceptorFactory create(NetworkModule module,
      Provider<LoadProgressEventBus> busProvider, Provider<FileServiceLogger> loggerProvider) {
    return new NetworkModule_UploadFileInterceptorFactory(module, busProvider, loggerProvider);
  }

  public static UploadFileInterceptor uploadFileInterceptor(NetworkModule instance,
      LoadProgressEventBus bus, FileServiceLogger logger) {
    // Usable without providers when both dependencies are already at hand. A null return from the
    // module method throws a NullPointerException instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.uploadFileInterceptor(bus, logger));
  }
}
