/*
 * Assembles a VinteoController for the Dagger graph from an InteractorsModule and seven Providers.
 * They cover the audio manager event bus, an Android Context, a TimberLoggingInterceptor, the
 * Vinteo PC event bus, the Phoenix event sender, the connection interactor and the Phoenix
 * keep-alive consumers. The constructor only captures these Providers, and each get() resolves all
 * seven in argument order. It passes them with the module to the static provideVinteocontroller.
 * That method delegates construction to the module and turns a null result into a
 * NullPointerException, so callers of get() never see null.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.rxelm.interceptor.TimberLoggingInterceptor;
import ru.fenmevio.express.domain.event_bus.AudioManagerEventBus;
import ru.fenmevio.express.domain.event_bus.VinteoPCEventBus;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers;

/**
 * The Singleton scope here is metadata only. get() has no caching, so one shared VinteoController
 * per graph depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InteractorsModule_ProvideVinteocontrollerFactory implements Factory<VinteoController> {
  public final InteractorsModule module;

  public final Provider<AudioManagerEventBus> audioManagerEventBusProvider;

  // Supplies the android.content.Context handed to the module; which Context it yields is decided
  // by the Provider, not by this class.
  public final Provider<Context> contextProvider;

  public final Provider<TimberLoggingInterceptor> timberLoggingInterceptorProvider;

  public final Provider<VinteoPCEventBus> vinteoPCEventBusProvider;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  public final Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumersProvider;

  public InteractorsModule_ProvideVinteocontrollerFactory(InteractorsModule module,
      Provider<AudioManagerEventBus> audioManagerEventBusProvider, Provider<Context> contextProvider,
      Provider<TimberLoggingInterceptor> timberLoggingInterceptorProvider,
      Provider<VinteoPCEventBus> vinteoPCEventBusProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumersProvider) {
    this.module = module;
    this.audioManagerEventBusProvider = audioManagerEventBusProvider;
    this.contextProvider = contextProvider;
    this.timberLoggingInterceptorProvider = timberLoggingInterceptorProvider;
    this.vinteoPCEventBusProvider = vinteoPCEventBusProvider;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.connectionInteractorProvider = connectionInteractorProvider;
    this.phoenixKeepAliveConsumersProvider = phoenixKeepAliveConsumersProvider;
  }

  @Override
  public VinteoController get() {
    // Argument evaluation is left to right, so the audio manager event bus Provider is queried
    // first and the keep-alive consumers Provider last. An exception from any Provider aborts the
    // call before the module is reached.
    return provideVinteocontroller(module, audioManagerEventBusProvider.get(), contextProvider.get(),
        timberLoggingInterceptorProvider.get(), vinteoPCEventBusProvider.get(),
        phoenixEventSenderProvider.get(), connectionInteractorProvider.get(),
        phoenixKeepAliveConsumersProvider.get());
  }

  // Static counterpart of the constructor with an identical parameter list.
  public static InteractorsModule_ProvideVinteocontrollerFactory create(InteractorsModule module,
      Provider<AudioManagerEventBus> audioManagerEventBusProvider, Provider<Context> contextProvider,
      Provider<TimberLoggingInterceptor> timberLoggingInterceptorProvider,
      Provider<VinteoPCEventBus> vinteoPCEventBusProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumersProvider) {
    return new InteractorsModule_ProvideVinteocontrollerFactory(module, audioManagerEventBusProvider,
        contextProvider, timberLoggingInterceptorProvider, vinteoPCEventBusProvider,
        phoenixEventSenderProvider, connectionInteractorProvider, phoenixKeepAliveConsumersProvider);
  }

  // Callable directly with already built dependencies. The module's provideVinteocontroller
  // receives them in the same order as declared here.
  public static VinteoController provideVinteocontroller(InteractorsModule instance,
      AudioManagerEventBus audioManagerEventBus, Context context,
      TimberLoggingInterceptor timberLoggingInterceptor, VinteoPCEventBus vinteoPCEventBus,
      PhoenixEventSender phoenixEventSender, ConnectionInteractor connectionInteractor,
      PhoenixKeepAliveConsumers phoenixKeepAliveConsumers) {
    return Preconditions.checkNotNullFromProvides(instance.provideVinteocontroller(audioManagerEventBus,
        context, timberLoggingInterceptor, vinteoPCEventBus, phoenixEventSender, connectionInteractor,
        phoenixKeepAliveConsumers));
  }
}
