/*
 * Builds a MindController by resolving seven providers, including a Context, a logging
 * interceptor, a ConnectionInteractor, two event buses, a PhoenixEventSender and
 * PhoenixKeepAliveConsumers. These are passed with the InteractorsModule to the module's
 * provideMindController. Construction only stores the providers. Every get() resolves them all in
 * declaration order and routes the values through the static provideMindController, which fails
 * with a NullPointerException if the module returns null. The static create method is the
 * alternative to calling the constructor.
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
import ru.fenmevio.express.domain.event_bus.MindPCEventBus;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.voex.mind.MindController;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers;

/**
 * Scope metadata says Singleton, yet the factory has no caching field. Repeated get() calls each
 * reach the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideMindControllerFactory implements Factory<MindController> {
  /**
   * Target of the forwarding call. A null module makes every get() throw.
   */
  public final InteractorsModule module;

  /**
   * Android Context passed as the first value to the module.
   */
  public final Provider<Context> contextProvider;

  public final Provider<TimberLoggingInterceptor> timberLoggingInterceptorProvider;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  public final Provider<MindPCEventBus> mindPCEventBusProvider;

  public final Provider<AudioManagerEventBus> audioManagerEventBusProvider;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  /**
   * Supplies the PhoenixKeepAliveConsumers instance, which is passed last.
   */
  public final Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumersProvider;

  /**
   * Only copies references, so creating this factory constructs none of the seven dependencies.
   */
  public InteractorsModule_ProvideMindControllerFactory(
      InteractorsModule module,
      Provider<Context> contextProvider,
      Provider<TimberLoggingInterceptor> timberLoggingInterceptorProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<MindPCEventBus> mindPCEventBusProvider,
      Provider<AudioManagerEventBus> audioManagerEventBusProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.timberLoggingInterceptorProvider = timberLoggingInterceptorProvider;
    this.connectionInteractorProvider = connectionInteractorProvider;
    this.mindPCEventBusProvider = mindPCEventBusProvider;
    this.audioManagerEventBusProvider = audioManagerEventBusProvider;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.phoenixKeepAliveConsumersProvider = phoenixKeepAliveConsumersProvider;
  }

  /**
   * Calls get() on each provider from context through keep-alive consumers. This left-to-right
   * order must line up with the parameters of provideMindController.
   */
  @Override
  public MindController get() {
    return provideMindController(module, contextProvider.get(), timberLoggingInterceptorProvider.get(), connectionInteractorProvider.get(), mindPCEventBusProvider.get(), audioManagerEventBusProvider.get(), phoenixEventSenderProvider.get(), phoenixKeepAliveConsumersProvider.get());
  }

  public static InteractorsModule_ProvideMindControllerFactory create(
      InteractorsModule module,
      Provider<Context> contextProvider,
      Provider<TimberLoggingInterceptor> timberLoggingInterceptorProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<MindPCEventBus> mindPCEventBusProvider,
      Provider<AudioManagerEventBus> audioManagerEventBusProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumersProvider) {
    return new InteractorsModule_ProvideMindControllerFactory(module, contextProvider, timberLoggingInterceptorProvider, connectionInteractorProvider, mindPCEventBusProvider, audioManagerEventBusProvider, phoenixEventSenderProvider, phoenixKeepAliveConsumersProvider);
  }

  /**
   * phoenixKeepAliveConsumerProvider holds an already resolved PhoenixKeepAliveConsumers value,
   * not a Provider, despite its name.
   */
  public static MindController provideMindController(
      InteractorsModule instance,
      Context context,
      TimberLoggingInterceptor timberLoggingInterceptor,
      ConnectionInteractor connectionInteractor,
      MindPCEventBus mindPCEventBus,
      AudioManagerEventBus audioManagerEventBus,
      PhoenixEventSender phoenixEventSender,
      PhoenixKeepAliveConsumers phoenixKeepAliveConsumerProvider) {
    // The module's result passes through checkNotNullFromProvides, so a null MindController never
    // reaches an injection site; a NullPointerException is thrown instead.
    return Preconditions.checkNotNullFromProvides(instance.provideMindController(context, timberLoggingInterceptor, connectionInteractor, mindPCEventBus, audioManagerEventBus, phoenixEventSender, phoenixKeepAliveConsumerProvider));
  }
}
