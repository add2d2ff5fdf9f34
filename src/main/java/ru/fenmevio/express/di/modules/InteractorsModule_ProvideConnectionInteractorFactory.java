/*
 * Supplies a ConnectionInteractor from InteractorsModule by combining a PhoenixClientsManager and
 * a PhoenixStateEventBus. The constructor and create store the two providers, and get resolves
 * them and calls the module. The static helper does the same with resolved values. Both paths
 * throw a NullPointerException if the module returns null.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.event_bus.PhoenixStateEventBus;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;

/**
 * Singleton appears only as scope metadata, and this class keeps no instance. Calling get alone
 * therefore does not yield one shared interactor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideConnectionInteractorFactory
    implements Factory<ConnectionInteractor> {
  public final InteractorsModule module;

  public final Provider<PhoenixClientsManager> phoenixClientsManagerProvider;

  public final Provider<PhoenixStateEventBus> phoenixStateEventBusProvider;

  public InteractorsModule_ProvideConnectionInteractorFactory(
      InteractorsModule module,
      Provider<PhoenixClientsManager> phoenixClientsManagerProvider,
      Provider<PhoenixStateEventBus> phoenixStateEventBusProvider) {
    this.module = module;
    this.phoenixClientsManagerProvider = phoenixClientsManagerProvider;
    this.phoenixStateEventBusProvider = phoenixStateEventBusProvider;
  }

  @Override
  public ConnectionInteractor get() {
    // The clients manager is resolved before the event bus because Java evaluates arguments left
    // to right.
    return Preconditions.checkNotNullFromProvides(
        module.provideConnectionInteractor(
            phoenixClientsManagerProvider.get(), phoenixStateEventBusProvider.get()));
  }

  public static InteractorsModule_ProvideConnectionInteractorFactory create(
      InteractorsModule module,
      Provider<PhoenixClientsManager> phoenixClientsManagerProvider,
      Provider<PhoenixStateEventBus> phoenixStateEventBusProvider) {
    return new InteractorsModule_ProvideConnectionInteractorFactory(
        module, phoenixClientsManagerProvider, phoenixStateEventBusProvider);
  }

  public static ConnectionInteractor provideConnectionInteractor(
      InteractorsModule instance,
      PhoenixClientsManager phoenixClientsManager,
      PhoenixStateEventBus phoenixStateEventBus) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideConnectionInteractor(phoenixClientsManager, phoenixStateEventBus));
  }
}
