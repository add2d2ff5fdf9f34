/*
 * Builds FcmEventChangedHadler from a PhoenixClientsManager and a PhoenixKeepAliveConsumers. The
 * factory stores both providers. get() resolves them in that order and hands them to
 * InteractorsModule through the static provide method, which throws on a null result.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.push_service.FcmEventChangedHadler;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers;

/**
 * The Singleton scope is metadata only, and get() holds no instance between calls.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideFcmEventChangedHadlerFactory implements Factory<FcmEventChangedHadler> {
  public final InteractorsModule module;

  public final Provider<PhoenixClientsManager> phoenixClientsManagerProvider;

  /**
   * The keep-alive consumers are always the second module argument, and the clients manager always
   * comes first.
   */
  public final Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumersProvider;

  public InteractorsModule_ProvideFcmEventChangedHadlerFactory(InteractorsModule module,
      Provider<PhoenixClientsManager> phoenixClientsManagerProvider, Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumersProvider) {
    // Stores providers only, so neither Phoenix dependency is created here.
    this.module = module;
    this.phoenixClientsManagerProvider = phoenixClientsManagerProvider;
    this.phoenixKeepAliveConsumersProvider = phoenixKeepAliveConsumersProvider;
  }

  @Override
  public FcmEventChangedHadler get() {
    // The clients manager is obtained before the keep-alive consumers. An exception from either
    // stops the call, and no handler is returned.
    return provideFcmEventChangedHadler(module, phoenixClientsManagerProvider.get(), phoenixKeepAliveConsumersProvider.get());
  }

  public static InteractorsModule_ProvideFcmEventChangedHadlerFactory create(InteractorsModule module,
      Provider<PhoenixClientsManager> phoenixClientsManagerProvider, Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumersProvider) {
    // Static equivalent of the constructor.
    return new InteractorsModule_ProvideFcmEventChangedHadlerFactory(module, phoenixClientsManagerProvider, phoenixKeepAliveConsumersProvider);
  }

  public static FcmEventChangedHadler provideFcmEventChangedHadler(InteractorsModule instance,
      PhoenixClientsManager phoenixClientsManager,
      PhoenixKeepAliveConsumers phoenixKeepAliveConsumers) {
    // Preconditions rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFcmEventChangedHadler(phoenixClientsManager, phoenixKeepAliveConsumers));
  }
}
