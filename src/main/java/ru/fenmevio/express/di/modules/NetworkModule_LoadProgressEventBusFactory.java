/*
 * Supplies the LoadProgressEventBus from NetworkModule without needing any other dependency. This
 * bus type is what the download and upload interceptor factories receive.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.event_bus.LoadProgressEventBus;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_LoadProgressEventBusFactory implements Factory<LoadProgressEventBus> {
  public final NetworkModule module;

  public NetworkModule_LoadProgressEventBusFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public LoadProgressEventBus get() {
    // Nothing here keeps the bus, so each get() calls the module method again.
    return loadProgressEventBus(module);
  }

  public static NetworkModule_LoadProgressEventBusFactory create(NetworkModule module) {
    return new NetworkModule_LoadProgressEventBusFactory(module);
  }

  public static LoadProgressEventBus loadProgressEventBus(NetworkModule instance) {
    // A null return becomes a NullPointerException, so neither file interceptor is ever given a
    // null bus.
    return Preconditions.checkNotNullFromProvides(instance.loadProgressEventBus());
  }
}
